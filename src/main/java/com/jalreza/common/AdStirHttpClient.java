/*
 * Performs one blocking HTTP GET with a fixed URL, timeout and headers, and returns the status
 * code with the body decoded as UTF-8, or null when the exchange fails. sendTrackingRequest
 * repeats such GETs on a new thread until one returns non-null or its count runs out.
 */
package com.jalreza.common;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain HTTP GET for VAST documents and tracking pings.
 */
public class AdStirHttpClient {
    private final String url;
    private final int timeoutMillis;
    private final Map<String, String> headers;

    public AdStirHttpClient(String url, int timeoutMillis, Map<String, String> headers) {
        this.url = url;
        this.timeoutMillis = timeoutMillis;
        this.headers = headers;
    }

    /** Null when the request could not be made (bad URL, no connection, timeout). */
    @Nullable
    public AdStirHttpResponse get() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The same limit bounds connecting and each single read, so the whole call can take
            // longer than timeoutMillis.
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            final int code = connection.getResponseCode();
            // From status 400 up the error stream is read, so a 404 still yields a response with
            // the server's error body; that stream may be null, which gives an empty body.
            final InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            final String body;
            if (in == null) {
                body = "";
            } else {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            return new AdStirHttpResponse(code, body);
        } catch (IOException | RuntimeException e) {
            Log.d(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Sends a tracking GET on a background thread, trying up to retryCount times; the answer is not read. */
    public static void sendTrackingRequest(final String url, final String userAgent, final int retryCount) {
        new Thread(() -> {
            final HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", userAgent);
            // Any non-null response ends the loop, whatever its status: with retryCount 3, a
            // server unreachable twice and then answering 500 gets three GETs and no more; a count
            // of 0 or less sends none. Attempts run back to back with no pause.
            for (int i = 0; i < retryCount; i++) {
                if (new AdStirHttpClient(url, 10000, headers).get() != null) {
                    return;
                }
            }
        }).start();
    }

    public static class AdStirHttpResponse {
        private final int responseCode;
        private final String responseBody;

        public AdStirHttpResponse(int responseCode, String responseBody) {
            this.responseCode = responseCode;
            this.responseBody = responseBody;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getResponseBody() {
            return responseBody;
        }
    }
}
