package com.lorvibex.utils.analytics

import reactive.Observable

/**
 * Implementers publish the screen they report as an observable stream of Screen values.
 */
interface ObservableScreen {
    val screen: Observable<Screen>
}
