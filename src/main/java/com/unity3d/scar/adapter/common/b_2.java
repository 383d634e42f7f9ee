/*
 * Error type whose getDomain returns a fixed string. Its static factory builds an
 * AD_NOT_LOADED_ERROR whose message names the StoreInfo's name, and it passes name, title and that
 * message as arguments.
 */
package com.unity3d.scar.adapter.common;

import app.bridge.HexErrorFormatter;
import app.model.StoreInfo;

public final class b_2 extends j_2 {
    @Override
    public final String getDomain() {
        return "GMA";
    }

    public b_2(Enum errorCode, String errorMessage, Object... errorArgs) {
        super(errorCode, errorMessage, errorArgs);
    }

    public static b_2 a(StoreInfo storeInfo) {
        String errorMessage = HexErrorFormatter.concat("Cannot show ad that is not loaded for placement ", storeInfo.name);
        return new b_2(c_2.AD_NOT_LOADED_ERROR, errorMessage, storeInfo.name, storeInfo.title, errorMessage);
    }
}
