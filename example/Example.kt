/*
 * Reads updates from a file, one per non-blank line, into a single shared list, then offers that
 * list to seven preparators. Each preparator takes out the updates of its own kind and returns a
 * block. The blocks then run one after another in one blocking coroutine scope. Whatever is left
 * in the list afterwards gets printed.
 */
import com.github.bratazo.BotIncomeMessagesListener.UpdateCallback
import com.github.bratazo.BotIncomeMessagesListener.UpdatesHandlers.*
import com.google.gson.JsonObject
import com.pengrad.telegrambot.BotUtils
import kotlinx.coroutines.experimental.runBlocking
import java.io.File

/**
 * The parsed value is ignored, so this one factory serves every update kind.
 */
fun <T> printing(kind: String) = object : UpdateCallback<T> {
    override fun invoke(updateId: Int, update: JsonObject, parsed: T) = println("$kind $updateId $update")
}

// Prints what each preparator hands on from the updates in the file args[0], then what is left.
fun main(args: Array<String>) {
    val updates = File(args[0]).readLines().filter { it.isNotBlank() }.map { BotUtils.parseUpdate(it) }.toMutableList()
    val blocks = listOf(
        OnMessageUpdatesHandlerPreparator(printing("message")),
        OnMessageEditUpdatesHandlerPreparator(printing("edited message")),
        OnChannelPostUpdatesHandlerPreparator(printing("channel post")),
        OnInlineQueryUpdatesHandlerPreparator(printing("inline query")),
        OnChosenInlineResultUpdatesHandlerPreparator(printing("chosen inline result")),
        OnShippingQueryUpdatesHandlerPreparator(printing("shipping query")),
        OnPreCheckoutQueryUpdatesHandlerPreparator(printing("pre-checkout query"))
    ).map { it(updates) }
    // Each block is called with the runBlocking scope in list order, and the printing happens
    // here.
    runBlocking { blocks.forEach { it(this) } }
    // Ids still in the list were taken by no preparator, such as callback queries.
    println("unclaimed: ${updates.map { it.updateId() }}")
}
