/*
 * Keeps a model object, an int and a mode, and on each call with a Composer and an Integer passes
 * them to either the confirmation dialog column or the revenue model tag.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.lorvibex.domain.model.freemium.RevenueModelType;
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTagKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; mode selects the composable to call again.
public final class ComicReadConfirmationColumnFunction2
implements Function2 {
    /**
     * A Function3 content block for mode 0 and a RevenueModelType for any other mode; the cast
     * happens only at invoke.
     */
    public final Object $model;
    public final int $param_int;
    public final int $mode;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only mode 0 reaches the column through the empty case; all other values go to the tag.
        switch (this.$mode) {
            default: {
                return RevenueModelTypeTagKt.invokeRevenueModelTypeTagAlt((RevenueModelType)this.$model, this.$param_int, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return ComicReadConfirmationDialogColumnKt.invokeComicReadConfirmationDialogColumn((Function3)this.$model, this.$param_int, (Composer)object, (Integer)object2);
    }

    /**
     * Parameters run model, int, mode: new ComicReadConfirmationColumnFunction2(content, 3, 0)
     * renders the column with 3.
     */
    public ComicReadConfirmationColumnFunction2(Object object, int n, int n2) {
        this.$mode = n2;
        this.$model = object;
        this.$param_int = n;
    }
}
