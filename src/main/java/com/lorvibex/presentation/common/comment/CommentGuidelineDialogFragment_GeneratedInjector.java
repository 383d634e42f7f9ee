/*
 * Hilt_CommentGuidelineDialogFragment.inject casts its generated component to this type to inject
 * the fragment.
 */
package com.lorvibex.presentation.common.comment;

public interface CommentGuidelineDialogFragment_GeneratedInjector {
    void injectCommentGuidelineDialogFragment(CommentGuidelineDialogFragment commentGuidelineDialogFragment);
}
