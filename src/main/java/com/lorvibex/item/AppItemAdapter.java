/*
 * ArrayAdapter that shows each AppItem as a row with its icon and label, inflating the row layout
 * itself in getView.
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

import java.util.List;

public class AppItemAdapter extends ArrayAdapter<AppItem> {

    private LayoutInflater inflater;

    public AppItemAdapter(Context context, List<AppItem> objects) {
        // Resource 0 is passed because getView inflates its own layout and never uses it.
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertViewは使いまわしされている可能性があるのでnullの時だけ新しく作る
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.list_item_application, null);
        }

        // 表示すべきデータの取得
        AppItem item = getItem(position);

        // A null entry skips binding and returns the row unchanged.
        if (null != item) {
            ImageView icon = (ImageView)convertView.findViewById(R.id.list_item_app_icon);
            TextView label = (TextView)convertView.findViewById(R.id.list_item_app_text);
            // Both views are overwritten each time because a recycled row still holds the previous
            // item.
            icon.setImageDrawable(item.icon);
            label.setText(item.label);
        }

        return convertView;

    }

}
