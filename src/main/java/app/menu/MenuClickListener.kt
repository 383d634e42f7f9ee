/*
 * Adapts one captured target to toolbar menu clicks, activity results, cancellation, codec
 * scoring, data mappers and player events, all through one class. Each callback casts target to
 * the type it needs and passes it, with the callback's argument, to a static handler. Only apply,
 * invoke and onMenuItemClick branch on kind; the other callbacks ignore it, so the target's type
 * alone decides whether they work.
 */
package app.menu

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Q_2
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Y_2
import cancellation.CancelSignal
import com.lorvibex.data.repository.BonusMedalDataSource
import com.lorvibex.data.repository.BonusMedalFunction
import com.lorvibex.data.repository.UserDataSource
import com.lorvibex.data.repository.UserFunction
import com.lorvibex.domain.service.LotteryResultFunction
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.engage.EngageFunction1
import com.lorvibex.fragments.menu.MenuFunction1
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import engine.PlaybackSnapshot
import legacyplayer.LegacyPlaybackInfo
import legacyplayer.LegacyPlayer
import legacyplayer.LegacyPlayerImpl
import listeners.ListenerGroup
import player.PlayerSpec
import playback.PlayerListeners
import reactive.Mapper
import result.ResultCallback

// One listener class shared by several callbacks; kind selects the behaviour and target is the captured object.
class MenuClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : CodecSupport.Scorer, CancelSignal.CancelListener, ListenerGroup.Event, Mapper, Q_2.b_2,
    Toolbar.OnMenuItemClickListener, ResultCallback, PlayerListeners.Event {

    // 1 when the codec handles the format's MIME type (or its alternative) and supports the format, else 0.
    override fun score(o: Any?): Int {
        val codecInfo = o as CodecInfo
        // Ignores kind; target must be the format being matched, and its n field supplies the MIME
        // type compared below.
        val format = target as androidx.media3.common.a_2
        val mimeType = format.n
        val codecMimeType = codecInfo.mimeType
        // The codec passes if its MIME type equals either the format's own type or its
        // alternative, and supports must also return true when called with false.
        if ((codecMimeType == mimeType || codecMimeType == CodecSupport.alternativeMimeType(format)) &&
            codecInfo.supports(format, false)
        ) {
            return 1
        }
        return 0
    }

    /**
     * Kinds 3, 4, 5, 6 and 8 each choose a mapper; any other kind, including 2 and 7, goes to
     * mapBookItem with target cast to EngageFunction1.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            3 -> BonusMedalDataSource.mapCoins(target as BonusMedalFunction, o)
            4 -> UserDataSource.mapCreatedUser(target as UserFunction, o)
            5 -> UserServiceImpl.mapRecoveryTime(target as UserFunction, o)
            6 -> MenuWebViewFragment.mapScreen(target as MenuFunction1, o)
            8 -> FreeRankingListViewModel.mapLotteryResult(target as LotteryResultFunction, o)
            else -> BaseStoreBooksViewModel.mapBookItem(target as EngageFunction1, o)
        }
    }

    /**
     * Ignores kind; target must be the MainActivity that handles the result.
     */
    override fun onResult(o: Any?) {
        MainActivity.handleActivityResult(target as MainActivity, o as ActivityResult)
    }

    /**
     * Kind 2 computes isPlaying from the captured playback info at call time; every other kind
     * passes the snapshot's playbackError to the listener.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            2 -> (o as LegacyPlayer.Listener).onIsPlayingChanged(LegacyPlayerImpl.isPlaying(target as LegacyPlaybackInfo))
            else -> (o as PlayerSpec.Listener).onPlayerError((target as PlaybackSnapshot).playbackError)
        }
    }

    override fun onCancel() {
        (target as Y_2.b_2).a()
    }

    /**
     * Kind 7 goes to the reading-history fragment and any other kind to the genre fragment; the
     * handler's boolean is returned as whether the click was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            7 -> ReadingHistoryFreeBooksFragment.onMenuItemClicked(target as ReadingHistoryFreeBooksFragment, item)
            else -> GenreGeneralFragment.onMenuItemClicked(target as GenreGeneralFragment, item)
        }
    }
}
