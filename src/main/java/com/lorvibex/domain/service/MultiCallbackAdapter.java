/*
 * Implements four callback interfaces on one object: apply maps a Throwable through
 * StoreBookshelfServiceImpl.toErrorResult and onPurchasesUpdated forwards to ca_2.a, both ignoring
 * kind, while invoke uses kind only to choose which type its argument is checked against.
 */
package com.lorvibex.domain.service;

import F0.M_2;

import app.player.listener.P_2;

import com.android.billingclient.api.BillingResult;
import com.inmobi.media.ca_2;

import analytics.b_2;

import java.util.ArrayList;
import java.util.List;

public final class MultiCallbackAdapter implements io.reactivex.rxjava3.functions.Function, P7.o_2.a_2, E4.q_2, s2.j_2.a_2 {
    public final int kind;

    public MultiCallbackAdapter(int n) {
        this.kind = n;
    }

    /**
     * Appends source.b0(key) to list and returns n + n2, which does not depend on that lookup; for
     * n = 3 and n2 = 4 it returns 7.
     */
    public static int collectAndSum(M_2 source, long key, ArrayList list, int n, int n2) {
        list.add(source.b0(key));
        return n + n2;
    }

    @Override
    public Object apply(Object object) {
        return StoreBookshelfServiceImpl.toErrorResult((Throwable)object);
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            // The cast and getClass throw if the argument is null or not a b_2; nothing else
            // happens.
            case 1: {
                ((b_2)object).getClass();
                return;
            }
            case 2: {
                ((b_2)object).getClass();
                return;
            }
            // Reached for kind 5 from the Exception constructor and for any kind other than 1 or
            // 2.
            default: {
                ((x2.b_2)object).getClass();
                return;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        ca_2.a(billingResult, list);
    }

    // The arguments are not kept; each constructor only fixes the branch taken by invoke.
    public MultiCallbackAdapter(b_2.a_2 source, int index) {
        this.kind = 1;
    }

    public MultiCallbackAdapter(b_2.a_2 source, P_2 value, f7.i_2 extra) {
        this.kind = 2;
    }

    public MultiCallbackAdapter(x2.b_2.a_2 source, Exception exception) {
        this.kind = 5;
    }
}
