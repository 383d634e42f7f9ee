package com.lorvibex.presentation.common.compose;

import Q.F1_2;

import Zd.b_2;

import android.content.Context;

import com.lorvibex.aigentrecommendation.api.ApiModule;

import kotlin.jvm.functions.Function0;

import dagger.Lazy;

// Shared lambda that runs one of several calls, chosen by variant.
public final class BottomSheetAndAdApiDispatcher implements Function0 {
    public final int variant;
    /**
     * Variant 0 expects a b_2 here and an F1_2 in argument; any other variant expects an Lazy and a
     * Context.
     */
    public final Object payload;
    public final Object argument;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> {
                final b_2 content = (b_2) payload;
                yield LorviBexBottomSheetLayoutKt.hideBottomSheet((F1_2) argument, content);
            }
            default -> ApiModule.buildOkHttpClient((Lazy) payload, (Context) argument);
        };
    }


    /**
     * Unlike most dispatchers here, the variant is the first constructor argument.
     */
    public BottomSheetAndAdApiDispatcher(final int n, final Object payload, final Object argument) {
        super();
        variant = n;
        this.payload = payload;
        this.argument = argument;
    }
}
