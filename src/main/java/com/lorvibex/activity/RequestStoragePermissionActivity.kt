/*
 * Keeps the user on an explanation screen until write-storage permission is granted. Once the
 * permission is present, the screen sets RESULT_OK and finishes, whether it learns this from the
 * button, the permission result or onResume. After a denial, it shows a toast if the system can
 * still show a rationale. Otherwise it shows a dialog that opens this app's settings page. Back
 * presses are swallowed, so granting the permission is the only way out shown here. Returning from
 * settings is caught by the check in onResume.
 */
package com.lorvibex.activity

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lorvibex.R
import com.lorvibex.utils.Utility
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * 媒体等書き込みアクセスを求めるページを表示するためのactivityクラス
 */
class RequestStoragePermissionActivity : AppCompatActivity() {

    companion object {
        /**
         * Only this code is handled in onRequestPermissionsResult, and results for any other code
         * are ignored.
         */
        private const val STORAGE_PERMISSION_REQUEST_CODE = 1

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RequestStoragePermissionActivity::class.java))
        }

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            // The caller receives RESULT_OK, with this activity's own intent as data, once
            // permission is held.
            activity.startActivityForResult(Intent(activity, RequestStoragePermissionActivity::class.java), requestCode)
        }

        @JvmStatic
        fun startIfNeeded(context: Context) {
            // Does nothing when permission is already granted, so callers can invoke it freely.
            if (! Utility.isStoragePermissionGranted(context)) {
                start(context)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_storage_permission)
        findViewById<View>(R.id.start)!!.setOnClickListener { requestPermission() }
        val element = findViewById<TextView>(R.id.textView3)!!
        // The string resource is parsed as HTML in legacy mode before display.
        element.text = Html.fromHtml(getString(R.string.moku_reader_combine_text_permission), Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Left empty so the back button cannot leave without permission.
     */
    override fun onBackPressed() {

    }

    /**
     * Request storage permission if needed. If not, finish current activity gracefully.
     */
    private fun requestPermission() {
        if (! Utility.isStoragePermissionGranted(this)) {
            ActivityCompat.requestPermissions(
                this,
                // WRITE_EXTERNAL_STORAGE の許可を得ることで READ_EXTERNAL_STORAGE の権限も得られる。
                arrayOf(WRITE_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            backToPreviousActivity()
        }
    }

    /**
     * 前のActivityに戻る.
     */
    private fun backToPreviousActivity() {
        // Hands back the launching intent as result data, which matters only when started via
        // startForResult.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != STORAGE_PERMISSION_REQUEST_CODE) return

        // A cancelled request yields an empty array, which counts as a denial here.
        val denied = grantResults.isEmpty() ||
                // Note: If request is cancelled, the value is empty
                grantResults[0] != PackageManager.PERMISSION_GRANTED
        if (! denied) {
            backToPreviousActivity()
        } else {
            // No rationale to show, e.g. the user checked never ask again
            if (! ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                showAlertOnNeverAskAgainForStorage()
            } else {
                // A rationale is still allowed, so the user can tap the button again to get the
                // system prompt.
                Toast.makeText(this, "アプリを利用するためにはストレージへのアクセスを許可してください。", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 権限が許可された場合ActivityをFinish
        if (Utility.isStoragePermissionGranted(this)) {
            // This also finishes at once on the first resume when permission was already granted
            // at launch, for example when started via start() directly.
            backToPreviousActivity()
        }
    }

    private fun showAlertOnNeverAskAgainForStorage() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("ストレージアクセスが拒否されました。\nアプリを利用するには\n「設定画面＞許可」からストレージへのアクセスを許可してください。")
        builder.setPositiveButton("設定画面へ") { _, _ ->
            openAppSettings()
        }
        // A null listener only dismisses the dialog, leaving the user on this screen.
        builder.setNegativeButton("今はしない", null)
        builder.show()
    }

    private fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name selects this app's details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
