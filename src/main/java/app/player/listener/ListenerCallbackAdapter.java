/*
 * A multi-purpose callback object: each instance stores a target and a kind, and each interface
 * method forwards to one static method, casting target to the type that method needs. Only apply
 * and invoke read kind. The other methods assume the target type fixed when the instance was
 * built, so calling an interface the target does not fit throws ClassCastException.
 */
package app.player.listener;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lorvibex.ads.admob.rewardedad.RewardedAdWrapper;
import com.lorvibex.fragments.menu.MenuWebViewFragment;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;
import com.lorvibex.presentation.free.rankinglist.RankingStateFunction1;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.freemium.comments.PostCommentStateHandler;
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment;
import com.lorvibex.presentation.main.MainActivity;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment;
import com.lorvibex.receiver.GiftMedalReceiver;
import com.lorvibex.utils.NetworkManager;

import kotlin.jvm.functions.Function1;

import listeners.ListenerNotifier;
import mapping.ValueMapper;
import media.MediaEvents;
import mediaevents.EventQueue;
import nativeads.NativeAdSource;
import reactive.Condition;
import reactive.MapFunction;
import results.ResultCallback;
import status.PlayerStatus;

public final class ListenerCallbackAdapter
        implements ListenerNotifier.Event, ValueMapper, OnUserEarnedRewardListener, NetworkManager.OnConnected, Condition,
        MapFunction, GiftMedalReceiver.GiftMedalReceiverListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener,
        EventQueue.Event {
    public final int kind;
    public final Object target;

    public ListenerCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        // With kind 1, target is cast to NativeAdSource for the static call; any other kind maps
        // comment state through PostCommentStateHandler.
        switch (kind) {
            case 1:
                return AppLovinNativeAdImpl.v((NativeAdSource) this.target, (v4_2) obj);
            default:
                return FreemiumCommentsViewModel.mapCommentState((PostCommentStateHandler) this.target, obj);
        }
    }

    @Override
    public void onResult(Object obj) {
        // Passes the ActivityResult to MainActivity's static handler, with the stored activity as
        // the target.
        MainActivity.onSkyfallActivityResult((MainActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 sends the PlaybackSnapshot's suppression reason to a PlaybackEvents.Listener;
        // other kinds send the PlayerStatus error to a MediaEvents.Listener, so both the target
        // and the listener must fit the kind.
        switch (kind) {
            case 0:
                ((PlaybackEvents.Listener) obj).onPlaybackSuppressionReasonChanged(((PlaybackSnapshot) this.target).suppressionReason);
                break;
            default:
                ((MediaEvents.Listener) obj).onPlayerErrorChanged(((PlayerStatus) this.target).playerError);
                break;
        }
    }

    @Override // com.lorvibex.utils.NetworkManager.OnConnected
    public void onConnected() {
        // On a network connection, the stored fragment clears its cache and reloads through its
        // static helper.
        MenuWebViewFragment.clearCacheAndLoadUrl((MenuWebViewFragment) this.target);
    }

    @Override // com.lorvibex.receiver.GiftMedalReceiver.GiftMedalReceiverListener
    public void onReceiveCallback() {
        // A gift-medal broadcast triggers the login bonus display on the stored fragment.
        GenreGeneralFragment.showLoginBonusOnResume((GenreGeneralFragment) this.target);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Pull-to-refresh here resyncs purchased store books for the stored fragment.
        ComicsFragment.syncPurchasedStoreBooks((ComicsFragment) this.target);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Passes the stored Function1 and the earned RewardItem to RewardedAdWrapper.notifyReward.
        RewardedAdWrapper.notifyReward((Function1) this.target, rewardItem);
    }

    @Override
    public boolean test(Object obj) {
        // The Condition result comes straight from FreeRankingListViewModel.filterRanking, using
        // the stored RankingStateFunction1.
        return FreeRankingListViewModel.filterRanking((RankingStateFunction1) this.target, obj);
    }
}
