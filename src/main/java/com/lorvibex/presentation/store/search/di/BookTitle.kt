package com.lorvibex.presentation.store.search.di

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class BookTitle
