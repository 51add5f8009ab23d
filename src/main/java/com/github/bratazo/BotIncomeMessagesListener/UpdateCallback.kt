package com.github.bratazo.BotIncomeMessagesListener

import com.google.gson.JsonObject

/**
 * Gets the update id, the update as a key-value object and the value parsed out of it.
 */
interface UpdateCallback<T> : (Int, JsonObject, T) -> Unit
