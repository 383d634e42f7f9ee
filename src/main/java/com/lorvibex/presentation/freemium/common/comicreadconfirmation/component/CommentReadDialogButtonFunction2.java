/*
 * Stores a modifier, two ints and a click callback, and on each call passes them, with the
 * Composer and Integer it is given, to CommentReadDialogButtonKt.invokeCommentReadDialogButton.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentReadDialogButtonFunction2
implements Function2 {
    public final Function0 $onClick;
    public final Modifier $this_$receiver;
    public final int $text;
    public final int $textColorResId;

    /**
     * Arguments come in as text, color id, modifier, callback; both ints share a type, so swapping
     * them at a call site still compiles.
     */
    public CommentReadDialogButtonFunction2(int n, int n2, Modifier receiver, Function0 function0) {
        this.$onClick = function0;
        this.$this_$receiver = receiver;
        this.$text = n;
        this.$textColorResId = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return CommentReadDialogButtonKt.invokeCommentReadDialogButton(this.$this_$receiver, this.$text, this.$onClick, (Composer)object, this.$textColorResId, (Integer)object2);
    }
}
