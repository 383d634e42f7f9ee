/*
 * Stores an ImmutableList, a Modifier, two callbacks and two int flags, and when invoked with a
 * Composer and an Integer passes them to one of two composable calls. The constructor fixes the
 * target: the list-first overload sets variant 0 for Step3ClearedSectionKt.b, and the
 * Modifier-first overload sets variant 1 for NewVolumeLazyListKt.a. The callback fields are typed
 * as the base Function so that a Function0/Function2 pair or a Function1 pair both fit, and each
 * branch of invoke casts them back.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.newvolume.section.NewVolumeLazyListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class Step3ClearedOrNewVolumeLazyListLambda implements Function2 {
    // 0: step 3 cleared section, otherwise: new volume lazy list.
    public final int variant;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Modifier modifier;
    /**
     * Holds a Function0 in variant 0 and a Function1 in variant 1.
     */
    public final Function primaryCallback;
    /**
     * Holds a Function2 in variant 0 and a Function1 in variant 1.
     */
    public final Function secondaryCallback;
    public final int changed;
    public final int defaults;

    public Step3ClearedOrNewVolumeLazyListLambda(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function0 function0, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.items = items;
        this.modifier = modifier;
        this.primaryCallback = function0;
        this.secondaryCallback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int i = this.changed;
                    int i2 = this.defaults;
                    // Passes the list before the modifier; the primary callback is cast to
                    // Function0 and the secondary to Function2, matching the variant 0
                    // constructor.
                    return Step3ClearedSectionKt.b(this.items, this.modifier, (Function0) this.primaryCallback, (Function2) this.secondaryCallback, i, i2, composer, intValue);
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    int i3 = this.changed;
                    int i4 = this.defaults;
                    // Passes the modifier before the list, the reverse of the variant 0 call, with
                    // both callbacks cast to Function1.
                    return NewVolumeLazyListKt.a(this.modifier, this.items, (Function1) this.primaryCallback, (Function1) this.secondaryCallback, i3, i4, composer2, intValue2);
                }
        }
    }

    /**
     * Taking the Modifier first and two Function1 callbacks keeps this overload distinct from the
     * list-first one.
     */
    public Step3ClearedOrNewVolumeLazyListLambda(Modifier modifier, kotlinx.collections.immutable.ImmutableList items, Function1 function1, Function1 function12, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.items = items;
        this.primaryCallback = function1;
        this.secondaryCallback = function12;
        this.changed = i;
        this.defaults = i2;
    }
}
