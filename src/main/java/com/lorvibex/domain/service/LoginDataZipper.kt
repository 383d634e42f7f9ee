/*
 * Combines nine reactive sources into one UserServiceImpl.LoginData by casting each argument to
 * the type it is expected to carry; the fourth and fifth values are ignored.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.functions.Function9
import com.lorvibex.domain.model.BonusMedalCount
import java.util.Date

private class LoginDataZipper<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, T7: Any, T8: Any, T9: Any, R: Any>: Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    /**
     * A wrong type for t2 or t3 throws ClassCastException inside apply, while generic parts such
     * as the list element type are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7, t8: T8, t9: T9): R {
        // The last four sources are fetch results that are handed over as they are, failures included.
        return UserServiceImpl.LoginData(
            t1 as List<com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity>,
            t2 as Date,
            t3 as BonusMedalCount,
            t6 as Result<Nothing>,
            t7 as Result<Nothing>,
            t8 as Result<Nothing>,
            t9 as Result<Nothing>,
        ) as R
    }
}
