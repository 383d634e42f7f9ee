/*
 * Binds two objects in advance and passes them, with the invocation argument last, to one of two
 * static handlers picked by kind: 0 goes to DeleteStoreBookServiceImpl.removeLicenseKeyAfterDelete
 * and any other value to HomeFragment.onShortcutClicked.
 */
package com.lorvibex.domain.service;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.home.shortcut.ShortcutType;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Here kind comes before the two captured objects, unlike the single-target dispatchers.
     */
    public DispatchFunction2(int n, Object object, Object second) {
        this.kind = n;
        this.first = object;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object1 = this.first;
        Object obj = this.second;
        switch (n) {
            case 0: {
                return DeleteStoreBookServiceImpl.removeLicenseKeyAfterDelete((DeleteStoreBookServiceImpl)object1, (String)obj, (Boolean)object);
            }
            default: {
                return HomeFragment.onShortcutClicked((HomeFragment)object1, (RecyclerView)obj, (ShortcutType)object);
            }
        }
    }
}
