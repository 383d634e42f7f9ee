/*
 * Combines eight reactive sources into a UserServiceImpl.UserData built from the first five
 * values; the sixth to eighth values are ignored.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.functions.Function8
import com.lorvibex.domain.model.BonusMedalCount
import com.lorvibex.domain.model.User
import java.util.Date

private class UserDataZipper<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, T7: Any, T8: Any, R: Any>: Function8<T1, T2, T3, T4, T5, T6, T7,T8, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6, t7: T7, t8: T8): R {
        // t5 as Int requires the fifth source to emit an Int, and any other type throws
        // ClassCastException here.
        return UserServiceImpl.UserData(t1 as User,
            t2 as List<com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity>,
            t3 as Date,
            t4 as BonusMedalCount,
            t5 as Int) as R
    }
}
