package com.lorvibex.domain.service

import android.content.Context
import android.net.ConnectivityManager
import com.lorvibex.domain.exception.NetworkException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Completes while the device reports a connected network, else fails with NetworkException(0),
 * the code the data layer uses for a connection it could not make.
 */
class NetworkStatusServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : NetworkStatusService {
    override fun checkNetworkStatus(): Completable = Completable.fromAction {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        if (connectivityManager?.activeNetworkInfo?.isConnected != true) {
            throw NetworkException(0)
        }
    }
}
