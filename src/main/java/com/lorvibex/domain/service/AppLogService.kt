/*
 * Declares the app-log operations: packing log files into one encrypted archive, reporting its
 * size, and uploading or deleting it as Rx Completables.
 */
package com.lorvibex.domain.service

import io.reactivex.Completable
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

interface AppLogService {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Throws the listed I/O and cipher-setup exceptions directly to the caller rather than through
     * Rx.
     */
    fun zipAndCryptAppLogFiles()
    fun getAppLogFileSize(): Long
    fun uploadAppLog(): Completable
    fun deleteAppLog(): Completable
}
