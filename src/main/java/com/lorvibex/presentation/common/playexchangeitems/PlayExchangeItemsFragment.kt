/*
 * A fragment with no layout, added by tag, that turns its view model's loading flag and result
 * events into dialogs and passes resume and pause on to the view model. Two flows are collected
 * from onCreate: showLoading drives one reused progress dialog, and event drives success, failure
 * or frozen-user dialogs. A visible error dialog is closed before each new event or loading
 * dialog.
 */
package com.lorvibex.presentation.common.playexchangeitems

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.library.dialog.ProgressDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PlayExchangeItemsFragment : Hilt_PlayExchangeItemsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PlayExchangeItemsViewModel by viewModels {
        viewModelFactory
    }

    private var progressDialog: ProgressDialog? = null

    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted suspends collection while the fragment is below STARTED, so dialogs
        // open only once it is started.
        lifecycleScope.launchWhenStarted { viewModel.showLoading.onEach { showProgressDialog(it) }.collect() }
        lifecycleScope.launchWhenStarted { viewModel.event.onEach { handleEvent(it) }.collect() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        // Clearing the reference stops a later show from reusing a dialog tied to the destroyed
        // fragment.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    private fun handleEvent(event: PlayExchangeItemsEvent) {
        dismissErrorDialog()
        when (event) {
            is PlayExchangeItemsEvent.Success -> {
                // A success with exchangedItem false shows nothing.
                if (event.exchangedItem) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.play_exchange_items_result_title)
                        .setPositiveButton(R.string.play_exchange_items_result_open_present_box) { dialog, which ->
                            openPresentBox()
                        }
                        .setNegativeButton(R.string.play_exchange_items_result_stay, null)
                        .show()
                }
            }

            is PlayExchangeItemsEvent.Failure -> {
                val b = AlertDialog.Builder(requireContext())
                // A retryable failure cannot be cancelled, so it closes only through OK, which
                // calls viewModel.retry().
                if (event.retryable) {
                    b.setTitle(R.string.play_exchange_items_failure_retryable_title)
                    b.setPositiveButton(R.string.ok) { dialog, which ->
                        viewModel.retry()
                    }
                    b.setCancelable(false)
                } else {
                    b.setTitle(R.string.play_exchange_items_failure_title)
                    b.setPositiveButton(R.string.ok, null)
                }
                // The shown dialog is kept so the next event or loading state can dismiss it.
                errorDialog = b.show()
            }

            PlayExchangeItemsEvent.FrozenUser -> {
                // This dialog lives in childFragmentManager and is not held in errorDialog, so
                // dismissErrorDialog never closes it.
                FrozenUserErrorDialogFragment.show(
                    childFragmentManager,
                    FrozenUserErrorDialogFragment.Type.EXCHANGE_ITEM
                )
            }
        }
    }

    private fun openPresentBox() {
        MenuPresentBoxActivity.start(requireActivity())
    }

    private fun dismissErrorDialog() {
        // The local copy lets the mutable property be smart-cast after the null check.
        val errorDialog = errorDialog
        if (errorDialog != null && errorDialog.isShowing) {
            errorDialog.dismiss()
        }
    }

    private fun showProgressDialog(show: Boolean) {
        if (show) {
            dismissErrorDialog()
            // The progress dialog is created on the first true value and reused after that, and
            // the isShowing check stops repeated true values from showing it again.
            val b = progressDialog
                ?: ProgressDialog.newInstance(requireContext(), getString(R.string.play_exchange_items_loading))
                    .apply {
                        progressDialog = this
                    }
            if (!b.isShowing) {
                b.show()
            }
        } else {
            // Dismissing keeps the instance for the next show.
            progressDialog?.dismiss()
        }
    }

    companion object {
        private const val TAG = "PlayExchangeItemsFragment"
        fun FragmentManager.addPlayExchangeItemsFragment() {
            // The tag check means a second call adds nothing while one instance exists, and
            // allowStateLoss false uses commit(), which throws if state is already saved.
            val f = findFragmentByTag(TAG)
            if (f == null) {
                commit(allowStateLoss = false) {
                    add(PlayExchangeItemsFragment(), TAG)
                }
            }
        }
    }
}
