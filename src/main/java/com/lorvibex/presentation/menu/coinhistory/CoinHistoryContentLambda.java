/*
 * Holds the arguments for one of three composable helper calls, so that a (Composer, int) callback
 * can make that call later. invoke switches on kind: 0 calls coinHistoryListContent$lambda$0, 1
 * calls invokeBulletPoints$lambda$0, and any other value calls invokeClearLabel$lambda$0. Each
 * call gets the stored fields plus the Composer and int it receives.
 */
package com.lorvibex.presentation.menu.coinhistory;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.menu.takeover.section.TakeoverDescriptionKt;
import com.lorvibex.presentation.mission.component.ClearLabelKt;
import com.lorvibex.presentation.mission.component.ClearLabelSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first constructor always sets kind 0. The second takes kind from i3 and needs a value other
 * than 0, since case 0 casts target to ImmutableList.
 */
public final class CoinHistoryContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int number;
    public final Object value;
    public final int flags;

    public CoinHistoryContentLambda(int i, String str, ImmutableList items, int i2) {
        this.kind = 0;
        this.target = items;
        this.number = i;
        this.value = str;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit coinHistoryListContent$lambda$0;
        Unit invokeBulletPoints$lambda$0;
        Unit invokeClearLabel$lambda$0;
        // Argument order differs by case: case 0 passes number before value, while case 1 and
        // default pass value before number.
        switch (this.kind) {
            case 0:
                // obj must be a Composer; obj2 arrives as a boxed Number and is unboxed to an int.
                coinHistoryListContent$lambda$0 = CoinHistoryScreenKt.coinHistoryListContent$lambda$0((ImmutableList) this.target, this.number, (String) this.value, this.flags, (Composer)obj, ((Number)obj2).intValue());
                return coinHistoryListContent$lambda$0;
            case 1:
                invokeBulletPoints$lambda$0 = TakeoverDescriptionKt.invokeBulletPoints$lambda$0((Modifier) this.target, (String) this.value, this.number, this.flags, (Composer)obj, ((Number)obj2).intValue());
                return invokeBulletPoints$lambda$0;
            // Reached for any kind other than 0 and 1, with value cast to ClearLabelSize.
            default:
                invokeClearLabel$lambda$0 = ClearLabelKt.invokeClearLabel$lambda$0((Modifier) this.target, (ClearLabelSize) this.value, this.number, this.flags, (Composer)obj, ((Number)obj2).intValue());
                return invokeClearLabel$lambda$0;
        }
    }

    /**
     * value is typed Object, so this constructor can carry a String for kind 1 or a ClearLabelSize
     * for other kinds. A wrong type fails only when invoke casts it.
     */
    public CoinHistoryContentLambda(Modifier modifier, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = modifier;
        this.value = obj;
        this.number = i;
        this.flags = i2;
    }
}
