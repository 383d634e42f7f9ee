package com.lorvibex.fragments.member

import C6.c_2
import androidx.compose.foundation.layout.RowScope as z0_2
import kotlin.jvm.functions.Function3 as n_2
import M0.b_2
import M0.h_2
import Q.i4_2
import androidx.compose.ui.text.TextStyle as I_2
import androidx.compose.runtime.Composer as l_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as a_2

/**
 * Shared composable lambdas for the delete-account screen.
 * Each lambda skips its content when nothing changed and the composer allows skipping.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeleteAccountFragmentKt` {
    /**
     * The skip test needs bit 0x10 set and bit 0x01 clear in int. For example, 16 passes, while 17
     * or 0 falls through and the text is emitted. composer.j() must also return true before
     * composer.F() is taken instead of the text.
     */
    internal val lambda_1: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -333267100,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else {
                    // These values are computed before i4_2.b runs. Only h_2.b and b_2.a receive
                    // the composer, and they are called in that order.
                    val text = h_2.b(composer, 2131951649)
                    val fillModifier = g_2.a
                    val fontSize = c_2.d(12)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight(700)
                    val color = b_2.a(composer, 2131100482)
                    // Only this lambda passes a non-null second argument and an I_2 built from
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
                        I_2(color, fontSize, fontWeight, null, 0L, null, 3, 0L, null, 16744440),
                        composer,
                        48,
                        0,
                        65532
                    )
                }
                // Both branches end here, so the lambda returns Unit whether it skipped or
                // emitted.
                Unit
            },
            false
        )
    /**
     * Row-scoped lambdas take three parameters and test against 0x11. rowScope is never read; only
     * composer and int are used.
     */
    internal val lambda_2: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            649717999,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131953097),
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
    internal val lambda_3: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -1318086927,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131952630),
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
     * This two-parameter form tests int and 3 against 2. For example, 2 passes while 3 or 0 does
     * not, and composer.j() must also be true to skip.
     */
    internal val lambda_4: Function2<l_2, Int, Unit> =
        a_2(
            -2058231947,
            { composer: l_2, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951645),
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
    internal val lambda_5: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -1174433430,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951899),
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
    internal val lambda_6: Function2<l_2, Int, Unit> =
        a_2(
            625649008,
            { composer: l_2, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951648),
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
     * the first number given to a_2.
     */
    internal val lambda_7: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -938263607,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951899),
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
    internal val lambda_8: Function2<l_2, Int, Unit> =
        a_2(
            861818831,
            { composer: l_2, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131952010),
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
    internal val lambda_9: Function2<l_2, Int, Unit> =
        a_2(
            -1286582000,
            { composer: l_2, int: Int ->
                if ((int and 3) == 2 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131952009),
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
    internal val lambda_10: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -702093784,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951901),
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
    internal val lambda_11: n_2<z0_2, l_2, Int, Unit> =
        a_2(
            -703928150,
            { rowScope: z0_2, composer: l_2, int: Int ->
                if ((int and 0x11) == 16 && composer.j()) composer.F() else i4_2.b(
                    h_2.b(composer, 2131951898),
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
}
