/*
 * Claims updates in two phases: invoke pulls every update that the predicate maps to a non-null
 * value out of the shared list. It then returns a coroutine block that later hands each claimed
 * update to the callback.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlerPreparator
import com.github.bratazo.IObjectKRealisations.toIObject
import com.pengrad.telegrambot.model.Update
import kotlinx.coroutines.experimental.CoroutineScope

open class StandardUpdatesHandlerPreparator<T>(private val callback: UpdateCallback<T>, private val predicate: (Update) -> T?) : UpdatesHandlerPreparator {
    override fun invoke(updates: MutableList<Update>): suspend CoroutineScope.() -> Unit {
        // The parsed value is kept so the predicate runs once per update.
        val correctUpdates = ArrayList<Pair<Update, T>>()
        // updates accepted by the predicate are taken out of the list and kept for the callback
        updates.removeAll {
            predicate(it) ?.also { parsed ->
                correctUpdates.add(it to parsed)
            } != null
        }
        // The callback fires only when the caller runs this block, in the list's original order.
        return {
            correctUpdates.forEach { (update, parsed) ->
                callback(update.updateId(), update.toIObject(), parsed)
            }
        }
    }
}
