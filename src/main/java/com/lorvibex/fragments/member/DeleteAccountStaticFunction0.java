/*
 * Wraps one static no-argument action as a stateless Kotlin Function0 that returns its result.
 */
package com.lorvibex.fragments.member;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountStaticFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return DeleteAccountFragmentKt.emptyAction();
    }
}
