/*
 * Declares the source of the home screen's top items as a single-value RxJava stream.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.home.TopItems
import io.reactivex.rxjava3.core.Single

interface HomeService {

    fun getTopItems(): Single<TopItems>
}
