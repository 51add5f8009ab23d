/*
 * Routes edited messages of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.Message

class OnMessageEditUpdatesHandlerPreparator(callback: UpdateCallback<Message>) : StandardUpdatesHandlerPreparator<Message>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.editedMessage()
    }
)
