/*
 * Plays a bundled loading video while a migration of purchased store books runs, and answers each
 * result from the activity-scoped view model with a dialog or a reset. Success, network errors and
 * other errors each show a non-cancelable alert. An unauthorized user instead triggers a factory
 * reset. The nested dialog fragment shares the same view model, so its retry buttons send requests
 * back into the flow the activity observes. Back presses are swallowed, so the only ways out are
 * the dialog buttons.
 */
package com.lorvibex.presentation.store.migration

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.domain.exception.NetworkException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.helper.MainActivityRouting
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PurchasedStoreBooksMigrationActivity : Hilt_PurchasedStoreBooksMigrationActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so it must not be read before Hilt injects
     * fields during super.onCreate.
     */
    private val viewModel: PurchasedStoreBooksMigrationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the layout is set; a null result means nothing has finished yet, so
        // nothing is shown.
        viewModel.result.observe(this) {
            when (it) {
                null -> {
                }
                PurchasedStoreBooksMigrationViewModel.Result.Success -> {
                    AlertDialogFragment.showDialog(
                        supportFragmentManager,
                        AlertDialogFragment.DialogType.SUCCESS
                    )
                }
                is PurchasedStoreBooksMigrationViewModel.Result.Error -> {
                    when (val throwable = it.throwable) {
                        is UnauthorizedUserException -> {
                            // Unauthorized users are neither logged nor shown a dialog; the reset
                            // replaces any further handling.
                            Utility.factoryReset(this)
                        }
                        is NetworkException -> {
                            // Network failures are logged and reported, then offered as a retry
                            // rather than an unexpected error.
                            Timber.e(throwable)
                            crashlyticsService.logException(throwable)
                            AlertDialogFragment.showDialog(
                                supportFragmentManager,
                                AlertDialogFragment.DialogType.RETRY
                            )
                        }
                        else -> {
                            Timber.e(throwable)
                            crashlyticsService.logException(throwable)
                            AlertDialogFragment.showDialog(
                                supportFragmentManager,
                                AlertDialogFragment.DialogType.UNEXPECTED_ERROR
                            )
                        }
                    }
                }
            }
        }

        setContentView(R.layout.activity_purchased_store_books_migration)

        videoView = findViewById(R.id.video_view)
        // Addresses the raw resource by this app's package name and its resource id, so the video
        // ships inside the APK.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.load)
        videoView.setVideoURI(uri)
        // Keep the video hidden until it is ready to play
        videoView.alpha = 0f
        videoView.setOnPreparedListener {
            videoView.start()
            // Alpha is restored in a posted runnable, so the view turns visible on a later pass
            // after start() has been issued rather than in the same callback.
            videoView.post { videoView.alpha = 1f }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // videoView is assigned in onCreate right after setContentView, so it is initialized by
        // the time the activity is destroyed.
        videoView.stopPlayback()

    }
    override fun onBackPressed() { // 戻るボタンでの Activity 消滅を防止する
        // 何もしない
    }

    @AndroidEntryPoint
    class AlertDialogFragment : Hilt_PurchasedStoreBooksMigrationActivity_AlertDialogFragment() {
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory
        /**
         * activityViewModels returns the host activity's instance, so onNext here reaches the same
         * view model whose result the activity observes.
         */
        private val viewModel: PurchasedStoreBooksMigrationViewModel by activityViewModels {
            viewModelFactory
        }

        enum class DialogType {
            SUCCESS,
            RETRY,
            UNEXPECTED_ERROR
        }

        companion object {

            fun showDialog(fragmentManager: FragmentManager, dialogType: DialogType) {
                // At most one dialog with this tag exists at a time; for example, a RETRY request
                // that arrives while a SUCCESS dialog is still attached is dropped.
                if (fragmentManager.findFragmentByTag("AlertDialog") != null) return
                fragmentManager.beginTransaction().apply {
                    add(
                        AlertDialogFragment().apply {
                            arguments = bundleOf("DialogType" to dialogType)
                        },
                        "AlertDialog"
                    )
                }.commitAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            // The enum is passed as a Serializable argument and cast back here; every dialog built
            // by showDialog carries this key.
            val dialog = when (arguments?.getSerializable("DialogType") as DialogType) {
                DialogType.SUCCESS -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.purchased_store_books_migration_success_migrate_message)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                            activity?.finish()
                        }
                        .setCancelable(false)
                        .create()
                }
                DialogType.RETRY -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.purchased_store_books_migration_network_error_message)
                        .setPositiveButton(R.string.dialog_button_retry) { _, _ ->
                            viewModel.migrationRequests.onNext(Unit)
                        }
                        .setCancelable(false)
                        .create()
                }
                DialogType.UNEXPECTED_ERROR -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.purchased_store_books_migration_other_error_message)
                        .setPositiveButton(
                            R.string.dialog_button_retry
                        ) { _, _ -> viewModel.migrationRequests.onNext(Unit) }
                        .setNegativeButton(
                            R.string.dialog_button_inquiry
                        ) { _, _ -> MainActivity.start(requireActivity(), MainActivityRouting.URL_MENU_FEEDBACK) }
                        .setCancelable(false)
                        .create()
                }
            }
            return dialog
        }


    }

}
