/*
 * Click listener that remembers a row's parent and position at bind time and forwards each click
 * with them to BookItemAdapter.dispatchItemClick.
 */
package com.lorvibex.item;

import android.view.View;
import android.view.ViewGroup;

public final class PositionClickListener implements View.OnClickListener {
        public final ViewGroup parent;
        public final int position;
        public PositionClickListener(ViewGroup parent, int position) {
            this.parent = parent;
            this.position = position;
        }
        @Override public final void onClick(View v) {
            BookItemAdapter.dispatchItemClick(position, v, parent);
        }
    }
