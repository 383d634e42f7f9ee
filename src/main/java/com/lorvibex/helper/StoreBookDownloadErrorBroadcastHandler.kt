package com.lorvibex.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.domain.helper.FrozenUserErrorEventBus
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Added as a lifecycle observer by the screens that download store books: while the screen is
 * started, a download refused because the user is frozen shows the frozen-user dialog.
 */
class StoreBookDownloadErrorBroadcastHandler @Inject constructor(
    private val activity: Activity,
    private val frozenUserErrorEventBus: FrozenUserErrorEventBus,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                frozenUserErrorEventBus.eventAsFlow.collect {
                    (activity as? FragmentActivity)?.let {
                        FrozenUserErrorDialogFragment.show(
                            fragmentManager = it.supportFragmentManager,
                            type = FrozenUserErrorDialogFragment.Type.DOWNLOAD_BOOK,
                        )
                    }
                }
            }
        }
    }
}
