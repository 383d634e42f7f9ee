/*
 * Serves three callback interfaces by casting the two stored references on each call. Split lists
 * reach the embedding callback after translation, task events are posted to the host's handler,
 * and cached entries are checked for age.
 */
package app.callback

import androidx.window.extensions.core.util.function.Consumer
import com.applovin.impl.X1_2
import app.tasks.TaskCallback
import app.tasks.TaskEvent
import functions.ResultListener
import hosting.Host
import hosting.Payload
import policies.Policy
import embedding.SplitController
import embedding.SplitHost

class CallbackAdapter(
    @JvmField val first: Any,
    @JvmField val second: Any,
) : ResultListener, Consumer<Any?>, TaskCallback {

    override fun accept(t: Any?) {
        val splitInfoList = t as List<*>
        (first as SplitController.EmbeddingCallback)
            .onSplitsChanged((second as SplitHost).adapter.translate(splitInfoList))
    }

    override fun onEvent(event: TaskEvent) {
        val host = first as Host
        host.handler.post(
            X1_2(host, second as Payload, event, 3)
        )
    }

    override fun test(v: Any?): Boolean {
        val cachedEntry = v as CachedEntry
        val ageMillis = (first as StoreBookCache).keyProvider.now() - cachedEntry.timestamp()
        // An age equal to maxAgeMillis still passes: now 1000, timestamp 400 and max 600 give
        // true.
        return !(ageMillis > (second as Policy).maxAgeMillis())
    }


}
