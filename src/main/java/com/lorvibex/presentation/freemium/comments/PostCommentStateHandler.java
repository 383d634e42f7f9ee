/*
 * Adapts FreemiumCommentsViewModel.mapPostCommentState to Function1 by casting the argument to
 * PostCommentState; any other type throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.comments;

import kotlin.jvm.functions.Function1;

public final class PostCommentStateHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FreemiumCommentsViewModel.mapPostCommentState((FreemiumCommentsViewModel.PostCommentState) obj);
    }
}
