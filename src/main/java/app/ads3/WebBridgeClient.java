package app.ads3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.bridge.HexErrorFormatter;
import app.callback.ExtractorFactory;
import app.debug.DebugLog;
import app.intents.IntentLauncher;
import app.registry.ConfigHolder;
import app.tasks.ClickUrlTask;
import app.util.ListUtil;
import app.webbridge.BridgeState;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import jp.maio.sdk.android.HtmlBasedAdActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridgeClient extends WebViewClient {
    /**
     * Source of the BridgeState, whose field a must hold an AdUrlBuilder, as AdWebView's
     * constructor sets it; the cast in shouldOverrideUrlLoading relies on this.
     */
    public final AdWebView manager;

    public WebBridgeClient(AdWebView adWebView) {
        this.manager = adWebView;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webResourceError.getDescription().toString();
        DebugLog.b(null);
    }

    @Nullable
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Objects.toString(webResourceRequest.getUrl());
        DebugLog.b(null);
        // Local files load normally, every other request gets an empty response
        String scheme = webResourceRequest.getUrl().getScheme();
        if (scheme.equals("file")) {
            return null;
        }
        return new WebResourceResponse(null, null, null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
        DebugLog.b(null);
        if (!urlString.startsWith("native://")) {
            return false;
        }
        BridgeState bridgeState = this.manager.bridge;
        // native://<command>/<json arguments>
        Uri uri = Uri.parse(urlString);
        String host = uri.getHost();
        JSONObject newJson;
        try {
            String lastPathSegment = uri.getLastPathSegment();
            // Uri hands back the last segment already decoded. An empty segment, or text that is
            // not a JSON object, ends handling silently with no reply to the page.
            newJson = TextUtils.isEmpty(lastPathSegment) ? null : new JSONObject(lastPathSegment);
            if (newJson == null) {
                return true;
            }
        } catch (Exception ex) {
            return true;
        }
        // A missing __callbackId leaves this null, and commands that reply still pass it to
        // native_callback.
        String callbackId = null;
        try {
            callbackId = newJson.getString("__callbackId");
        } catch (JSONException e) {
            // Ignored
        }

        AdUrlBuilder adUrlBuilder = (AdUrlBuilder) bridgeState.a;
        PageContent pageContent = adUrlBuilder.session;
        AdConfig adConfig = adUrlBuilder.tracker;
        AdWebView2 adWebView2 = adUrlBuilder.webView;
        ConfigHolder configHolder = adUrlBuilder.config;
        HtmlBasedAdActivity htmlBasedAdActivity = adUrlBuilder.activity;
        AdUnit adUnit = adUrlBuilder.listener;

        switch (host) {
            // Replies with one JSON object holding device details, feature flags, conversion query
            // names, log identifiers, the click log URL and playback settings. If building it
            // throws JSONException, the page gets no reply.
            case "loadAdInfo": {
                String jsonStr = null;
                try {
                    JSONObject json = new JSONObject();
                    JSONObject json2 = new JSONObject();
                    json2.put("plt", "android");
                    json2.put("sdkv", "1.1.16");
                    json.put("device", json2);

                    JSONObject json3 = new JSONObject();
                    json3.put("clickTrackingAndOpenWithStoreId", true);
                    json.put("featureFlags", json3);

                    JSONObject json4 = new JSONObject();
                    json4.put("conversion_trace_mode", pageContent.m().i);
                    String ctidName = pageContent.m().k;
                    // Each query name that is the literal text "null" is sent as "", and any other
                    // value is sent unchanged.
                    json4.put("ct_ctid_query_name", ctidName.equals("null") ? "" : ctidName);
                    String amidName = pageContent.m().l;
                    json4.put("ct_amid_query_name", amidName.equals("null") ? "" : amidName);
                    String adidName = pageContent.m().m;
                    json4.put("ct_adid_query_name", adidName.equals("null") ? "" : adidName);
                    String cbName = pageContent.m().n;
                    json4.put("ct_cb_query_name", cbName.equals("null") ? "" : cbName);
                    String hzidName = pageContent.m().o;
                    json4.put("ct_hzid_query_name", hzidName.equals("null") ? "" : hzidName);
                    json4.put("shzi", pageContent.m().p);
                    json.put("conversionItems", json4);

                    JSONObject json5 = new JSONObject();
                    json5.put("zone_id", adConfig.a());
                    json5.put("campaign_id", pageContent.m().a);
                    json5.put("creative_id", pageContent.b());
                    json5.put("ad_media_id", pageContent.m().q);
                    json.put("baseLogItems", json5);

                    JSONObject json6 = new JSONObject();
                    json6.put("log_click_url", adUnit.b().c);
                    json.put("settings", json6);

                    json.put("view_completed_tracking_url", pageContent.g());
                    json.put("ec", pageContent.m().j);
                    json.put("isDefaultMute", adConfig.c());
                    json.put("allowed_skip", adConfig.d());
                    json.put("skippable_after_sec", adConfig.e());
                    json.put("force_view_seconds", pageContent.i());

                    jsonStr = json.toString();
                } catch (JSONException e) {
                    // Ignored
                }
                if (jsonStr == null) break;

                webView.evaluateJavascript(
                        ListUtil.e("javascript:native_callback(", callbackId, ",", jsonStr, ");"), null);
                break;
            }

            case "openClickUrl": {
                String url = null;
                try {
                    url = newJson.getString("url");
                } catch (JSONException e) {
                    // keep null
                }
                if (url == null) break;

                // A click is already being handled
                Thread thread = adUrlBuilder.thread;
                if (thread != null && thread.isAlive()) break;

                // Rebuilds the query through adUrlBuilder.buildUrl. For a URL with query x=1, the
                // part before the first ? is kept and joined with ? to buildUrl("x=1"). A
                // malformed URL skips this step and is used as given.
                try {
                    String query = new URL(url).getQuery();
                    String qs = adUrlBuilder.buildUrl(query);
                    String base = url.split("\\?")[0];
                    url = base + "?" + qs;
                } catch (MalformedURLException e) {
                    // Ignored
                }

                // ad_deliver_test and vt are appended before the checksum, and cd is computed over
                // the encoded query of that whole URL. Any parameter added after cd is therefore
                // outside what Checksum.a was given.
                String maioClickUrl = url
                        + "&ad_deliver_test=" + adUnit.c()
                        + "&vt=" + configHolder.a();
                String hashOfMaioUrl = ExtractorFactory.concat3(maioClickUrl, "&cd=",
                        Checksum.a(Uri.parse(maioClickUrl).getEncodedQuery()));

                // With a non-empty a(), the click goes to a ClickUrlTask thread stored in
                // adUrlBuilder.thread, which is the thread the in-progress check above looks at.
                // Otherwise the URL goes to the activity's c, and to IntentLauncher.a if c throws.
                if (adWebView2.a() != null && !adWebView2.a().equals("")) {
                    try {
                        Thread thread2 = new Thread(new ClickUrlTask(2, adUrlBuilder, hashOfMaioUrl));
                        adUrlBuilder.thread = thread2;
                        thread2.start();
                    } catch (Exception ex) {
                        // Ignored
                    }
                } else {
                    PendingStallCheck.e(htmlBasedAdActivity.d.b());
                    try {
                        htmlBasedAdActivity.c(hashOfMaioUrl);
                    } catch (Exception ex) {
                        IntentLauncher.a(htmlBasedAdActivity.getBaseContext(), Uri.parse(hashOfMaioUrl));
                    }
                }
                break;
            }

            // Logs a view only when the query string holds both view_completed and view_time;
            // otherwise nothing is logged or posted.
            case "sendViewLog": {
                String queryString = null;
                try {
                    queryString = newJson.getString("queryString");
                } catch (JSONException e) {
                    // keep null
                }
                if (queryString == null) break;

                QueryParser queryParser = new QueryParser(queryString);
                boolean isViewIncomplete;
                float viewTime;
                try {
                    HashMap<String, String> map = queryParser.b();
                    if (!map.containsKey("view_completed")) {
                        throw new NoSuchElementException("view_completed");
                    }
                    // The flag is inverted: view_completed=true, in any letter case, gives false
                    // here, and any other text gives true.
                    isViewIncomplete = !Boolean.parseBoolean(map.get("view_completed"));

                    HashMap<String, String> map2 = queryParser.b();
                    if (!map2.containsKey("view_time")) {
                        throw new NoSuchElementException("view_time");
                    }
                    viewTime = Float.parseFloat(map2.get("view_time"));
                } catch (NoSuchElementException e) {
                    break;
                }

                if (queryString != null) {
                    String qs = adUrlBuilder.buildUrl(queryString);
                    queryString = qs + "&vt=" + configHolder.a()
                            + "&ad_deliver_test=" + adUnit.c();
                }
                // The checksum covers the whole rebuilt query, including vt and ad_deliver_test,
                // and cd is appended after it.
                String signAdd = ExtractorFactory.concat3(queryString, "&cd=", Checksum.a(queryString));

                String epadid = String.valueOf(pageContent.c());
                String.valueOf(pageContent.b());
                String.valueOf(viewTime);
                String creative = configHolder.a();
                java.util.Calendar currentTime = Calendar.getInstance();
                Date date = currentTime.getTime();
                ViewLogEntry viewLogEntry = new ViewLogEntry(epadid, Boolean.valueOf(isViewIncomplete), creative, signAdd, date);

                int uploadingWait = adUnit.b().e;
                // The listener is told only when adUrlBuilder.info.d accepts the entry, given
                // adUnit.b().e. The view time is truncated, so view_time=12.7 is reported as 12.
                if (adUrlBuilder.info.d(viewLogEntry, uploadingWait)) {
                    int viewTimeInsec = (int) viewTime;
                    String adId = adConfig.b();
                    AdEventListener object = PendingStallCheck.a(adId);
                    boolean incomplete = isViewIncomplete;
                    if (object != null) {
                        ThreadPool.a.post(new ListenerCallback(object, viewTimeInsec, incomplete, 1, adId));
                    }
                }
                break;
            }

            case "openStoreWithId": {
                String id = null;
                try {
                    id = newJson.getString("id");
                } catch (JSONException e) {
                    // keep null
                }
                if (id == null) break;

                // Opens the store page for the given id through an ACTION_VIEW intent started from
                // the host activity; the page gets no reply either way.
                String marketUrl = HexErrorFormatter.c("market://details?id=", id);
                Uri marketUri = Uri.parse(marketUrl);
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                try {
                    htmlBasedAdActivity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // No app-store app opens market links on this device
                }
                break;
            }

            // Signs the URL the same way openClickUrl does, so a change to either signing step
            // needs the same change in the other. It has no in-progress check and does not store
            // its ClickRedirectTask thread, so it neither blocks nor is blocked by openClickUrl.
            case "sendRequestForClickUrl": {
                String url = null;
                try {
                    url = newJson.getString("url");
                } catch (JSONException e) {
                    // keep null
                }
                if (url == null) break;

                try {
                    String query = new URL(url).getQuery();
                    String qs = adUrlBuilder.buildUrl(query);
                    String base = url.split("\\?")[0];
                    url = base + "?" + qs;
                } catch (MalformedURLException e) {
                    // Ignored
                }

                String maioClickUrl = url
                        + "&ad_deliver_test=" + adUnit.c()
                        + "&vt=" + configHolder.a();
                String hashOfMaioUrl = ExtractorFactory.concat3(maioClickUrl, "&cd=",
                        Checksum.a(Uri.parse(maioClickUrl).getEncodedQuery()));

                try {
                    new Thread(new ClickRedirectTask(adUrlBuilder, hashOfMaioUrl)).start();
                } catch (Exception ex) {
                    // Ignored
                }
                break;
            }

            // A missing or non-boolean showEndCard does nothing; only false calls the activity's
            // b().
            case "closeAd": {
                boolean showEndCard;
                try {
                    showEndCard = newJson.getBoolean("showEndCard");
                } catch (JSONException e) {
                    break;
                }
                if (showEndCard != true) {
                    htmlBasedAdActivity.b();
                } else {
                    htmlBasedAdActivity.h.removeView(htmlBasedAdActivity.i);
                    htmlBasedAdActivity.g.setVisibility(View.INVISIBLE);
                    htmlBasedAdActivity.f.setVisibility(View.VISIBLE);
                    htmlBasedAdActivity.f.b(0, 0, 0, false);
                }
                break;
            }

            // 1 gives PORTRAIT, 3 gives USER, and any other integer, such as 0 or 2, gives
            // LANDSCAPE. A missing or non-integer orientation changes nothing.
            case "requestOrientation": {
                int orientation;
                try {
                    orientation = newJson.getInt("orientation");
                } catch (JSONException e) {
                    break;
                }

                final Orientation orientation2;
                switch (orientation) {
                    case 1:
                        orientation2 = Orientation.PORTRAIT;
                        break;
                    case 3:
                        orientation2 = Orientation.USER;
                        break;
                    default:
                        orientation2 = Orientation.LANDSCAPE;
                        break;
                }
                htmlBasedAdActivity.a(orientation2);
                break;
            }

            case "sendRequest": {
                String url = null;
                try {
                    url = newJson.getString("url");
                } catch (JSONException e) {
                    // keep null
                }
                if (url == null) break;

                // Only hosts on the allowed list are requested; the page gets the status code or -1
                String urlHost = Uri.parse(url).getHost();
                // A host matches a domain exactly or as a subdomain. With domain b.com, both b.com
                // and x.b.com pass, while xb.com fails because the dot is required. A URL without
                // a host never matches.
                String[] corsDomains = adWebView2.l();
                for (String domain : corsDomains) {
                    if (urlHost != null && (urlHost.equals(domain) || urlHost.endsWith("." + domain))) {
                        // The status is awaited off the UI thread and handed back to the page on it
                        final String requestUrl = url;
                        final String requestId = callbackId;
                        new Thread(() -> {
                            int status = -1;
                            try {
                                Future future = ThreadPool.b.submit(new UrlStatusCheck(requestUrl));
                                // An interrupted or failed check leaves status at -1, the same
                                // value sent when no domain matches.
                                status = (Integer) future.get();
                            } catch (InterruptedException | ExecutionException ex) {
                                // Ignored
                            }
                            String js = ListUtil.e("javascript:native_callback(", requestId, ",", String.valueOf(status), ");");
                            webView.post(() -> webView.evaluateJavascript(js, null));
                        }).start();
                        // Returning here skips the -1 reply below; the real status arrives later
                        // through the posted callback.
                        return true;
                    }
                }
                String js = ListUtil.e("javascript:native_callback(", callbackId, ",", "-1", ");");
                webView.evaluateJavascript(js, null);
                break;
            }
        }
        return true;
    }
}
