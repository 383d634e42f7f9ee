/*
 * A screen that shows MenuPresentBoxFragment inside the activity_menu layout and calls
 * RequestStoragePermissionActivity.startIfNeeded on every resume.
 */
package com.lorvibex.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvibex.R;
import com.lorvibex.fragments.menu.MenuPresentBoxFragment;
import com.lorvibex.helper.AppDestination;
import com.lorvibex.helper.AppDestinationKt;
import com.lorvibex.supportorientation.SupportOrientation;
import dagger.hilt.android.AndroidEntryPoint;

@SupportOrientation
@AndroidEntryPoint
public class MenuPresentBoxActivity extends Hilt_MenuPresentBoxActivity {
    public static void start(final @NonNull Activity activity) {
        // The launching intent comes from AppDestinationKt.createIntent for
        // AppDestination.MenuPresentBox.
        activity.startActivity(AppDestinationKt.createIntent(activity, AppDestination.MenuPresentBox.INSTANCE));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so adding it again would show two.
        if (null == savedInstanceState) {
            addFragment(R.id.content, MenuPresentBoxFragment.newInstance());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RequestStoragePermissionActivity.startIfNeeded(this);
    }
}
