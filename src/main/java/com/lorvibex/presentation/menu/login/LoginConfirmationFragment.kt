/*
 * Shows the login warning: a message assembled from three string resources with the middle part
 * coloured and bolded, plus an Accept button reported to the host through
 * LoginConfirmationFragmentListener. The listener is taken from the context in onAttach and
 * dropped in onDetach, so a tap after detaching does nothing. This fragment never calls
 * closeLoginConfirmation.
 */
package com.lorvibex.presentation.menu.login

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import com.lorvibex.R
import com.lorvibex.fragments.BaseFragment

class LoginConfirmationFragment : BaseFragment() {
    private var listener: LoginConfirmationFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_login_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message is built as pre-term text + preLoginText + post-term text.
        val preLoginText = getString(R.string.login_confirmation_pre_login_text)
        val spannable = "${getString(R.string.login_confirmation_pre_term_text)}$preLoginText${getString(R.string.login_confirmation_post_term_text)}"
            .toSpannable()
        // The search from 0 finds preLoginText after the pre-term text, and the spans cover
        // that term.
        val startIndex = spannable.indexOf(
            string = preLoginText,
            startIndex = 0,
        )
        // Example: pre-term "Please ", preLoginText "log in", post-term " first" gives startIndex
        // 7 and a span over 7 to 13; inclusive-exclusive means text inserted at the start joins
        // the span and text at the end does not.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorSecondaryText,
                )
            ),
            startIndex,
            startIndex + preLoginText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Uses the same range as the colour span, so the highlighted term is both coloured and
        // bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + preLoginText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // The !! calls throw if the layout lacks either view id.
        view.findViewById<TextView>(R.id.preLoginMessage)!!.text = spannable
        view.findViewById<Button>(R.id.acceptButton)!!.setOnClickListener { onAcceptClick(it) }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the title comes back when this fragment is shown again after
        // popping the back stack.
        requireActivity().setTitle(R.string.login_confirmation_title)
    }

    private fun onAcceptClick(view: View) {
        listener?.acceptLoginWarning()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time with a RuntimeException if the host does not implement the
        // listener; LoginActivity does.
        listener = context as? LoginConfirmationFragmentListener
            ?: throw RuntimeException("$context must implement LoginConfirmationFragmentListener")
    }

    override fun onDetach() {
        super.onDetach()

        // Dropping the reference stops callbacks into a host the fragment is no longer attached
        // to.
        listener = null
    }

    interface LoginConfirmationFragmentListener {
        fun acceptLoginWarning()

        fun closeLoginConfirmation()
    }

    companion object {
        fun newInstance() = LoginConfirmationFragment()
    }
}
