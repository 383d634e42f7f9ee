/*
 * Supplies a decor view, or null when none is available.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.view.View;

import androidx.annotation.Nullable;

public interface DecorViewResolver {
    @Nullable
    View getDecorView();
}
