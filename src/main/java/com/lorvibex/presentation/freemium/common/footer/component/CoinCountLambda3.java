/*
 * Holds no state; invoke returns whatever ComposableSingletons$CoinCountKt$3.invokeLambda returns.
 */
package com.lorvibex.presentation.freemium.common.footer.component;

import kotlin.jvm.functions.Function0;

public final class CoinCountLambda3 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$CoinCountKt$3.invokeLambda();
    }
}
