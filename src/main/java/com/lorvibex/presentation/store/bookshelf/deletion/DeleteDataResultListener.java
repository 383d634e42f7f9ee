/*
 * Forwards two callback shapes to other methods, using the target and argument captured at
 * construction.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

import D2.t_2;

import android.os.Bundle;

import androidx.fragment.app.I_2;

import s2.j_2;

// Shared lambda class; each callback reads the two captured values with its own types.
public final class DeleteDataResultListener implements I_2, j_2.a_2 {
    public final Object target;
    public final Object argument;

    public DeleteDataResultListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.fragment.app.I_2
    public void d(Bundle bundle, String key) {
        // The parameter order is swapped: d receives the bundle first, but
        // dispatchDeleteDownloadData takes the key before the bundle.
        DeleteDataFragment.dispatchDeleteDownloadData((DeleteDataFragment) this.target, (DeleteDataAdapter) this.argument, key, bundle);
    }

    @Override // s2.j_2.a_2
    public void invoke(Object obj) {
        // Here the listener arrives as the invoke parameter rather than as a captured value, and
        // target and argument become its two arguments.
        x2.b_2 listener = (x2.b_2) obj;
        listener.c((x2.b_2.a_2) this.target, (t_2) this.argument);
    }
}
