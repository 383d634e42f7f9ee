/*
 * Holds twelve lambda fields, each wrapped in ComposableLambdaImpl with its own fixed integer key.
 * Seven take a RowScope receiver (Function3) and five take only a Composer and a changed mask.
 * Each body follows the same path: it tests the changed mask and composer.j(), calls composer.F()
 * when both pass, and otherwise passes one R.string id and the composer to h_2.b and hands that
 * result, with the composer, to i4_2.b. As members of a Kotlin object, the fields are created once
 * and every caller reads the same instances.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase

import androidx.compose.foundation.layout.RowScope
import com.lorvibex.R
import kotlin.jvm.functions.Function3
import M0.h_2
import Q.i4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared, non-capturing text contents of the bulk purchase screen; each shows one string resource.
internal object `ComposableSingletons$FreemiumComicDetailBulkPurchaseScreenKt` {

    /**
     * For the RowScope variants the mask is 0x11 against 16: changed = 0x12 (18) gives 18 and 0x11
     * = 16, so composer.j() decides; changed = 0x13 gives 0x11, which differs from 16, so the else
     * branch always runs.
     */
    val lambda_1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(2089518834, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // Nothing changed and the composer may skip: jump to the end of the group
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                // Every field passes identical arguments to i4_2.b except the string id, so any
                // change to these arguments must be repeated in all twelve fields to keep them
                // consistent.
                i4_2.b(h_2.b(composer, R.string.dialog_button_ok), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    /**
     * The two-argument variants use mask 3 against 2 instead: changed = 2 gives 2, so composer.j()
     * decides; changed = 3 or 0 gives 3 or 0, so the else branch runs.
     */
    val lambda_2: (Composer, Int) -> Unit = ComposableLambdaImpl(1033698936, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // The title and message in lambda_2 and lambda_3 share this shape and differ only in
            // the string id.
            i4_2.b(h_2.b(composer, R.string.factory_reset_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }, false)

    /**
     * Each field has its own key passed to ComposableLambdaImpl, and all twelve keys shown differ,
     * so a new field needs a key not used here.
     */
    val lambda_3: (Composer, Int) -> Unit = ComposableLambdaImpl(-725660935, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            i4_2.b(h_2.b(composer, R.string.factory_reset_message), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }, false)

    /**
     * Same mask test and call as lambda_1; only the string id differs.
     */
    val lambda_4: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(-1383021285, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.dialog_button_inquiry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    /**
     * Identical to lambda_4 apart from the key and the string id.
     */
    val lambda_5: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(1561535901, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    /**
     * A two-argument field like lambda_2, so its mask test uses 3 and 2 rather than 0x11 and 16.
     */
    val lambda_6: (Composer, Int) -> Unit = ComposableLambdaImpl(-941382814, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            i4_2.b(h_2.b(composer, R.string.frozen_user_dialog_message_can_not_purchase_episodes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }, false)

    /**
     * lambda_7 and lambda_8 differ only in key and string id, R.string.yes here and R.string.no
     * below.
     */
    val lambda_7: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(1874829434, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.yes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    val lambda_8: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(524419324, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.no), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    /**
     * Uses the two-argument shape, so it takes no RowScope receiver, unlike the button-style
     * fields around it.
     */
    val lambda_9: (Composer, Int) -> Unit = ComposableLambdaImpl(-1978499391, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            i4_2.b(h_2.b(composer, R.string.freemium_detail_coin_not_enough), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }, false)

    /**
     * lambda_10 and lambda_11 repeat the RowScope shape, with the retry and cancel string ids
     * respectively.
     */
    val lambda_10: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(837712857, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.dialog_button_retry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    val lambda_11: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(-512697253, object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.j()) {
                composer.F()
            } else {
                i4_2.b(h_2.b(composer, R.string.dialog_button_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }, false)

    /**
     * Last field, and the last of the five two-argument fields; its skip test uses mask 3 like
     * lambda_2.
     */
    val lambda_12: (Composer, Int) -> Unit = ComposableLambdaImpl(1279351328, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            i4_2.b(h_2.b(composer, R.string.bulk_purchase_check_event_error), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }, false)
}
