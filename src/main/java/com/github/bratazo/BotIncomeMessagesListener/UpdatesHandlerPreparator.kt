package com.github.bratazo.BotIncomeMessagesListener

import com.pengrad.telegrambot.model.Update
import kotlinx.coroutines.experimental.CoroutineScope

/**
 * Claims its updates out of the shared list and returns the block that handles them.
 */
interface UpdatesHandlerPreparator : (MutableList<Update>) -> suspend CoroutineScope.() -> Unit
