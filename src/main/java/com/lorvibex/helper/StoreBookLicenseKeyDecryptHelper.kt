package com.lorvibex.helper

import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor
import java.security.InvalidKeyException
import javax.inject.Inject

/**
 * Hands the licence key the server sent for a purchased volume to the viewer's AES/CBC decryption
 * (bridevel/Decryptor.kt). It holds no key of its own and makes none: a volume the server gave no
 * valid key for cannot be opened.
 */
class StoreBookLicenseKeyDecryptHelper @Inject constructor() : StoreBookLicenseKeyDecryptor {

    /**
     * Refuses anything that is not an AES key length (16, 24 or 32 bytes in UTF-8).
     */
    override fun decrypt(licenseKey: String): String {
        if (licenseKey.toByteArray(Charsets.UTF_8).size !in AES_KEY_SIZES) {
            throw InvalidKeyException("invalid license key")
        }
        return licenseKey
    }

    private companion object {
        val AES_KEY_SIZES = setOf(16, 24, 32)
    }
}
