/*
 * Opens a URL in a Chrome Custom Tab, reaching CustomTabsIntent through reflection. It builds a
 * default tab, pins the tab's intent to the Chrome package, and then calls whichever launchUrl
 * overload exists. Every reflection failure is declared and left to the caller.
 */
package com.jalreza.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.browser.customtabs.CustomTabsIntent;

public class GCTIntent {

    public final static void send(Activity activity, String urlString) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException, NoSuchFieldException, InstantiationException {
        Method launchUrlMethod;

        Constructor<CustomTabsIntent.Builder> builderConstructor = CustomTabsIntent.Builder.class.getConstructor();
        Object builderInstance = builderConstructor.newInstance();
        Method buildMethod = builderInstance.getClass().getMethod("build");
        Object customTabs = buildMethod.invoke(builderInstance);

        Field intentField = customTabs.getClass().getField("intent");
        Intent intent = (Intent)intentField.get(customTabs);
        // Setting the package makes the launch target Chrome only, rather than any browser that
        // can handle the URL.
        intent.setPackage("com.android.chrome");

        try {
            // The Context overload is tried first and the Activity overload second; either one
            // accepts the Activity passed in.
            launchUrlMethod = customTabs.getClass().getMethod("launchUrl", Context.class, Uri.class);
        } catch (NoSuchMethodException e) {
            launchUrlMethod = customTabs.getClass().getMethod("launchUrl", Activity.class, Uri.class);
        }

        Uri uri = Uri.parse(urlString);
        // An exception thrown inside launchUrl reaches the caller wrapped in
        // InvocationTargetException.
        launchUrlMethod.invoke(customTabs, activity, uri);
    }
}
