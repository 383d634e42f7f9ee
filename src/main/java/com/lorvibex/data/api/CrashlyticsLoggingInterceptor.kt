/*
 * Logs each outgoing request's method and URL, plus its body text when captured, to the crash
 * reporting service and to Timber at error level, then passes the request on unchanged. The body
 * is read only for a non-multipart GET body whose Content-Encoding is absent, identity or gzip,
 * and only when its first bytes look like text.
 */
package com.lorvibex.data.api

import com.lorvibex.domain.service.CrashlyticsService
import java.io.EOFException
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class CrashlyticsLoggingInterceptor @Inject constructor(
    private val crashlyticsService: CrashlyticsService,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var message = ""

        val requestBody = request.body
        val method = request.method
        if (requestBody != null
            && requestBody !is MultipartBody
            && method.equals("GET", ignoreCase = true) // GET以外（PUT、POST、PATCH等）のbodyは送信データが大きくなりがちなので取得しない
            && !bodyHasUnknownEncoding(request.headers)
        ) {
            // The body is written into a local buffer so it can be inspected and decoded as a
            // string.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // The charset stays UTF-8 when there is no content type or the content type names no
            // charset.
            var charset: Charset? = UTF8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }
            if (isPlaintext(buffer)) {
                message = buffer.readString(charset!!)
            }
        }

        log("$method ${request.url} $message")
        return chain.proceed(request)
    }

    /**
     * Returns false with no Content-Encoding header, and true for any value other than identity or
     * gzip (compared case-insensitively), so "br" gives true.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
            !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Copies at most 64 bytes and checks at most the first 16 of them. Any ISO control byte that
     * is not whitespace, such as 0x00, marks the buffer as binary, while an empty buffer counts as
     * text.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)

            for (i in 0..15) {
                if (prefix.exhausted()) break

                val codePoint = prefix.readByte().toInt()
                if (Character.isISOControl(codePoint) &&
                    !Character.isWhitespace(codePoint)
                ) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    private fun log(message: String) {
        crashlyticsService.log(message)
        Timber.e(message)
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
    }
}
