/*
 * These tests check how preparators share one mutable list of updates. The first test gives one
 * update of each kind to the seven kind-specific preparators. It checks that each callback gets
 * exactly its update and that only the callback query is left in the list. The second test uses
 * StandardUpdatesHandlerPreparator with a custom extractor. It shows that updates leave the list
 * as soon as the preparator is invoked, while callbacks wait until the block runs.
 */
package com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers

import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.google.gson.JsonObject
import com.pengrad.telegrambot.BotUtils
import com.pengrad.telegrambot.model.*
import kotlinx.coroutines.experimental.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdatesHandlerPreparatorsTest {
    /**
     * Records each call, so results can be compared as (id, parsed) pairs in call order.
     */
    private class Recorder<T> : UpdateCallback<T> {
        val got = ArrayList<Pair<Int, T>>()
        override fun invoke(updateId: Int, update: JsonObject, parsed: T) {
            // Fails the test if the key-value object carries a different update_id from the id
            // passed alongside it.
            assertEquals(updateId, update["update_id"].asInt)
            got.add(updateId to parsed)
        }
    }

    @Test
    fun eachKindGoesToItsOwnPreparator() {
        val message = """{"message_id":1}"""
        // mapIndexed assigns ids 1 to 8, so the message has id 1 and the callback query has id 8.
        val updates = listOf(
            """"message":$message""",
            """"edited_message":$message""",
            """"channel_post":$message""",
            """"inline_query":{"id":"i","query":"q"}""",
            """"chosen_inline_result":{"result_id":"r","query":"q"}""",
            """"shipping_query":{"id":"s","invoice_payload":"p"}""",
            """"pre_checkout_query":{"id":"c","currency":"EUR","total_amount":1}""",
            """"callback_query":{"id":"b"}"""
        ).mapIndexed { i, field -> BotUtils.parseUpdate("""{"update_id":${i + 1},$field}""") }.toMutableList()
        // The copy is taken before any preparator removes entries, so expected values can still be
        // read by index later.
        val all = updates.toList()
        val messages = Recorder<Message>(); val edits = Recorder<Message>(); val posts = Recorder<Message>()
        val inline = Recorder<InlineQuery>(); val chosen = Recorder<ChosenInlineResult>()
        val shipping = Recorder<ShippingQuery>(); val preCheckout = Recorder<PreCheckoutQuery>()
        val blocks = listOf(
            OnMessageUpdatesHandlerPreparator(messages), OnMessageEditUpdatesHandlerPreparator(edits),
            OnChannelPostUpdatesHandlerPreparator(posts), OnInlineQueryUpdatesHandlerPreparator(inline),
            OnChosenInlineResultUpdatesHandlerPreparator(chosen), OnShippingQueryUpdatesHandlerPreparator(shipping),
            OnPreCheckoutQueryUpdatesHandlerPreparator(preCheckout)
        ).map { it(updates) }
        runBlocking { blocks.forEach { it(this) } }
        // Entry i holds the value parsed from the update with id i+1, read through the getter for
        // that kind.
        val parsed = listOf(all[0].message(), all[1].editedMessage(), all[2].channelPost(), all[3].inlineQuery(),
            all[4].chosenInlineResult(), all[5].shippingQuery(), all[6].preCheckoutQuery())
        listOf(messages, edits, posts, inline, chosen, shipping, preCheckout).forEachIndexed { i, recorder ->
            assertEquals(listOf(i + 1 to parsed[i]), recorder.got)
        }
        // Only the callback query (id 8) matches no preparator.
        assertEquals(listOf(all[7]), updates)
    }

    @Test
    fun claimsAtCallTimeAndCallsBackInOrderWhenTheBlockRuns() {
        val updates = (1..4).map { BotUtils.parseUpdate("""{"update_id":$it}""") }.toMutableList()
        // This returns the id for even ids and null for odd ones, so of ids 1 to 4 only 2 and 4
        // are claimed, with parsed value equal to id.
        val even = { update: Update -> update.updateId().takeIf { it % 2 == 0 } }
        val first = Recorder<Int>(); val second = Recorder<Int>()
        val block = StandardUpdatesHandlerPreparator(first, even)(updates)
        // By now only ids 1 and 3 remain, and both give null, so this preparator claims nothing.
        val again = StandardUpdatesHandlerPreparator(second, even)(updates)
        assertEquals(listOf(1, 3), updates.map { it.updateId() })
        // Claiming happened above, but no callback runs until the block is executed.
        assertTrue(first.got.isEmpty())
        runBlocking { block(this); again(this) }
        assertEquals(listOf(2 to 2, 4 to 4), first.got)
        assertTrue(second.got.isEmpty())
    }
}
