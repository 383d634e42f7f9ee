/*
 * Reads the arg_freemium_data extra as a FreemiumComicType.NewDetailType and returns it. A missing
 * extra gives null, and a null intent throws.
 */
package com.lorvibex.presentation.freemium.detail;

import android.content.Intent;

import java.io.Serializable;

public final class FreemiumComicTypeIntentReader {
    public static Serializable readFreemiumData(Intent intent) { return intent.getSerializableExtra("arg_freemium_data", FreemiumComicDetailActivity.FreemiumComicType.NewDetailType.class); }
}
