/*
 * Base for top-level tab fragments, which must react when their tab is selected again.
 */
package com.lorvibex.fragments

abstract class TopContentFragment : BaseFragment() {

    abstract fun onReselectedTab()
}
