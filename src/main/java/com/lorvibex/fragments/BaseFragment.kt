/*
 * Base fragment whose appeared stream emits Unit on every resume. Subscribers see only the resumes
 * that happen after they subscribe, because a PublishSubject does not replay.
 */
package com.lorvibex.fragments

import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

abstract class BaseFragment : Fragment() {
    private val resumeSubject = PublishSubject.create<Unit>()
    open val appeared: Observable<Unit>
        get() = resumeSubject
    override fun onResume() {
        super.onResume()
        resumeSubject.onNext(Unit)
    }
}
