package com.lorvibex.presentation.menu.appdriver;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * Keeps url and the FragmentActivity value so createWebView can be called later with the Context handed to
 * invoke.
 */
public final class AppDriverWebViewLambda implements Function1 {
    public final String url;
    public final FragmentActivity fragmentManager;

    public AppDriverWebViewLambda(FragmentActivity fragmentActivity, String str) {
        this.url = str;
        this.fragmentManager = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // invoke's argument must be a Context, or this cast throws ClassCastException.
        Context context = (Context) obj;
        return AppDriverWebViewScreenKt.createWebView(this.url, this.fragmentManager, context);
    }
}
