/*
 * Loads the app's real resources under Robolectric. Inflating the splash layout must yield its
 * userId TextView, and the my-page user id string must contain the argument it is given. The
 * package check ties these resources to the com.lorvibex package.
 */
package com.lorvibex

import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's resources, compiled by aapt2 with R.java's ids, load as the app reads them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun splashLayoutInflatesWithItsViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null)
        assertNotNull(root.findViewById<TextView>(R.id.userId))
    }

    @Test
    fun stringTakesItsFormatArgument() {
        val text = context.getString(R.string.my_page_user_id, "12345")
        assertEquals(true, text.contains("12345"))
        assertEquals("com.lorvibex", context.packageName)
    }
}
