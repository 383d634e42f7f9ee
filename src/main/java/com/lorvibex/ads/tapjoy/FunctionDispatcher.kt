/*
 * Wraps a receiver and an index as a Function0 so that one class can stand for several different
 * zero-argument calls. invoke casts the receiver to the type that the index selects, makes that
 * call, and returns its result. The caller must build each instance with a matching pair, because
 * the cast is only checked when invoke runs.
 */
package com.lorvibex.ads.tapjoy

import android.app.Activity
import com.lorvibex.fragments.member.DeleteAccountFragment
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.fragments.menu.compose.list.onOpenSourceLicenseClicked
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment
import com.lorvibex.presentation.freemium.notification.FreemiumTicketNotificationServiceImpl
import com.lorvibex.presentation.menu.mailactivation.MailActivationViewModel
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsFragment
import com.lorvibex.utils.checkWideScreen

// Runs one of several no-argument callbacks, picked by index, on the captured receiver.
class FunctionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val index: Int
) : Function0 <Any?> {
    override fun invoke(): Any? {
        // Indices 0 to 8 each pick one call. Any other index treats the receiver as an array and
        // returns its iterator. A receiver of the wrong type fails with ClassCastException.
        return when (index) {
            0 -> (receiver as OfferwallHelperImpl).createTapjoyPlacement()
            1 -> (receiver as DeleteAccountFragment).provideDeleteAccountValue()
            2 -> (receiver as MenuWebViewFragment).provideMenuWebViewValue()
            // Here the receiver is itself a one-argument function, and onOpenSourceLicenseClicked
            // is called on it as an extension.
            3 -> (receiver as Function1<Any?, Any?>).onOpenSourceLicenseClicked()
            4 -> (receiver as ReadingHistoryFreeBooksFragment).provideViewModelFactory()
            5 -> (receiver as FreemiumTicketNotificationServiceImpl).getSystemAlarmManager()
            6 -> (receiver as MailActivationViewModel).notifyActivationSuccess()
            7 -> (receiver as PurchaseComicsFragment).createViewModelFactory()
            8 -> (receiver as Activity).checkWideScreen()
            else -> (receiver as Array<*>).iterator()
        }
    }
}
