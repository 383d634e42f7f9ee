/*
 * Lets a user read a purchased store book in the pre-rendered format. On creation it looks up the
 * next volume for contentId and records whether that volume is already owned. preparePreRenderer
 * gets the license key and download info, decrypts the key, downloads the content and writes it
 * through decrypt into a file in the given directory. It then reports the outcome to
 * decryptListener. getLicenseKey prefers the locally stored key and caches a key fetched from the
 * remote repository, while getDownloadResource keeps only the last two parts of the remote result.
 * Failures are logged with Timber and are usually reported through decryptListener.onFailed.
 */
package com.lorvibex.bridevel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * ユーザーが購入済みのPreRendererを読めるようにするクラス
 */
class PreRendererViewModel @AssistedInject constructor(
    @Assisted val contentId: String,
    brideVelRepository: BrideVelRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val licenseKeyDecryptor: StoreBookLicenseKeyDecryptor,
    private val purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) :
    BrideVelViewModel(contentId, brideVelRepository, purchasedStoreBooksLocalRepository) {

    /**
     * Assisted factory through which callers supply contentId; the other constructor parameters
     * come from dependency injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(contentId: String): PreRendererViewModel
    }

    init {
        // Any failure fetching the next volume is logged and returns early, so nextVolume is not
        // assigned.
        viewModelScope.launch {
            val nextVolume1 =
                runCatching { brideVelRepository.getStoreBookNextVolume(contentId = contentId) }
                    .onFailure {
                        Timber.tag("PreRendererViewModel").e(it)
                    }.getOrNull() ?: return@launch

            // A local record for the next volume means it has been purchased; no record sets
            // hasPurchased to false.
            val nextVolume1StoreBook =
                purchasedStoreBooksLocalRepository.findContent(volumeId = nextVolume1.contentId)

            nextVolume = NextVolume(
                contentId = nextVolume1.contentId,
                contentName = nextVolume1.contentName,
                imageUrl = nextVolume1.imageUrl ?: "",
                hasPurchased = nextVolume1StoreBook != null,
                publishEndDate = nextVolume1StoreBook?.publishEndDate?.takeIf {
                    // The end date is kept only for read-period content and is formatted with
                    // MMDD_SLASH; for other content publishEndDate is null.
                    nextVolume1StoreBook.readPeriodContentFlag == true
                }?.let {
                    appDateFormatterProvider.get().dateToString(
                        it,
                        DateFormatPattern.MMDD_SLASH
                    )
                }
            )
        }
    }

    override var nextVolume: NextVolume? = null

    /**
     * DownloadUrl一覧
     */
    private suspend fun getDownloadResource(): Pair<String, List<String>>? {
        // Returns the second and third elements of the remote result, for example (x, url, list)
        // gives (url, list), or null when the request throws.
        return runCatching {
            purchasedStoreBooksRemoteRepository.findDownloadUrl(contentId).await()
        }.onFailure { e ->
            Timber.tag("PreRendererViewModel").e(e)
        }.onSuccess { dto ->
            // 先頭の要素は使わないので除いて渡す
            return dto.second to dto.third
        }.getOrNull()?.let { it.second to it.third }
    }

    /**
     * LicenseKeyをローカルから取得し、無ければリモートから取得してローカルに保存する
     */
    private suspend fun getLicenseKey(): String? {
        // A locally stored key skips the network call entirely.
        return purchasedStoreBooksLocalRepository.findLicenseKey(contentId) ?: run {
            val licenseKey = runCatching {
                purchasedStoreBooksRemoteRepository.findLicenseCode(contentId).await()
            }.onFailure {
                Timber.tag("PreRendererViewModel").e(it)
            }.getOrNull() ?: return null
            // The fetched key is saved before returning so that later calls find it locally; an
            // exception from saving is not caught here and leaves getLicenseKey.
            purchasedStoreBooksLocalRepository.updateLicenseKey(contentId, licenseKey).await()
            return licenseKey
        }
    }

    fun preparePreRenderer(dir: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both lookups run one after the other on the IO dispatcher, and a missing value from
            // either aborts with onFailed.
            val licenseKey = getLicenseKey()
            val downloadUrlResource = getDownloadResource()
            if (licenseKey == null || downloadUrlResource == null) {
                decryptListener?.onFailed()
                return@launch
            }
            val urls = downloadUrlResource.first
            val bodies = downloadUrlResource.second

            val url = Uri.parse(urls)

            val baseUrl = Uri.Builder()
                .scheme(url.scheme)
                .authority(url.host)
                .build()
                .toString() + "/"

            val apiPath = url.path!!
            runCatching {
                // The decrypted key is the one passed to decrypt and to the success result; if
                // decryption throws, nothing is downloaded.
                licenseKeyDecryptor.decrypt(licenseKey)
            }.onFailure {
                decryptListener?.onFailed()
                Timber.tag("PreRendererViewModel").e(it)
                return@launch
            }.onSuccess { licenseKey ->
                // 復号したデータを指定ディレクトリに保存してから次の処理に渡す
                val responseBody = runCatching {
                    RetrofitBuilder.create(baseUrl, bodies).downloadData(
                        apiPath
                    )
                }.onFailure {
                    decryptListener?.onFailed()
                    Timber.tag("PreRendererViewModel").e(it)
                    return@launch
                }.getOrNull() ?: return@launch


                // The file name is fixed, so each call overwrites any earlier
                // configuration_pack.json in dir.
                dir.mkdirs()
                val file = File(dir, "configuration_pack.json")
                FileOutputStream(file).use { outputStream ->
                    runCatching {
                        val body = responseBody.body()
                        val decryptedInputStream = decrypt(body!!.byteStream(), licenseKey)
                        // Copies the decrypted stream in 8,192-byte chunks until read returns -1.
                        val buffer = ByteArray(8_192)
                        var read: Int
                        while (-1 != decryptedInputStream.read(buffer)
                                .also { read = it }
                        ) {
                            outputStream.write(buffer, 0, read)
                        }
                        // A flush error also counts as a failure; on success the listener receives
                        // the directory rather than the file, together with the decrypted key, the
                        // resource URL and the bodies as cookies.
                        outputStream.flush()
                    }.onFailure {
                        // A failure while reading or writing reports onFailed and leaves whatever
                        // was already written in the file.
                        decryptListener?.onFailed()
                        Timber.tag("PreRendererViewModel").e(it)
                    }.onSuccess {
                        // 成功をリスナーに通知する
                        decryptListener?.onSuccess(
                            DecryptorResult.PreRenderer(
                                file = dir,
                                key = licenseKey,
                                resourceUrl = urls,
                                cookies = bodies,
                            )
                        )
                    }
                }
            }
        }
    }
}
