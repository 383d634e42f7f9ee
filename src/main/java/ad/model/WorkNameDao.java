/*
 * Class with two Object fields that play different roles depending on how it was built. As a data
 * access object over a Room work database, it reads work names for a spec id and inserts work name
 * rows inside a transaction. As a publish callable, the same fields hold a service and a Bundle
 * that publish hands to engage callbacks. Each method casts the fields to the types its role
 * needs, so calling a method from the other role throws ClassCastException.
 */
package ad.model;

import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import app.engage.callback.EngageCallbacks;
import app.engage.client.EngageService;
import app.engage.client.PublishClustersCallback;
import app.engage.client.PublishCallable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.TreeMap;

import androidx.room.util.DBUtil;
import androidx.work.impl.model.WorkName;
import workmodel.WorkNameInsertAdapter;
import workmodel.WorkNameQueries;

public final class WorkNameDao implements PublishCallable, WorkNameQueries {

    /**
     * General constructor: the caller decides which role the two objects fill, whereas the
     * WorkDatabase_Impl constructor builds its own insertion adapter.
     */
    public WorkNameDao(Object database, Object insertionAdapter) {
        this.database = database;
        this.insertionAdapter = insertionAdapter;
    }

    @Override
    public ArrayList getWorkNames(String id) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // Acquired from Room's shared query pool with one bind slot; the finally block below
        // releases it so the pool can reuse it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        // A null id is bound as SQL NULL, and work_spec_id = NULL matches no row, so the result is
        // then an empty list.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        RoomDatabase roomDatabase = (WorkDatabase_Impl) this.database;
        // Room check that throws if this blocking query is made inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the only selected column, name; SQL NULL values are kept as null
                // entries rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }

        return arrayList;
    }
    public final Object insertionAdapter;
    public final Object database;

    @Override
    public void publish(EngageCallbacks engageCallbacks, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // In this role, database holds the EngageService and insertionAdapter holds the Bundle
        // passed to notifyShow, along with the task completion source wrapped in a
        // PublishClustersCallback.
        PublishClustersCallback publishClustersCallback = new PublishClustersCallback((EngageService) this.database, taskCompletionSource);
        engageCallbacks.notifyShow((Bundle) this.insertionAdapter, publishClustersCallback);
    }

    @Override
    public void insertWorkSpec(WorkName params) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is
        // never reached and endTransaction rolls back, so no partial write remains.
        roomDatabase.beginTransaction();

        try {
            ((WorkNameInsertAdapter) insertionAdapter).insert(params);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public WorkNameDao(WorkDatabase_Impl database) {
        this.database = database;
        // Builds a fresh insertion adapter bound to the same database, so an instance made this
        // way is always in the Room role.
        this.insertionAdapter = new WorkNameInsertAdapter(database);
    }
}
