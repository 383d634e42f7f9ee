package com.lorvibex.presentation.home.rankings

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar navigation click that goes back from the fragment's screen. `id` is the case number the
 * decompiled lambda class was created with; every caller's case is "back".
 */
class BackClickListener(private val fragment: Fragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
