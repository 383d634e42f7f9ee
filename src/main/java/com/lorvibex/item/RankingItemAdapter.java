/*
 * ArrayAdapter for RankingItem rows that picks one of three layouts per item: a category header, a
 * ranked book row with its rank label, or a plain book row, each book row showing title, author
 * and a cover loaded with Glide.
 */
package com.lorvibex.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvibex.R;
import com.lorvibex.utils.glide.GlideApp;

import java.util.List;

public class RankingItemAdapter extends ArrayAdapter<RankingItem> {


    private LayoutInflater inflater;

    public RankingItemAdapter(Context context, List<RankingItem> objects) {
        // The resource passed here is never used, because getView inflates every row itself.
        super(context, R.layout.ranking_header_view, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isEnabled(int position) {
        final RankingItem item = getItem(position);
        // Headers are disabled so the ListView does not treat them as clickable or selectable.
        return !item.isHeader();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 表示すべきデータの取得
        RankingItem item = getItem(position);

        if (null != item) {
            if (item.isHeader()) {
                // convertView is not reused: a recycled view may come from another of the three
                // layouts, so each call inflates a fresh one.
                convertView = inflater.inflate(R.layout.ranking_header_view, null);

                ((TextView) convertView.findViewById(R.id.ranking_header_category)).setText(item.getTitle());
                return convertView;
            } else {
                // A rank of 3 is shown as 3位.
                if (item.hasRanking()) {
                    convertView = inflater.inflate(R.layout.book_ranking_list_row_view, null);
                    ((TextView) convertView.findViewById(R.id.ranking_field)).setText(item.getRanking() + "位");
                } else {
                    convertView = inflater.inflate(R.layout.book_list_row_view, null);
                }
                TextView title = (TextView) convertView.findViewById(R.id.book_list_title);
                TextView author = (TextView) convertView.findViewById(R.id.book_list_author);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.book_list_image);
                title.setText(item.getTitle());
                author.setText(item.getAuthorName());
                // Always uses volume 01 in the cover template, unlike BookItem, which pads its own
                // volume.
                final String imageUrl = "https://assets.bookstore.example/titles/:key/cover75/book_:num.png".replace(":key", item.getKey()).replace(":num", "01");
                GlideApp.with(imageView).load(imageUrl).fitCenter().into(imageView);
            }
        }
        return convertView;
    }
}
