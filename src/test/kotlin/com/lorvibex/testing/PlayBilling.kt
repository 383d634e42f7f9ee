package com.lorvibex.testing

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.RemoteException
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzar
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Stand-in for Google Play's billing service (not the real store), for tests only: the Play Billing library of the
 * app binds to it as it binds to the Play Store's service on a device. It answers unpaid: it serves the products of
 * its catalogue, owns nothing and cancels every purchase flow. Only a test's own [setPurchase] puts a purchase in
 * it; the purchase's token is registered with the stand-in backend, which alone credits coins for it.
 */
object PlayBilling : zzar("com.android.vending.billing.IInAppBillingService"), zzan {
    private const val OK = 0
    private const val USER_CANCELED = 1
    private const val BILLING_UNAVAILABLE = 3

    /** The store's catalogue: product id -> price (yen). */
    private val catalogue = mapOf(
        "com.lorvibex.first_time_only_coin_202010" to 120, "com.lorvibex.coin300" to 300, "com.lorvibex.coin500" to 500,
        "com.lorvibex.coin1000" to 1000, "com.lorvibex.coin2050" to 2000, "com.lorvibex.coin3100" to 3000,
        "com.lorvibex.coin5200" to 5000, "com.lorvibex.coin10200" to 9800,
    )
    private val owned = LinkedHashMap<String, JSONObject>() // token -> purchase

    /**
     * Registers the service with the package manager and the binder that binding to it returns; once a test (each test
     * starts with an empty package manager and an empty store).
     */
    fun install() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val bind = android.content.Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        if (app.packageManager.queryIntentServices(bind, 0).isNotEmpty()) return
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, this)
        synchronized(owned) { owned.clear() }
    }

    /**
     * The test's own purchase of [productId], paid and not yet consumed; returns its token. Unless [knownToBackend] is
     * false (a purchase Google never reported to the backend), its token is registered with the stand-in backend.
     */
    fun setPurchase(productId: String, knownToBackend: Boolean = true): String {
        install()
        val token = "token-" + UUID.randomUUID()
        if (knownToBackend) AppHost.backend.registerPlayPurchase(token, productId)
        synchronized(owned) {
            owned[token] = JSONObject().put("orderId", "GPA.test-" + owned.size).put("packageName", "com.lorvibex")
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false)
        }
        return token
    }

    fun ownedCount(): Int = synchronized(owned) { owned.size }

    private fun code(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    private fun details(ids: List<String>) = code(OK).apply {
        putStringArrayList("DETAILS_LIST", ArrayList(ids.filter { it in catalogue }.map { id ->
            val price = catalogue.getValue(id)
            JSONObject().put("productId", id).put("type", "inapp").put("title", "$id (LorviBex)").put("name", id)
                .put("description", "").put("skuDetailsToken", "details-$id")
                .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", price * 1_000_000L)
                    .put("priceCurrencyCode", "JPY").put("formattedPrice", "¥$price")).toString()
        }))
    }

    private fun purchases() = code(OK).apply {
        val list = synchronized(owned) { owned.values.toList() }
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(list.map { it.getString("productId") }))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(list.map { it.toString() }))
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(list.map { "" }))
    }

    private fun consume(token: String?) = if (synchronized(owned) { owned.remove(token) } != null) OK else 8 // ITEM_NOT_OWNED

    // isBillingSupported
    override fun zzy(apiVersion: Int, packageName: String?, type: String?): Int = if (type == "inapp") OK else BILLING_UNAVAILABLE
    override fun zzc(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?): Int = zzy(apiVersion, packageName, type)

    // consumePurchase
    override fun zza(apiVersion: Int, packageName: String?, token: String?): Int = consume(token)
    override fun zze(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?): Bundle = code(consume(token))

    // getSkuDetails: the products of the catalogue that are asked for
    override fun zzk(apiVersion: Int, packageName: String?, type: String?, query: Bundle?): Bundle =
        details(query?.getStringArrayList("ITEM_ID_LIST").orEmpty())
    override fun zzl(apiVersion: Int, packageName: String?, type: String?, query: Bundle?, extras: Bundle?): Bundle =
        zzk(apiVersion, packageName, type, query)

    // getPurchases: what the test set
    override fun zzi(apiVersion: Int, packageName: String?, type: String?, continuation: String?): Bundle = purchases()
    override fun zzj(apiVersion: Int, packageName: String?, type: String?, continuation: String?, extras: Bundle?): Bundle = purchases()

    // getPurchaseHistory: none
    override fun zzh(apiVersion: Int, packageName: String?, type: String?, continuation: String?, extras: Bundle?): Bundle =
        code(OK).apply {
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList()); putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList())
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList())
        }

    // getBuyIntent: the buyer leaves unpaid
    override fun zzf(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?): Bundle = code(USER_CANCELED)
    override fun zzg(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extras: Bundle?): Bundle =
        code(USER_CANCELED)

    // other store features (subscriptions, in-app messages, alternative billing): not served
    override fun zzd(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?): Bundle = code(BILLING_UNAVAILABLE)
    override fun zzm(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzy?) = throw RemoteException("not served")
    override fun zzn(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzaa?) = throw RemoteException("not served")
    override fun zzo(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzac?) = throw RemoteException("not served")
    override fun zzp(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzae?) = throw RemoteException("not served")
    override fun zzq(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzag?) = throw RemoteException("not served")
    override fun zzr(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzai?) = throw RemoteException("not served")
    override fun zzs(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzak?) = throw RemoteException("not served")
    override fun zzt(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzap?) = throw RemoteException("not served")
}
