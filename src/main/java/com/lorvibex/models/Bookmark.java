/*
 * Row object for the t_bookmark table that also implements the viewer's Bookmark interface. save
 * runs a SELECT for the same book and page index, matching last = '1' for a last-page bookmark or
 * last '0' or NULL otherwise, and inserts a row with a created_at stamp only if none matched,
 * storing the returned row id in _id. delete removes the row by _id, and the getters hand page
 * index and id to the viewer.
 */
package com.lorvibex.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvibex.data.library.AppDateFormatKt;
import com.lorvibex.domain.libs.DateFormatPattern;
import com.lorvibex.utils.DBHelper;
import com.lorvibex.utils.LogUtils;

import java.util.Date;

public class Bookmark implements jp.velvaro.mdbooks.viewer.model.Bookmark {
    /**
     * Null until the row is loaded or inserted; delete does nothing while it is null.
     */
    public Integer _id;
    public String mddc_id;
    public Long page_index;
    public String page_id;
    /**
     * Boxed so it can be null; save treats null the same as false when choosing its search
     * condition.
     */
    public Boolean last;
    public String created_at;

    public Bookmark() {}

    public Bookmark(String mddc_id) {
        this.setBook(mddc_id);
    }

    public void setBook(String mddc_id) {
        this.mddc_id = mddc_id;
    }

    public void save() {
        LogUtils.log("Bookmark");
        DBHelper mDBHelper = new DBHelper();
        new DBHelper.TABLE.T_BOOKMARK.COLUMN();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT");
        sb.append(" ");
        sb.append("mddc_id");
        sb.append(", ");
        sb.append("page_index");
        sb.append(", ");
        sb.append("page_id");
        sb.append(", ");
        sb.append("last");
        sb.append(" ");
        sb.append("FROM");
        sb.append(" ");
        sb.append("t_bookmark");
        sb.append(" ");
        sb.append("WHERE");
        sb.append(" ");
        sb.append("mddc_id").append(" = ").append("?");
        sb.append(" ");
        sb.append("AND").append(" ").append("page_index").append(" = ").append("?");
        // For example last = true on page index 5 searches mddc_id = ? AND page_index = ? AND last
        // = '1', while null or false searches last = '0' OR last IS NULL, so a last-page row and
        // an ordinary bookmark on the same page are checked separately.
        if (this.last != null && this.last) {
            sb.append(" ").append("AND").append(" ").append("last").append(" = ").append("'").append("1").append("'");
        } else {
            sb.append(" ").append("AND").append(" (").append("last").append(" = ").append("'").append("0").append("'");
            sb.append(" ").append("OR").append(" ").append("last").append(" IS NULL").append(")");
        }
        String sql = sb.toString();

        SQLiteDatabase db = mDBHelper.getDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(this.mddc_id), String.valueOf(this.page_index)});
        // Only whether a row exists matters, so the count is read and no columns are.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        db.close();

        Bookmark bookmark = null;
        if (!exists) {
            LogUtils.log("DBHelperDEBUG");
            db = mDBHelper.getDatabase();
            ContentValues values = new ContentValues();
            new DBHelper.TABLE.T_BOOKMARK.COLUMN();
            values.put("mddc_id", this.mddc_id);
            values.put("page_index", this.page_index);
            values.put("page_id", this.page_id);
            // last goes in as a Boolean, or as NULL when it was never set.
            values.put("last", this.last);
            // An existing created_at is kept, so an object saved again keeps its first timestamp;
            // otherwise the current time is formatted with the YYYYMMDDMIS_TZ pattern.
            if (this.created_at == null) {
                this.created_at = AppDateFormatKt.toString(new Date(), DateFormatPattern.YYYYMMDDMIS_TZ);
            }
            values.put("created_at", this.created_at);
            // With CONFLICT_IGNORE a rejected row does not throw; the call then returns -1, which
            // is stored in _id.
            long id = db.insertWithOnConflict("t_bookmark",
                    mDBHelper.context.getDatabasePath("FileManager.db").getAbsolutePath(), values,
                    SQLiteDatabase.CONFLICT_IGNORE);
            this._id = (int) id;
            db.close();

            String.valueOf(id);
            LogUtils.log("DBHelperDEBUG");
            LogUtils.log("DBHelperDEBUG");
            bookmark = this;
        }

        // bookmark is this same object, so the assignments below copy each field onto itself and
        // leave every value as it was.
        if (bookmark != null) {
            LogUtils.log("Bookmark");
            this._id = bookmark._id;
            LogUtils.log("Bookmark");
            this.mddc_id = bookmark.mddc_id;
            LogUtils.log("Bookmark");
            this.page_index = bookmark.page_index;
            LogUtils.log("Bookmark");
            this.page_id = bookmark.page_id;
            LogUtils.log("Bookmark");
            this.last = bookmark.last;
            // Reached only after an insert. created_at holds the value that was inserted.
            this.created_at = bookmark.created_at;
        }
        LogUtils.log("Bookmark");
    }

    public void delete() {
        DBHelper mDBHelper = new DBHelper();
        if (this._id != null) {
            SQLiteDatabase db = mDBHelper.getDatabase();
            // The integer id is formatted straight into the where clause, so no selection
            // arguments are needed.
            db.delete("t_bookmark", String.format("_id = %d", this._id), null);
            db.close();
        }
    }

    @Override
    public Long getPageIndex() {
        return this.page_index;
    }

    @Override
    public String getPageId() {
        return this.page_id;
    }

    @Override
    public String getText() {
        // Bookmarks hold no text, so the viewer always receives null here.
        return null;
    }
    
    public static final class Consts {
        public static final String TAG = "Bookmark";

    }
}
