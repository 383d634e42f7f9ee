/*
 * Captures a name, a number, a list and a helper. When invoked, it passes them together with the
 * incoming list to PurchaseStoreBookHelper.handleBookList and returns that result.
 */
package com.lorvibex.presentation.store.common;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseListHandler implements Function1 {
    public final String name;
    public final Integer number;
    public final List items;
    public final PurchaseStoreBookHelper helper;

    public PurchaseListHandler(String name, Integer number, List items, PurchaseStoreBookHelper helper) {
        this.name = name;
        this.number = number;
        this.items = items;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.name;
        Integer num = this.number;
        List list = this.items;
        PurchaseStoreBookHelper helper = this.helper;
        // The argument must be a List, and a null passes the cast and reaches handleBookList as
        // null. The number field is a boxed Integer, so it can also hold null.
        List it = (List) obj;
        return PurchaseStoreBookHelper.handleBookList(str, num, list, helper, it);
    }
}
