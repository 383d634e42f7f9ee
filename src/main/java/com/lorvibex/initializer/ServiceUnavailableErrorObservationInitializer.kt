/*
 * Sends every non-maintenance activity to the maintenance screen whenever the service-unavailable
 * event bus emits while that activity is in the foreground. A lifecycle callback registered on the
 * application starts one collector per created activity, tied to that activity's lifecycle.
 */
package com.lorvibex.initializer

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.LorviBexApplication
import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus
import com.lorvibex.library.util.EmptyActivityLifecycleCallbacks
import com.lorvibex.presentation.maintenance.MaintenanceActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

class ServiceUnavailableErrorObservationInitializer @Inject constructor(
    private val eventBus: ServiceUnavailableErrorEventBus
) : AppInitializer {

    override fun init(application: LorviBexApplication) {
        application.registerActivityLifecycleCallbacks(
            object : EmptyActivityLifecycleCallbacks() {

                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    // Without this check, an event received on the maintenance screen would start
                    // that screen again.
                    if (activity is MaintenanceActivity) {
                        return
                    }
                    // Activities that are not a LifecycleOwner get no collector, because
                    // lifecycleScope and repeatOnLifecycle need one.
                    val lifecycleOwner = activity as? LifecycleOwner ?: return
                    lifecycleOwner.lifecycleScope.launch {
                        // Collection runs only while the activity is resumed. It is cancelled when
                        // the activity drops below RESUMED and restarts on the next resume, so
                        // only the visible activity reacts to an event.
                        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            eventBus.eventAsFlow.collect {
                                MaintenanceActivity.start(activity)
                            }
                        }
                    }
                }
            }
        )
    }
}
