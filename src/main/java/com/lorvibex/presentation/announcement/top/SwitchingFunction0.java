/*
 * Wraps a captured object and a switchIndex into a no-argument Function0, so one class can stand
 * for several deferred lookups across screens. invoke casts target to the type its branch needs
 * and calls a static accessor. Examples are the announcement fragment's view model factory and a
 * fragment's book title id. Any index above 7 treats target as a Context and returns its cache
 * directory.
 */
package com.lorvibex.presentation.announcement.top;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvibex.presentation.home.HomeAdapter;
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment;
import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment;
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesFragment;
import com.lorvibex.presentation.store.top.StoreTopFragment;
import com.lorvibex.presentation.store.viewer.EpubActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction0 implements kotlin.jvm.functions.Function0<Object> {
    public final int switchIndex;
    public final Object target;

    /**
     * target must match the type its switchIndex branch casts to; a mismatch surfaces as
     * ClassCastException only when invoke runs.
     */
    public SwitchingFunction0(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Object t = target;
        switch (switchIndex) {
            case 0:
                return AnnouncementTopFragment.viewModelFactoryOf((AnnouncementTopFragment) t);
            case 1:
                return HomeAdapter.invokeMissionBannerClicked((HomeAdapter) t);
            case 2:
                return MailActivationFragment.activationKeyOf((MailActivationFragment) t);
            case 3:
                // Here target is itself a callback, cast to Function1, not a screen object.
                return ShortVideoScreenKt.onBackClick((Function1)t);
            case 4:
                return ComicsFragment.bookTitleIdOf((ComicsFragment) t);
            case 5:
                return DownloadVolumesFragment.readBookTitleId((DownloadVolumesFragment) t);
            case 6:
                return StoreTopFragment.provideViewModelFactory((StoreTopFragment) t);
            case 7:
                return EpubActivity.readIsWebtoon((EpubActivity) t);
            default:
                {
                    Bitmap.Config bitmapConfig = z4.i_2.a;
                    File cacheDir = ((Context) t).getCacheDir();
                    // A null cache directory is not returned; it stops with IllegalStateException
                    // here.
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    // mkdirs creates any missing directories; its result is not checked, and the
                    // File is returned either way.
                    cacheDir.mkdirs();
                    return cacheDir;
                }
        }
    }
}
