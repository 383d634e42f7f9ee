/*
 * Logs lifecycle transitions for every activity in the process by registering one callback object
 * on the application. Each line carries the activity's simple class name plus its hashCode, so two
 * instances of the same class, such as one destroyed and one recreated after a configuration
 * change, can be told apart in the log.
 */
package com.lorvibex.initializer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lorvibex.LorviBexApplication
import com.lorvibex.utils.LogUtils.log
import javax.inject.Inject

class LifecycleLoggerInitializer @Inject constructor() : AppInitializer {

    override fun init(application: LorviBexApplication) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A non-null saved state means the system is restoring an earlier instance;
                // otherwise the suffix is empty and the line ends with a trailing space.
                val recreated = if (savedInstanceState == null) "" else "recreated"
                log("onCreate: ${activity.javaClass.simpleName}(${activity.hashCode()}) $recreated")
            }

            override fun onActivityDestroyed(activity: Activity) {
                log("onDestroy: ${activity.javaClass.simpleName}(${activity.hashCode()})")
            }

            override fun onActivityPaused(activity: Activity) {
                log("onPause: ${activity.javaClass.simpleName}(${activity.hashCode()})")
            }

            override fun onActivityResumed(activity: Activity) {
                log("onResume: ${activity.javaClass.simpleName}(${activity.hashCode()})")
            }

            // Save-state events produce no log line, unlike every other callback here.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                log("onStart: ${activity.javaClass.simpleName}(${activity.hashCode()})")
            }

            override fun onActivityStopped(activity: Activity) {
                log("onStop: ${activity.javaClass.simpleName}(${activity.hashCode()})")
            }
        })
    }
}
