/*
 * Routes shipping queries of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.ShippingQuery

class OnShippingQueryUpdatesHandlerPreparator(callback: UpdateCallback<ShippingQuery>) : StandardUpdatesHandlerPreparator<ShippingQuery>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.shippingQuery()
    }
)
