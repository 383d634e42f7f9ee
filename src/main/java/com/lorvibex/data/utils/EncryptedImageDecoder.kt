/*
 * A Coil decoder factory that checks the request for a secretKey parameter. With a key, it reads a
 * 16-byte IV from the head of the source, wraps the rest of the stream in AES/CBC/PKCS5Padding
 * decryption, and hands that stream to a BitmapFactoryDecoder. Without a key, the source passes
 * through untouched. The decoder class itself only delegates. One semaphore per factory is shared
 * by all decoders it creates.
 */
package com.lorvibex.data.utils

import okio.buffer
import okio.cipherSource
import kotlinx.coroutines.sync.Semaphore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options

class EncryptedImageDecoder(private val decoder: BitmapFactoryDecoder) : Decoder {
    override suspend fun decode(): DecodeResult? = decoder.decode()

    companion object {
        private const val INITIAL_VECTOR_BYTES = 16
        private const val DEFAULT_MAX_PARALLELISM = 4
    }

    class Factory(
        maxParallelism: Int = DEFAULT_MAX_PARALLELISM,
    ) : Decoder.Factory {
        /**
         * Passed to every BitmapFactoryDecoder this factory builds, so at most maxParallelism
         * decodes run at once, four by default.
         */
        private val parallelismLock = Semaphore(maxParallelism)

        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            val secretKey = options.parameters.value<String>("secretKey")

            // Decrypt the byte stream of the source if a secret key is set.
            val source = if (secretKey.isNullOrBlank()) {
                result.source
            } else {
                val source = result.source.source()

                val iv = ByteArray(INITIAL_VECTOR_BYTES)
                // The first 16 bytes of the stream are the IV. A stream that ends before all 16
                // bytes are read returns null, so this factory declines the source.
                if (!source.request(INITIAL_VECTOR_BYTES.toLong())) return null
                source.readFully(iv)

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivSpec = IvParameterSpec(iv)
                // The UTF-8 bytes of the key string are used directly as the AES key, so their
                // length must be 16, 24 or 32 bytes, or init throws.
                val keySpec = SecretKeySpec(secretKey.toByteArray(), "AES")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

                val ivSource = source.cipherSource(cipher).buffer()
                ImageSource(ivSource, options.context, result.source.metadata)
            }
            return EncryptedImageDecoder(
                BitmapFactoryDecoder(source, options, parallelismLock, ExifOrientationPolicy.RESPECT_PERFORMANCE)
            )
        }
    }
}
