package com.lorvibex.data.di.qualifier

/**
 * 共通Queryのための修飾
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class QueryParams
