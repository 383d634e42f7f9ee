/*
 * Screen shown during a coin purchase that offers sign-up, login, guest continuation or a help
 * page. The host activity must implement CoinPurchaseConfirmationFragmentListener; onAttach
 * captures it and onDetach clears it, so the three navigation choices reach the host only while
 * attached. Every button click first records a GTM module on the injected tracker and then acts.
 * The help link opens a web page in WebViewActivity instead of going through the listener.
 */
package com.lorvibex.fragments.member

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A [androidx.fragment.app.Fragment] subclass used to confirm that the user
 * is logged in when making an in-app purchase.
 */
@AndroidEntryPoint
open class CoinPurchaseConfirmationFragment : Hilt_CoinPurchaseConfirmationFragment(), View.OnClickListener {

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Non-null only between onAttach and onDetach; calls through it use ?. so a click arriving
     * after detach does nothing.
     */
    private var confirmationFragmentListener: CoinPurchaseConfirmationFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CoinPurchaseConfirmationFragmentListener) {
            confirmationFragmentListener = context
        } else {
            // Fails at attach time, so a host without the listener is caught at once rather than
            // at the first click.
            throw RuntimeException(
                context.toString() + " must implement CoinPurchaseConfirmationFragmentListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        confirmationFragmentListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_buy_coin_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout that lacks one of these ids fail here with a NullPointerException.
        val signUpButton = view.findViewById<Button>(R.id.btn_sign_up)!!
        signUpButton.setOnClickListener(this)
        val loginButton = view.findViewById<Button>(R.id.btn_login)!!
        loginButton.setOnClickListener(this)
        val continueButton = view.findViewById<Button>(R.id.btn_continue)!!
        continueButton.setOnClickListener(this)
        val requestButton = view.findViewById<TextView>(R.id.btn_request)!!
        // The string is parsed as HTML so its markup shows as styled text; FROM_HTML_MODE_LEGACY
        // needs API level 24 or higher.
        requestButton.text = Html.fromHtml(getString(R.string.content_confirm_login), Html.FROM_HTML_MODE_LEGACY)
        requestButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sign_up -> {
                gtmScreenTracker.setModule(Module.Signup)
                confirmationFragmentListener?.openSignUpView()
            }
            R.id.btn_login -> {
                gtmScreenTracker.setModule(Module.Login)
                confirmationFragmentListener?.openLoginView()
            }
            R.id.btn_continue -> {
                gtmScreenTracker.setModule(Module.Continue)
                confirmationFragmentListener?.openGuestLoginConfirmationView()
            }
            R.id.btn_request -> {
                gtmScreenTracker.setModule(Module.ContactUs)
                gotoFAQ()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the title comes back whenever this fragment becomes visible
        // again.
        requireActivity().setTitle(R.string.title_buy_coin)
    }

    private fun gotoFAQ() {
        WebViewActivity.start(
            requireContext(),
            getString(R.string.web_title_faq),
            "https://static.comicapp.example/api/v1/home/feedback.html",
            shouldShowWebTitle = true
        )
    }

    /**
     * Implemented by the host activity; each method is called once per tap on its matching button.
     */
    interface CoinPurchaseConfirmationFragmentListener {
        fun openSignUpView()
        fun openLoginView()
        fun openGuestLoginConfirmationView()
    }

    companion object {
        fun newInstance() = CoinPurchaseConfirmationFragment()
    }
}
