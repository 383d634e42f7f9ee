package com.lorvibex.activity;

import android.os.Bundle;

import com.lorvibex.R;
import com.lorvibex.fragments.trial.TrialReadingListFragment;
import com.lorvibex.supportorientation.SupportOrientation;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Trial shelf screen (AppDestination.TrialReading, from My page): hosts TrialReadingListFragment
 * in R.id.container, where the list fragment also puts PurchasedBookShelfFragment.
 */
@AndroidEntryPoint
@SupportOrientation
public class TrialReadingActivity extends Hilt_TrialReadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_reading);
        // On recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            addFragment(R.id.container, TrialReadingListFragment.newInstance());
        }
    }
}
