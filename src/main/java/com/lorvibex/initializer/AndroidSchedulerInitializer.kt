package com.lorvibex.initializer

import android.os.Looper
import com.lorvibex.LorviBexApplication
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Makes RxJava's main-thread scheduler post asynchronous messages, so work sent to the main
 * thread does not wait for the next vsync barrier.
 */
class AndroidSchedulerInitializer @Inject constructor() : AppInitializer {
    override fun init(application: LorviBexApplication) {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }
    }
}
