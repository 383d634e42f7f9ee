/*
 * Dagger module installed in the activity component. It builds a MainActivityHelper from the
 * injected Activity, ViewModelFactory and GtmEventTracker. It registers MainViewModel in the
 * ViewModel map under its class key and supplies BookRouter wherever BookRouting is requested.
 */
package com.lorvibex.presentation.main.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.helper.MainActivityHelper;
import com.lorvibex.helper.ViewModelFactory;
import com.lorvibex.presentation.common.router.BookRouter;
import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.presentation.main.MainActivity;
import com.lorvibex.presentation.main.MainViewModel;
import com.lorvibex.utils.analytics.GtmEventTracker;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract class MainActivityViewModule {

    @dagger.Provides
    public static MainActivityHelper provideMainActivityHelper(
            Activity activity,
            ViewModelFactory viewModelFactory,
            GtmEventTracker gtmEventTracker
    ) {
        // The cast assumes the component's activity is a MainActivity; requesting the helper from
        // any other activity throws ClassCastException.
        return new MainActivityHelper(((MainActivity) activity), viewModelFactory, gtmEventTracker);
    }

    /**
     * Keyed by MainViewModel.class, so a factory that reads this map finds MainViewModel by its
     * class.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @ViewModelKey(MainViewModel.class)
    public abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @dagger.Binds
    public abstract BookRouting bindBookRouting(BookRouter bookRouter);
}
