/*
 * Routes inline queries of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.InlineQuery

class OnInlineQueryUpdatesHandlerPreparator(callback: UpdateCallback<InlineQuery>) : StandardUpdatesHandlerPreparator<InlineQuery>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.inlineQuery()
    }
)
