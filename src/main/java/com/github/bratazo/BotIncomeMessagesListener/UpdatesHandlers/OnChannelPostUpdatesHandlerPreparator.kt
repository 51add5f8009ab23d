/*
 * Routes channel posts of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.Message

class OnChannelPostUpdatesHandlerPreparator(callback: UpdateCallback<Message>) : StandardUpdatesHandlerPreparator<Message>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.channelPost()
    }
)
