/*
 * Sends a click to one of two static handlers, chosen by type at construction. Type 0 treats the
 * receiver as a Function1 and the holder as a CommentViewHolder; any other type treats the
 * receiver as a StoreBookshelfTopAdapter and passes the holder unchanged.
 */
package com.lorvibex.presentation.freemium.comments;

import android.view.View;

import com.lorvibex.presentation.common.viewholder.BindingViewHolder;
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopAdapter;

import kotlin.jvm.functions.Function1;

/* Shared click listener; type selects which handler receives the click. */
public final class TaggedClickListener implements View.OnClickListener {

    public final int type;
    public final Object receiver;
    public final BindingViewHolder holder;

    public TaggedClickListener(Object obj, BindingViewHolder bindingViewHolder, int i) {
        this.type = i;
        this.receiver = obj;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The holder must be a CommentViewHolder on this path; a plain BindingViewHolder
                // throws ClassCastException at click time.
                CommentViewHolder.onBindableClick((CommentViewHolder) this.holder, (Function1) this.receiver, view);
                return;
            default:
                StoreBookshelfTopAdapter.onDownloadBookButtonClick((StoreBookshelfTopAdapter) this.receiver, this.holder, view);
                return;
        }
    }
}
