/*
 * Binds one present box item into a list row: a title, a relative time, an optional description,
 * an optional receive deadline and a receive button. Clicks on the button go to the ClickListener
 * given at construction. The button is hidden once the item is used or its deadline has passed.
 */
package com.lorvibex.view.viewholder.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvibex.R;
import com.lorvibex.data.library.AppDateFormatKt;
import com.lorvibex.domain.libs.DateFormatPattern;
import com.lorvibex.item.PresentBoxItem;
import com.lorvibex.view.viewholder.BaseViewHolder;

public class PresentBoxListViewHolder extends BaseViewHolder<PresentBoxItem>
{
    public interface ClickListener {
        void OnButtonClick(PresentBoxItem item);
    }

    private static final int LAYOUT = R.layout.item_present_box;
    private final TextView titleTextView;
    private final TextView dateTextView;
    private final TextView receiveLimitTextView;
    private final TextView receiveButton;
    private final TextView descriptionTextView;
    private final ClickListener listener;

    public PresentBoxListViewHolder(@NonNull ViewGroup parent, ClickListener listener)
    {
        super(parent, LAYOUT, false);

        this.titleTextView = itemView.findViewById(R.id.item_present_box_title);
        this.dateTextView = itemView.findViewById(R.id.item_present_box_text);
        this.receiveLimitTextView = itemView.findViewById(R.id.item_present_box_receive_limit);
        this.receiveButton = itemView.findViewById(R.id.item_present_box_button);
        this.descriptionTextView = itemView.findViewById(R.id.item_present_box_description);
        this.listener = listener;

    }

    @Override
    public void bind(@NonNull PresentBoxItem model)
    {
        titleTextView.setText(model.title);
        dateTextView.setText(model.timeAgo);

        // Null and empty descriptions both collapse the row with GONE, so no blank line is left.
        if(model.description != null && !model.description.isEmpty()) {
            descriptionTextView.setText(model.description);
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }
        if(model.expireAt != null) {
            receiveLimitTextView.setVisibility(View.VISIBLE);
            receiveLimitTextView.setText(receiveLimitTextView.getContext().getString(R.string.receive_limit_date, AppDateFormatKt.toString(model.expireAt, DateFormatPattern.YYYYMD_SLASH)));
        } else {
            // INVISIBLE rather than GONE keeps the deadline's space in the layout even when there
            // is no expiry.
            receiveLimitTextView.setVisibility(View.INVISIBLE);
        }

        // The listener is reset on every bind so the lambda captures the current model, and a
        // recycled holder never reports the item it showed before.
        receiveButton.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.OnButtonClick(model);
            }
        });

        // A deadline equal to the current time already counts as expired: an expireAt of 1000 ms
        // checked when now is 1000 ms hides the button.
        if(model.used || (model.expireAt != null && model.expireAt.getTime() <= System.currentTimeMillis())) {
            receiveButton.setVisibility(View.GONE);
        } else {
            receiveButton.setVisibility(View.VISIBLE);
        }

    }
}
