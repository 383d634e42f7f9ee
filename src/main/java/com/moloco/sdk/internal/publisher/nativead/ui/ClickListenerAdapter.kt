/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked view to onClick and
 * dropping its result.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.view.View

class ClickListenerAdapter(@JvmField val onClick: (View) -> Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.invoke(view)
    }

}
