/*
 * Holds an initialize hook that accepts a Context and does no work.
 */
package jp.velvaro.mdbooks.viewer;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class MDBViewer {

    public static void initialize(Context context) {
    }
}
