/*
 * Passes each activity result unchanged to the parent fragment, so it must be nested inside
 * another fragment.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class AdapterFragment extends Fragment {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
