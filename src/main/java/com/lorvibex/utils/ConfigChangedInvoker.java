/*
 * Binds a ConfigHost and a callback at construction, so that calling this zero-argument Kotlin
 * function passes both to ActivityExtKt$configurationChanged$1.onConfigurationChanged and returns
 * its result.
 */
package com.lorvibex.utils;

import config.ConfigHost;

import kotlin.jvm.functions.Function0;

public final class ConfigChangedInvoker implements Function0 {
    public final ConfigHost host;
    public final Function0 callback;

    public ConfigChangedInvoker(ConfigHost configHost, Function0 function0) {
        this.host = configHost;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ActivityExtKt$configurationChanged$1.onConfigurationChanged(this.host, this.callback);
    }
}
