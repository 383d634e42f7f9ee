/*
 * Routes a text field's editor actions into the fragment's static handler, passing along the
 * captured fragment and view binding.
 */
package com.lorvibex.presentation.store.bookshelf.top;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvibex.databinding.FragmentStoreBookshelfTopBinding;

// Forwards editor actions together with the binding to the fragment.
public final class StoreBookshelfTopEditorActionListener implements TextView.OnEditorActionListener {
  public final FragmentStoreBookshelfTopBinding binding;

  public final StoreBookshelfTopFragment fragment;

  public StoreBookshelfTopEditorActionListener(StoreBookshelfTopFragment fragment,
      FragmentStoreBookshelfTopBinding binding) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // The handler's boolean is returned as is; under the OnEditorActionListener contract, true
    // tells the TextView the action was consumed.
    return StoreBookshelfTopFragment.handleEditorAction(binding, fragment, view, actionId, event);
  }
}
