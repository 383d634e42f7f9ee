/*
 * Shows a screen asking the user to accept continuing as a guest, with a link to the terms. The
 * host activity must implement GuestUserConfirmationFragmentListener: onAttach stores it, onDetach
 * clears it, and the accept button forwards to acceptGuestUser. The terms text is parsed from an
 * HTML string resource, and tapping it opens the terms in a web view.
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
import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.fragments.BaseFragment

/**
 * ゲストユーザ確認フラグメント
 */
class GuestUserConfirmationFragment : BaseFragment() {

    /**
     * フラグメントのインタフェース
     */
    interface GuestUserConfirmationFragmentListener {
        /**
         * 利用者はゲストユーザを容認
         */
        fun acceptGuestUser()
    }

    private var listener: GuestUserConfirmationFragmentListener? = null

    /**
     * 利用規約を開く
     */
    private fun gotoTerms() {
        WebViewActivity.start(
            requireContext(),
            getString(R.string.title_terms),
            "https://static.comics.example/api/v1/home/terms.html",
            true
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that doesn't implement the listener fails at once with a
        // RuntimeException rather than leaving the accept button doing nothing.
        listener = if (context is GuestUserConfirmationFragmentListener) {
            context
        } else {
            throw RuntimeException("$context must implement GuestUserConfirmationFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means the fragment no longer holds the activity after detach. The
        // ?. call in the click handler then turns a late click into a no-op.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guest_user_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val acceptButton: Button = view.findViewById<Button>(R.id.button_guest_user_confirmation_accept)!!
        acceptButton.setOnClickListener {
            listener?.acceptGuestUser()
        }

        val goTermsTextView: TextView =
            view.findViewById(R.id.textview_guest_user_confirmation_go_terms)
        goTermsTextView.text = Html.fromHtml(
            getString(R.string.message_guest_user_confirmation),
            Html.FROM_HTML_MODE_LEGACY
        )
        // The click listener covers the whole TextView, not just a span inside the parsed HTML
        // text.
        goTermsTextView.setOnClickListener {
            gotoTerms()
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is set on every start, so it is reapplied whenever this fragment becomes
        // visible again.
        requireActivity().setTitle(R.string.label_member_as_guest)
    }

    companion object {
        /**
         * ファクトリーメソッド
         */
        fun newInstance(): GuestUserConfirmationFragment = GuestUserConfirmationFragment()
    }
}
