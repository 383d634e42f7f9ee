package com.lorvibex.helper

abstract class LaunchedMainActivityNameHolderModule {
    /**
     * Binds the interface to LaunchedMainActivityNameHolderImpl, so callers depend only on the
     * interface.
     */
    abstract fun bindLaunchedMainActivityNameHolder(impl: LaunchedMainActivityNameHolderImpl): LaunchedMainActivityNameHolder
}
