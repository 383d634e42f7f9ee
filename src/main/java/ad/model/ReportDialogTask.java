/*
 * Runnable that uses a mode number to choose one of two actions and casts its four Object fields
 * differently in each case. Mode 0 handles an information-icon report. It opens the URL in a
 * browser when it is a valid web URL and builds an HTML view from the session's information icon
 * config. It then shows that view in the ad's overlay container or, when there is no container but
 * a dialog is open, closes the dialog and resumes playback at the saved position. Any other mode
 * forwards a load event, with a period id and load details, to a media source's event listener.
 */
package ad.model;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;
import android.util.Patterns;

import adcore.PlaybackView;
import adcore.ResumeTask;

import adview.PlaybackHost;

import app.bridge.LoadData;
import app.bridge.LoadInfo;
import app.bridge.MediaSourceCore;
import app.overlay.InfoWebView;
import app.overlay.InfoWebViewClient;
import app.overlay.OverlayContainer;

import browser.LinkIntent;

import com.five_corp.ad.AdReportDialogActivity;

import dialog.AdDialog;

import java.util.Objects;

import mediaplayer.SourceForwarder;

import signal.CompletionSignal;

import viewutil.Views;

public final class ReportDialogTask implements Runnable {
    public final int mode;
    public final Object context;
    public final Object infoIcon;
    public final Object view;
    public final Object url;

    public ReportDialogTask(Object context, Object infoIcon, Object view, Object url, int mode) {
        this.mode = mode;
        this.context = context;
        this.infoIcon = infoIcon;
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdSession session = (AdSession) this.context;

                WorkNameDao infoIconConfig = session.informationIconConfig;
                // Throws NullPointerException with this message when the session has no config,
                // before any URL is opened.
                Objects.requireNonNull(infoIconConfig, "informationIconConfig cannot be null");
                String reportUrl = (String) this.url;

                // チェックとブラウザ起動
                if (reportUrl != null && Patterns.WEB_URL.matcher(reportUrl).matches()) {
                    // Only a non-null string matching the platform WEB_URL pattern is launched;
                    // any other string is skipped silently and the rest of the task still runs.
                    Uri uri = Uri.parse(reportUrl);
                    new LinkIntent.Builder().build().launch((AdReportDialogActivity) this.infoIcon, uri);
                }

                // 説明のHTMLがあればWebViewを作る
                String description = (String) ((InfoContent) infoIconConfig.insertionAdapter).html;
                final InfoWebView dialogView;
                if (description != null) {
                    dialogView = new InfoWebView(session.context);
                    dialogView.setWebViewClient(new InfoWebViewClient());
                    // The HTML bytes, taken in the platform default charset, are Base64-encoded
                    // and loaded with the "base64" encoding, so loadData receives the markup
                    // without applying URL escaping rules to it.
                    byte[] encoded = Base64.encodeToString(description.getBytes(), Base64.DEFAULT).getBytes();
                    dialogView.loadData(
                            new String(encoded),
                            "text/html", "base64");
                    dialogView.setHorizontalScrollBarEnabled(false);
                    dialogView.setVerticalScrollBarEnabled(false);
                } else {
                    dialogView = null;
                }
                PlaybackHost adView = session.playbackHost;
                OverlayContainer container = adView.overlayContainer;
                // The overlay container takes priority: its existing children are cleared and the
                // new view, if any, is added. The dialog branch runs only when there is no
                // container. With neither, nothing is shown, but the signal below is still
                // completed on every mode-0 path.
                if (container != null) {
                    Views.clear(container.frame.view);
                    if (dialogView != null) {
                        container.addView(dialogView);
                    }
                } else if (adView.dialog != null) {
                    // The position is read before the dialog closes and is saved on the host, then
                    // passed to ResumeTask so playback continues from the same point.
                    int position = adView.player.getCurrentPositionMs();
                    adView.savePosition(position);

                    AdDialog dialogView1 = adView.dialog;

                    // 一度だけ閉じる
                    if (!dialogView1.closed.getAndSet(true)) {
                        dialogView1.container.removeAllViews();
                        dialogView1.currentView = null;
                        dialogView1.pendingView = null;
                        dialogView1.activity.finish();
                    }

                    // Cleared whether or not this task performed the close, so the host no longer
                    // refers to the dialog either way.
                    adView.dialog = null;

                    double volume = adView.volume;
                    PlaybackView playbackView = adView.playbackView;
                    // The resume is posted to the playback view's handler rather than run inline,
                    // so it executes on that handler's thread after this task has returned.
                    playbackView.handler.post(new ResumeTask(playbackView, position, volume));
                }
                ((CompletionSignal) this.view).complete();
                return;
            }
            default: {
                SourceForwarder.Handle viewHandle = (SourceForwarder.Handle) this.context;
                Pair viewBounds = (Pair) this.infoIcon;
                LoadInfo params = (LoadInfo) this.view;
                LoadData listener = (LoadData) this.url;
                // The Pair's first element is passed as an Integer and its second as a PeriodId,
                // together with the load info and load data.
                viewHandle.outer.eventListener.onLoadEvent((Integer) viewBounds.first, (MediaSourceCore.PeriodId) viewBounds.second, params, listener);
            }
        }
    }

}
