/*
 * Uses the same pattern: a target plus an integer kind, where each interface method casts target
 * to what its callback needs. It supplies a microsecond-to-sample converter, several mapping
 * functions chosen by kind, a media metadata notifier, an intent-matching predicate and a toolbar
 * menu handler. Only apply looks at kind; the other methods each assume a single target type.
 */
package ad.model

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.window.extensions.core.util.function.Predicate
import arch.ArchFunction
import com.applovin.impl.q2_2
import com.applovin.impl.v4_2
import com.lorvibex.data.repository.PurchaseBooksDataSource
import com.lorvibex.data.repository.ReceiverMixedFunction1
import com.lorvibex.data.repository.StoreBooksDataSource
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookEntityMapper
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidatePairFunction
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateViewModel
import embedding.IntentFilterEntry
import embedding.IntentRule
import extractor.SeekHelper
import extractor.StreamMetadata
import mediautil.ListenerRegistry
import mediautil.VersionInfo2
import player.PlayerApi
import io.reactivex.rxjava3.functions.Function
import storebooks.StoreBooksTransform

/**
 * Shared callback object; [kind] selects which of the callbacks this instance performs.
 */
@Suppress("UNCHECKED_CAST")
class ListenerAdapter(
    val target: Any?,
    val kind: Int,
) :
    SeekHelper.TimestampConverter,
    Predicate<Any?>,
    ArchFunction<Any?, Any?>,
    Function<Any?, Any?>,
    Toolbar.h_2,
    ListenerRegistry.Notifier<Any?> {

    // Converts a time in microseconds to a sample index within the stream.
    override fun convert(l: Long): Long {
        val metadata = target as StreamMetadata
        // The code multiplies before it divides, which keeps precision. At 44100 Hz, 500000 µs
        // gives 500000 * 44100 / 1000000 = 22050. The result then goes through clamp with the
        // bounds 0 and totalSamples - 1.
        return VersionInfo2.clamp(l * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun apply(p1: Any?): Any? =
        when (kind) {
            // Kinds 3, 4, 5 and 7 select specific mappers. Every other kind, including 6, falls
            // through to the keyword-candidate mapping.
            3 -> q2_2.t(target as q2_2, p1 as v4_2)
            4 -> PurchaseBooksDataSource.applyPurchaseBooksMapping(target as ReceiverMixedFunction1, p1)
            5 -> StoreBooksDataSource.applyStoreBooksMapping(target as StoreBooksTransform, p1)
            7 -> PurchaseStoreBookHelper.applyBookEntityMapping(target as StoreBookEntityMapper, p1)
            else -> StoreSearchResultKeywordCandidateViewModel.applyKeywordCandidateMapping(
                target as StoreSearchResultKeywordCandidatePairFunction,
                p1,
            )
        }

    override fun invoke(p1: Any?) {
        (p1 as PlayerApi.Listener).onMediaMetadataChanged(target as androidx.media3.common.b_2)
    }

    override fun test(p1: Any?): Boolean {
        val intent = p1 as Intent
        val rule = target as IntentRule
        val filters = rule.filters as Iterable<IntentFilterEntry>
        // The predicate passes when at least one of the rule's filters matches the intent. A rule
        // with no filters matches nothing, and the search stops at the first match.
        return filters.any { it.matches(intent) }
    }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        return BookshelfFragment.onToolbarMenuItemClicked(target as BookshelfFragment, p0)
    }
}
