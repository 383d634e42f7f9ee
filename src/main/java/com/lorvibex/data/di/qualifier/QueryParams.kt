package com.lorvibex.data.di.qualifier

import javax.inject.Qualifier

/**
 * 共通Queryのための修飾
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class QueryParams
