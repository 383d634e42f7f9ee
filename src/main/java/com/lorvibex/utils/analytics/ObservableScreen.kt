/*
 * Lets implementers expose an RxJava Observable stream of Screen values.
 */
package com.lorvibex.utils.analytics

import io.reactivex.rxjava3.core.Observable

interface ObservableScreen {
    val screen: Observable<Screen>
}
