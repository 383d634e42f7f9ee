/*
 * Hooks every newly created activity that is marked with SupportOrientation or OrientationActivity
 * and starts orientation observation on it through observeToChangeOrientation. Activities without
 * either annotation are left untouched.
 */
package com.lorvibex.initializer

import android.app.Activity
import android.os.Bundle
import com.lorvibex.LorviBexApplication
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import com.lorvibex.supportorientation.OrientationActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.observeToChangeOrientation
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class ObserveToChangeOrientationInitializer @Inject constructor() : AppInitializer {

    private fun Activity.isOrientable(): Boolean {
        // declaredAnnotations only sees annotations placed directly on the concrete class and
        // retained at runtime, so a subclass of an annotated activity is not matched.
        return javaClass.declaredAnnotations.any {
            it is SupportOrientation || it is OrientationActivity
        }
    }

    override fun init(application: LorviBexApplication) {
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (!activity.isOrientable()) return

                // Every activity that passes isOrientable must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                activity as AppCompatActivity
                // The bare cast above smart-casts activity, so this call resolves against
                // AppCompatActivity.
                activity.observeToChangeOrientation()
            }
        })
    }
}
