/*
 * ArrayAdapter listing BookItems with date and title, plus a delete button shown only in editing
 * mode. A tap on that button is reported to the parent ListView as an item click with id
 * ITEM_DELETE, so the list's item-click listener can tell a delete tap from a row tap by id.
 */
package com.lorvibex.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvibex.R;

import java.util.List;

public class BookItemAdapter extends ArrayAdapter<BookItem> {

    private LayoutInflater inflater;
    private boolean isEditing = false;

    public void setIsEditing(boolean isEditing) {
        // Read only in getView, so the change shows on rows as they are next drawn.
        this.isEditing = isEditing;
    }

    public BookItemAdapter(Context context, List<BookItem> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertViewは使いまわしされている可能性があるのでnullの時だけ新しく作る
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.downloaded_book_list_row_view, null);
        }

        // 表示すべきデータの取得
        BookItem item = getItem(position);

        if (null != item) {
            ImageView button = (ImageView)convertView.findViewById(R.id.edting_download_button);
            TextView date = (TextView)convertView.findViewById(R.id.date);
            TextView title = (TextView)convertView.findViewById(R.id.book_list_title);
            if (isEditing) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
            date.setText(item.date);
            title.setText(item.title);
            // A new listener is set on every bind because recycled rows change position.
            button.setOnClickListener(new PositionClickListener(parent, position));
        }

        return convertView;
    }

    /**
     * The parent must be the ListView or the cast throws; the view passed on is the tapped button,
     * not the row.
     */
    private static void performItemClick(ViewGroup parent, int position, View v) {
        ((ListView) parent).performItemClick(v, position, ITEM_DELETE);
    }

    public static void dispatchItemClick(int position, View v, ViewGroup parent) {
        performItemClick(parent, position, v);
    }

    public static final long ITEM_DELETE = -1;
}
