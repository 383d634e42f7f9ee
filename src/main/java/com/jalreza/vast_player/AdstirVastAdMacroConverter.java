/*
 * Expands the bracketed macros in VAST tracking URLs. setup stores the app bundle and URL-encoded
 * user agents in static fields and passes the raw user agent to AdstirVastErrorTracker. The
 * ConvertVideoMacro overloads substitute ERRORCODE or REASON first, then the shared macros, and
 * finally replace any bracketed macro still left with -1.
 */
package com.jalreza.vast_player;

import com.jalreza.common.FormatUtil;
import com.jalreza.common.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdstirVastAdMacroConverter
{
    private final static String UNKNOWN_VALUE = "-1";

    private static String appBundle = null;

    private static String clientUA = null;

    private static String userAgent = null;

    /**
     * Comma list written verbatim into [VASTVERSIONS].
     */
    private final static String supportAdCOMVersion ="2,3,5,6,7,8,11,12,13,14";

    public static void setup(String bundle, String ua)
    {
        appBundle = bundle;
        userAgent = ua;

        // Both agents are URL-encoded because they are pasted into URLs; the fallbacks apply only
        // if UTF-8 encoding is reported unsupported.
        try
        {
            clientUA = URLEncoder.encode("adstir/2.17.4 AdstirVastPlayer/2.17.4","UTF-8");
            userAgent = URLEncoder.encode(userAgent,"UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            clientUA = "unknown";
            userAgent = UNKNOWN_VALUE;
        }
        AdstirVastErrorTracker.setup(ua);
    }

    /**
     * The error code is substituted before the shared pass, because that pass ends by turning
     * every leftover bracketed macro into -1.
     */
    public static String ConvertVideoMacro(String url, VASTErrorCode errorCode)
    {
        url = url.replace("[ERRORCODE]", String.valueOf(errorCode.getErrorCode()));
        return ConvertVideoMacro(url);
    }

    public static String ConvertVideoMacro(String url, int reason)
    {
        url = url.replace("[REASON]", String.valueOf(reason));
        return ConvertVideoMacro(url);
    }

    public static String ConvertVideoMacro(String url)
    {
        // Z writes the zone offset as +hhmm; Locale.US keeps the digits ASCII on every device.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        Date date = new Date();
        String dateStr = formatter.format(date);

        // these don't change
        final int BREAKPOSITION_AUTO = 4; // Auto
        final int ADCOUNT = 1;
        final String ADTYPE = "video";

        final int SERVERSIDE = 0;
        final int PAGEURL = 0;

        url = url.replace("[TIMESTAMP]", dateStr);
        url = url.replace("[CACHEBUSTING]", FormatUtil.getCachebustingString());
        url = url.replace("[BREAKPOSITION]", String.valueOf(BREAKPOSITION_AUTO));
        url = url.replace("[ADCOUNT]", String.valueOf(ADCOUNT));
        url = url.replace("[ADTYPE]", ADTYPE);

        // Before setup runs these fields are null, so [CLIENTUA], [DEVICEUA] and [APPBUNDLE] are
        // left for the final sweep and become -1.
        if (clientUA != null)
        {
            url = url.replace("[CLIENTUA]", clientUA);
        }

        if(userAgent != null)
        {
            url = url.replace("[DEVICEUA]", userAgent);
        }

        url = url.replace("[SERVERSIDE]", String.valueOf(SERVERSIDE));
        url = url.replace("[PAGEURL]", String.valueOf(PAGEURL));

        if(appBundle != null)
        {
            url = url.replace("[APPBUNDLE]", appBundle);
        }

        // Every specific replacement has to run before the catch-all sweep below; for example, an
        // unrecognized [FOO] ends as -1.
        url = url.replace("[VASTVERSIONS]", supportAdCOMVersion);
        url = url.replace("[INVIEW_RATIO]", "1.0");

        // any macro still left gets the unknown value
        url = url.replaceAll("\\[[0-9A-Z-_]+]", UNKNOWN_VALUE);

        // Logs the fully expanded URL at debug level.
        Log.d("replace after : " + url);

        return url;
    }
}
