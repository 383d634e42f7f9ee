/*
 * Holds eleven composable lambdas as vals of one singleton object. Each is built once when the
 * object initializes and wrapped in ComposableLambdaImpl with its own key, so every reader of a
 * field gets the same instance. Seven take a RowScope, a Composer and an Int, and four take only a
 * Composer and an Int; none reads its RowScope. On the run path each lambda passes the composer
 * and a string resource id to h_2.b, then hands that result, with the composer, to i4_2.b. Only
 * lambda_1 computes further values first, and the fields share no mutable state and need no call
 * order.
 */
package com.lorvibex.fragments.member

import C6.c_2
import androidx.compose.foundation.layout.RowScope
import com.lorvibex.R
import kotlin.jvm.functions.Function3
import M0.b_2
import M0.h_2
import Q.i4_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambdas for the delete-account screen.
 * Each lambda skips its content when nothing changed and the composer allows skipping.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeleteAccountFragmentKt` {
    /**
     * The bit test reads only bits 0x10 and 0x01 of int. With int = 16 the masked value is 16, so
     * the skip branch is taken if composer.j() returns true. With int = 17 the masked value is 17,
     * so the body runs without composer.j() being called, because && stops early. Other bits of
     * int never change the outcome.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -333267100,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else {
                    // The resource id goes to h_2.b together with the composer, and its result
                    // becomes the first argument of i4_2.b, as in every other lambda here.
                    val text = h_2.b(composer, R.string.account_deletion_text_button)
                    // g_2.a is read into a local and passed as the second argument, where every
                    // other lambda passes null.
                    val fillModifier = g_2.a
                    // c_2.d receives 12, and its result fills the fontSize position of the
                    // TextStyle constructor below.
                    val fontSize = c_2.d(12)
                    // Compose defines weight 700 as FontWeight.Bold. FontWeight accepts weights
                    // from 1 to 1000 and throws outside that range.
                    val fontWeight = androidx.compose.ui.text.font.FontWeight(700)
                    // The result fills the first position of TextStyle, which is its color
                    // parameter.
                    val color = b_2.a(composer, R.color.red)
                    // Only this lambda passes a non-null second argument and an TextStyle built from
                    // color, fontSize and fontWeight. It also passes 48 and 65532 where every
                    // other lambda passes 0 and 131070, so those flags differ together with the
                    // supplied arguments.
                    i4_2.b(
                        text,
                        fillModifier,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle(color, fontSize, fontWeight, null, 0L, null, 3, 0L, null, 16744440),
                        composer,
                        48,
                        0,
                        65532
                    )
                }
                // Both branches of the if-else reach this line, so the lambda yields Unit whether
                // the body ran or was skipped.
                Unit
            },
            false
        )
    /**
     * Lambdas 2, 3, 5, 7, 10 and 11 have the same shape. Each uses the lambda_1 skip test, passes
     * null or zero for every argument after the text, and ends with 0, 0, 131070, so they differ
     * only in key and string resource.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            649717999,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.yes),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * R.string.no is the one difference from lambda_2 apart from the key.
     */
    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -1318086927,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.no),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * This shape has no RowScope, so the test masks with 3 instead. With int = 2 or 6 the masked
     * value is 2 and composer.j() decides whether to skip. With int = 3 the masked value is 3 and
     * the body always runs. Lambdas 4, 6, 8 and 9 share this shape and differ only in key and
     * string resource.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(
            -2058231947,
            { composer: Composer, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.account_deletion_alert_text),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -1174433430,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.dialog_button_ok),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * Same shape as lambda_4, reading R.string.account_deletion_succeeded.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(
            625649008,
            { composer: Composer, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.account_deletion_succeeded),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * This passes the same number to h_2.b as lambda_5, 2131951899. The two lambdas differ only in
     * the first number given to ComposableLambdaImpl.
     */
    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -938263607,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.dialog_button_ok),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * lambda_8 and lambda_9 are the only lambdas whose resources carry the factory_reset prefix,
     * one for a title and one for a message.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(
            861818831,
            { composer: Composer, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.factory_reset_title),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    internal val lambda_9: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(
            -1286582000,
            { composer: Composer, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.factory_reset_message),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * Same shape as lambda_2, reading R.string.dialog_button_retry.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -702093784,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.dialog_button_retry),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                Unit
            },
            false
        )
    /**
     * The key of this last lambda, like every key in the object, appears only once, so no two
     * fields share a ComposableLambdaImpl key.
     */
    internal val lambda_11: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(
            -703928150,
            { rowScope: RowScope, composer: Composer, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, R.string.dialog_button_inquiry),
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0,
                    0,
                    131070
                )
                // As elsewhere, nothing after the if-else depends on which branch ran.
                Unit
            },
            false
        )
}
