/*
 * Sends error-tracking requests: each Error URL has its macros expanded with the given
 * VASTErrorCode and is sent with the user agent stored by setup. Call setup first, otherwise the
 * user agent passed is null.
 */
package com.jalreza.vast_player;

import androidx.annotation.NonNull;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.vast_player.vast.Error;

import java.util.List;

public class AdstirVastErrorTracker {
    private static String user_agent;
    static public void setup(String ua) {
        user_agent = ua;
    }

    static public void trackError(@NonNull List<Error> errors, VASTErrorCode code) {
        for (Error error : errors) {
            AdStirHttpClient.sendTrackingRequest(
                    AdstirVastAdMacroConverter.ConvertVideoMacro(error.getContent(), code),
                    user_agent,
                    5);
        }
    }
}
