/*
 * Routes chosen inline results of an update batch to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.pengrad.telegrambot.model.ChosenInlineResult

class OnChosenInlineResultUpdatesHandlerPreparator(callback: UpdateCallback<ChosenInlineResult>) : StandardUpdatesHandlerPreparator<ChosenInlineResult>(
    callback,
    {
        /**
         * A null result leaves the update for other preparators.
         */
        it.chosenInlineResult()
    }
)
