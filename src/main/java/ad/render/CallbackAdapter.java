/*
 * Routes callbacks from several unrelated interfaces to one stored target, and each method casts
 * the target to the type it needs before delegating. The kind chosen at construction selects the
 * branch in d and in apply; the other callbacks ignore it. An instance works only for the
 * callbacks whose cast matches its target; the others throw ClassCastException.
 */
package ad.render;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.player.listener.PlaybackInfo;
import app.player.listener.PlayerInterface;

import com.talbeza.bookreader.BookPageView;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvibex.data.repository.StoreSearchDataSource;
import com.lorvibex.domain.service.UserServiceImpl;
import com.lorvibex.library.dialog.ProgressDialogFragment;
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleFragment;

import deferred.ComponentProvider;
import deferred.Deferred;
import kotlin.jvm.functions.Function0;
import mapping.Mapper;
import mediautil.ListenerDispatcher;
import reactive.ItemFunction;
import reportevents.ReportEventListener;
import reporting.ReportingComponent;
import transform.ValueTransform;

public final class CallbackAdapter implements ValueConsumer, Deferred.DeferredHandler,
        ListenerDispatcher.Event, Mapper, OnSuccessListener, ItemFunction,
        androidx.fragment.app.I_2 {

    /**
     * 7 selects the download handler in d, 3 and 5 select mappers in apply, and any other value
     * falls to each method's default branch.
     */
    public final int kind;
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;


    @Override
    public void onSuccess(@NonNull Object messageIdTask) {
        com.google.firebase.messaging.J_2 messageID2 = (com.google.firebase.messaging.J_2) messageIdTask;
        // Work happens only when the FirebaseMessaging target's f.a() is true and the result's
        // h.a() is non-null.
        if (((FirebaseMessaging) this.target).f.a() && messageID2.h.a() != null) {
            boolean scheduled;
            // g is read while holding the result object's monitor, and f(0L) is called only if g
            // was false.
            synchronized (messageID2) {
                scheduled = messageID2.g;
            }
            if (!scheduled) {
                messageID2.f(0L);
            }
        }
    }

    @Override
    public void attach(ComponentProvider provider) {
        // The provider must yield a ReportingComponent, and the target is registered on it as a
        // ReportEventListener.
        ReportingComponent component = (ReportingComponent) provider.get();
        component.register((ReportEventListener) target);
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

    }

    /**
     * Gives each listener the playbackState of the PlaybackInfo target.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerInterface.Listener) listener).onPlaybackStateChanged(((PlaybackInfo) target).playbackState);
    }

    @Override
    public void d(Bundle bundle, String vpaid) {
        switch (kind) {
            case 7:
                // In this call the string argument comes before the bundle.
                DownloadByTitleFragment.handleDownloadResult((DownloadByTitleFragment) target, vpaid, bundle);
                return;
            default:
                ((ProgressDialogFragment.Companion) null).notifyCancel((Function0) target, vpaid, bundle);
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind){
            case 3:
                // input must be a v4_2 here, otherwise the cast throws.
                return com.applovin.impl.sdk.ad.b_2.d((com.applovin.impl.sdk.ad.b_2) target, (v4_2) input);
            case 5:
                return StoreSearchDataSource.applyErrorResume((ValueTransform) target, input);
            default:
                return UserServiceImpl.invokeReinstallStatusMapper((ValueTransform) target, input);
        }
    }

    @Override
    public void accept(Object macro) {
        final BookPageView pageView = (BookPageView) this.target;
        final String cfi = (String) macro;
        // Nothing happens when the page view has no T or the CFI is null.
        if (pageView.T == null || cfi == null) return;

        // The CFI becomes a fragment-only URI; for example, "epubcfi(/6/4)" becomes
        // "#epubcfi(/6/4)".
        pageView.g(Uri.parse("#" + cfi));
    }
}
