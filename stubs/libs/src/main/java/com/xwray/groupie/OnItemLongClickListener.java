// Stand-in for Groupie (com.xwray.groupie; not served by any registry here) with only the members the app calls.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull Item item, @NonNull View view);
}
