/*
 * Routes pre-checkout queries of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.PreCheckoutQuery

class OnPreCheckoutQueryUpdatesHandlerPreparator(callback: UpdateCallback<PreCheckoutQuery>) : StandardUpdatesHandlerPreparator<PreCheckoutQuery>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.preCheckoutQuery()
    }
)
