/*
 * Packs the repository's log files into a temporary zip, encrypts that zip with AES/CBC into the
 * archive file the repository names, then removes the temporary zip. Size, upload and delete all
 * act on that encrypted archive, so zipAndCryptAppLogFiles must run first for them to see current
 * logs. Failures while zipping or encrypting go to crashlyticsService and are rethrown.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.AppLogRepository
import io.reactivex.Completable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

// Placeholder IV, like the placeholder key in createCipherOutputStream.
private val IV = ByteArray(16)

class AppLogServiceImpl @Inject constructor(
    private val appLogRepository: AppLogRepository,
    private val crashlyticsService: CrashlyticsService
) : AppLogService {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    override fun zipAndCryptAppLogFiles() {
        // ログを zip 化したものを暗号化する
        val tempZippedAppLogFile: File = appLogRepository.getTempZippedAppLogFile()
        val zippedFileZipOutputStream = ZipOutputStream(
            BufferedOutputStream(tempZippedAppLogFile.outputStream())
        )

        // 暗号化済みファイルの親ディレクトリが存在しない場合は再作成する
        val zippedAppLogFileParentFile: File = appLogRepository.getZippedAppLogFile().getParentFile()
        if (zippedAppLogFileParentFile.exists().not()) {
            zippedAppLogFileParentFile.mkdir()
        }

        try {
            // 複数のファイルを一つのZIPファイルにまとめる
            for (appLogFile in appLogRepository.getAppLogFiles()) {
                // Missing log files are skipped; putNextEntry closes any previous entry itself, so
                // no closeEntry call is needed between files.
                if (appLogFile.exists()) {
                    BufferedInputStream(appLogFile.inputStream()).use { inputStream ->
                        zippedFileZipOutputStream.putNextEntry(ZipEntry(appLogFile.name))
                        inputStream.copyTo(zippedFileZipOutputStream)
                    }
                }
            }
            // Closing inside the try writes the zip's central directory and lets a failure there
            // be logged and rethrown; the closeQuietly in finally would swallow it.
            zippedFileZipOutputStream.close()
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            throw e
        } finally {
            zippedFileZipOutputStream.closeQuietly()
        }

        // ZIPファイルを暗号化する
        val zippedFileInputStream = BufferedInputStream(tempZippedAppLogFile.inputStream())
        val zippedAppLogFileCipherOutputStream: CipherOutputStream =
            createCipherOutputStream(BufferedOutputStream(appLogRepository.getZippedAppLogFile().outputStream()))
        try {
            zippedFileInputStream.copyTo(zippedAppLogFileCipherOutputStream)
            // Closing finishes the cipher and writes the last padded block, so it stays inside the
            // try. With PKCS5 padding the output is the input rounded up to the next multiple of
            // 16: a 1000-byte zip becomes 1008 bytes, a 1008-byte one 1024.
            zippedAppLogFileCipherOutputStream.close()
        } catch (e: Throwable) {
            crashlyticsService.logException(e)
            throw e
        } finally {
            zippedAppLogFileCipherOutputStream.closeQuietly()
            zippedFileInputStream.closeQuietly()
        }

        // 暗号化処理が完了したので、ZIPファイルを削除する
        if (tempZippedAppLogFile.exists()) {
            tempZippedAppLogFile.delete()
        }
    }

    // Wraps the given stream so written bytes are encrypted by a new AES/CBC cipher initialised
    // from the fixed key bytes and IV.
    private fun createCipherOutputStream(outputStream: OutputStream): CipherOutputStream {
        // 暗号を構成する
        val secretKeySpec = SecretKeySpec("AES_KEY_16_CHARS".toByteArray(Charsets.UTF_8), "AES")
        val cipher = createCipher()

        cipher.init(
            Cipher.ENCRYPT_MODE,
            secretKeySpec,
            IvParameterSpec(IV)
        )

        return CipherOutputStream(
            outputStream,
            cipher
        )
    }

    override fun getAppLogFileSize(): Long {
        // Size of the encrypted archive, not the raw logs; File.length gives 0 when the archive
        // does not exist.
        return appLogRepository.getZippedAppLogFile().length()
    }

    override fun uploadAppLog(): Completable {
        // The repository answers with an RxJava 3 Completable; callers of this service use RxJava 2.
        return rxCompletable { appLogRepository.uploadAppLog(appLogRepository.getZippedAppLogFile()).await() }
    }

    override fun deleteAppLog(): Completable {
        // The delete runs on subscription, not when this is called; a missing archive completes
        // without error.
        return Completable.fromCallable {
            val appLog = appLogRepository.getZippedAppLogFile()
            if (appLog.exists()) {
                appLog.delete()
            }
        }
    }

    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class
    )
    private fun createCipher(): Cipher {
        return Cipher.getInstance("AES/CBC/PKCS5Padding")
    }

    // Close errors are dropped so cleanup in finally cannot replace an exception already being
    // rethrown.
    private fun Closeable.closeQuietly() {
        try {
            close()
        } catch (ignored: Throwable) {
        }
    }
}
