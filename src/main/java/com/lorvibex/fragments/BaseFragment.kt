package com.lorvibex.fragments

import ad.b_2
import androidx.fragment.app.Fragment
import yc.n_2

abstract class BaseFragment : Fragment() {
    private val resumeSubject = b_2<Unit>()
    open val appeared: n_2<Unit>
        get() = resumeSubject
    /**
     * Emits on each resume, so appeared fires again on every return.
     */
    override fun onResume() {
        super.onResume()
        resumeSubject.b(Unit)
    }
}
