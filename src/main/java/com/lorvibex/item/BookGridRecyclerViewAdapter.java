/*
 * Drives a RecyclerView grid whose position 0 is a banner header and whose later positions show
 * the books, so adapter position p shows list index p - 1. Both the banner and each cell cover are
 * loaded with Glide; the banner is sized to the display width and hidden on failure, and a tapped
 * cell opens BookActivity for its book.
 */
package com.lorvibex.item;

import com.bumptech.glide.load.engine.GlideException;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.lorvibex.R;
import com.lorvibex.activity.BookActivity;
import com.lorvibex.library.extension.ContextExtKt;
import com.lorvibex.utils.glide.GlideApp;
import com.lorvibex.utils.glide.ResizeTransformation;

import java.util.ArrayList;
import java.util.List;

public class BookGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; HEADER is
     * public, ITEM is not.
     */
    public final static int HEADER = 1;
    private static final int ITEM = 2;

    private final String mBannerUrl;
    /**
     * The caller's list itself, not a copy; it is read on each count and bind.
     */
    private final List<BookItem> mValues;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ImageView topBanner;

        public HeaderViewHolder(View view) {
            super(view);
            topBanner = view.findViewById(R.id.top_banner);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        public final ImageView cellImage;
        public final TextView cellTitle;
        public final ImageView cellReadIndicator;
        public final ImageView cellDownloadIndicator;
        public final ProgressBar cellProgressBar;
        /**
         * The book last bound to this holder; bindItemViewHolder compares it by reference to
         * decide whether to reload the cover, and the click listener reads it at tap time.
         */
        public BookItem bookItem;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            cellImage = view.findViewById(R.id.book_cell_image);
            cellTitle = view.findViewById(R.id.book_cell_title);
            cellReadIndicator = view.findViewById(R.id.book_cell_read_indicator);
            cellDownloadIndicator = view.findViewById(R.id.book_cell_download_indicator);
            cellProgressBar = view.findViewById(R.id.book_cell_progress_bar);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + bookItem.episodeTitle + "'";
        }
    }

    public BookGridRecyclerViewAdapter(String bannerUrl, ArrayList<BookItem> items) {
        mBannerUrl = bannerUrl;
        mValues = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other position is a book cell.
        return (position == 0) ? HEADER : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_grid_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_cell, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the position, which works because
        // onCreateViewHolder makes only these two holder types.
        if (holder instanceof HeaderViewHolder) {
            bindHeaderViewHolder((HeaderViewHolder) holder);
        } else {
            // HEADERの分ずらす
            bindItemViewHolder((ItemViewHolder) holder, position -1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: an empty list gives a count of 1 and three books give 4.
        return mValues.size() + 1;
    }

    /**
     * Width in pixels of the default display, reached through the window manager of the activity
     * that ContextExtKt.getActivity returns; used to size the banner.
     */
    private int getDisplayWidth(@NonNull Context context) {
        Display disp = ContextExtKt.getActivity(context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        disp.getSize(size);
        return size.x;
    }

    private void bindHeaderViewHolder(HeaderViewHolder holder) {
        // Loads the banner URL into topBanner at display width; the listener shows the view when a
        // drawable arrives and hides it on failure, and both callbacks return false so Glide still
        // does its normal handling of the target.
        GlideApp.with(holder.topBanner)
            .load(mBannerUrl)
            .transform(new ResizeTransformation(getDisplayWidth(holder.itemView.getContext()), 0))
            .addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.topBanner.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.topBanner.setVisibility(View.VISIBLE);
                    return false;
                }
            })
            .into(holder.topBanner);
    }

    private void bindItemViewHolder(final ItemViewHolder holder, int position) {
        BookItem bookItem = mValues.get(position);

        // Reference comparison: rebinding the same BookItem object skips the new Glide request and
        // title update, while a different object, even with equal content, reloads both, with the
        // progress bar shown until either listener callback hides it.
        if (holder.bookItem != bookItem) {
            holder.cellProgressBar.setVisibility(View.VISIBLE);
            GlideApp.with(holder.cellImage)
                    .load(bookItem.getImageUrl())
                    .fitCenter()
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.cellProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.cellProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.cellImage);
            holder.cellTitle.setText(bookItem.shortTitle);
        }

        // Read and download state can change on the same object, so they are set outside the
        // reference check on every bind.
        if (bookItem.isRead) {
            holder.cellReadIndicator.setImageResource(R.drawable.grid_cell_indicator_read);
        } else {
            holder.cellReadIndicator.setImageResource(R.drawable.grid_cell_indicator_unread);
        }

        if (bookItem.isDownloaded) {
            holder.cellDownloadIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.cellDownloadIndicator.setVisibility(View.GONE);
        }

        // Stored only after the comparison above, which needs the previous value.
        holder.bookItem = bookItem;
        // The listener reads holder.bookItem when tapped, so a recycled holder opens whichever
        // book it is bound to at that moment.
        holder.mView.setOnClickListener(view -> {
            Context context = view.getContext();
            context.startActivity(BookActivity.createIntent(context, holder.bookItem));
        });
    }
}
