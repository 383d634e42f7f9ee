/*
 * A Function2 that also carries an untyped value, alongside arg and selector, and passes it as the
 * first argument to one of three composable targets. The value is cast only inside invoke, so a
 * mismatch between value and selector is not caught at construction. It surfaces as
 * ClassCastException on the first invoke.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.lorvibex.data.entity.v2.PointBackInfoEntity;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.PointBackEventBubbleKt;
import com.lorvibex.presentation.freemium.detail.detail.section.AnnouncementsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BonusMedalReceiveSwitchFunction4 implements Function2 {

    /**
     * Its required type depends on the selector: Function3 for 0, PointBackInfoEntity for 1, and List
     * for anything else.
     */
    public final Object value;
    public final int selector;
    public final int arg;

    /**
     * Parameter order is (value, arg, selector), which differs from the field assignment order.
     */
    public BonusMedalReceiveSwitchFunction4(Object value, int arg, int selector) {
        super();
        this.selector = selector;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer0 = (Composer)p0;
        // Casts happen before the switch, so a non-Composer p0 or a non-Integer p1 fails for every
        // selector.
        int changed = (Integer)p1;
        switch(this.selector) {
            case 0: {
                return BonusMedalScreenKt.invokePreviewTopContent(((Function3)this.value), this.arg, composer0, changed);
            }
            case 1: {
                return PointBackEventBubbleKt.recomposePointBackEventBubble(((PointBackInfoEntity)this.value), this.arg, composer0, changed);
            }
            // Reached for selector 2 and every other value besides 0 and 1, so all of these need a
            // List value.
            default: {
                return AnnouncementsKt.renderAnnouncements(((List)this.value), this.arg, composer0, changed);
            }
        }
    }
}
