/*
 * Interface with paired callbacks for an implementing page appearing and disappearing.
 */
package com.lorvibex.listener

interface ViewPagerChild {
    fun onAppear()
    fun onDisappear()
}
