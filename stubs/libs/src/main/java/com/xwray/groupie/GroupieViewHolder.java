// Stand-in for Groupie (com.xwray.groupie; not served by any registry here) with only the members the app calls.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** View holder bound to one Item; routes clicks on its root view to the adapter's listeners. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener,
            @Nullable OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(v -> {
                if (this.item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this.item, v);
                }
            });
        }
        if (onItemLongClickListener != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(v -> this.item != null
                    && getBindingAdapterPosition() != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this.item, v));
        }
    }

    public void unbind() {
        if (item != null) {
            if (item.isClickable()) itemView.setOnClickListener(null);
            if (item.isLongClickable()) itemView.setOnLongClickListener(null);
        }
        item = null;
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
