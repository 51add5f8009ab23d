/*
 * Stand-in for the maker's key-value object library, which no registry serves: only the one
 * function this library calls, turning an update into a key-value object of its Telegram fields.
 */
package com.github.bratazo.IObjectKRealisations

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pengrad.telegrambot.model.Update

fun Update.toIObject(): JsonObject = Gson().toJsonTree(this).asJsonObject
