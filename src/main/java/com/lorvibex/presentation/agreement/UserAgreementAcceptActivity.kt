/*
 * Shows the terms page in a web view fragment and returns the user's choice to the launching
 * activity. Accepting records acceptance through the view model, then finishes with RESULT_OK.
 * Cancel and the back button finish with RESULT_CANCELED. Every result carries the product ID that
 * startForResult put in the launch intent, so the caller knows which product the agreement was
 * for.
 */
package com.lorvibex.presentation.agreement

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.lorvibex.R
import com.lorvibex.databinding.ActivityUserAgreementAcceptBinding
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class UserAgreementAcceptActivity : Hilt_UserAgreementAcceptActivity() {
    companion object {
        /**
         * Request code the caller should match in onActivityResult.
         */
        const val REQUEST_CODE = 20003
        const val EXTRA_PRODUCT_ID = "productId"

        @JvmStatic
        fun startForResult(
            activity: Activity,
            productId: String
        ) {
            val intent = activity.createIntent(AppDestination.UserAgreementAccept)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)

            activity.startActivityForResult(
                intent,
                REQUEST_CODE
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<UserAgreementAcceptViewModel> { viewModelFactory }

    private fun goBackPreviousActivity(resultCode: Int) {
        // Reads the product ID from the launching intent before the local val shadows it; the
        // value is null if the extra is absent.
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        val intent = Intent().apply {
            putExtra(EXTRA_PRODUCT_ID, productId)
        }
        setResult(resultCode, intent)
        finish()
    }

    fun accept() {
        // Acceptance is recorded before the result is set and the activity finishes.
        viewModel.accept()
        goBackPreviousActivity(Activity.RESULT_OK)
    }

    fun cancel() {
        goBackPreviousActivity(Activity.RESULT_CANCELED)
    }

    override fun onBackPressed() {
        // Returns the same result and product ID as cancel, so back navigation looks the same to
        // the caller.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_PRODUCT_ID, intent.getStringExtra(EXTRA_PRODUCT_ID)))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setContentViewForDataBinding<ActivityUserAgreementAcceptBinding>(R.layout.activity_user_agreement_accept)
        // Exposes this activity to the layout through its binding variable.
        binding.activity = this

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so no duplicate is added.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager.commit {
                add(
                    R.id.fragmentContainer, MenuWebViewFragment.newInstance(
                        url = "https://static.comics.example/api/v1/home/terms.html",
                        shouldShowWebTitle = false
                    )
                )
            }
        }
    }
}
