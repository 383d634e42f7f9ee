// Stand-in for WorkManager's work-name insert adapter (workmodel.WorkNameInsertAdapter; work-runtime holds it
// only as an anonymous class of WorkNameDao_Impl), written from its caller ad.model.WorkNameDao: built on the
// database, it inserts one WorkName row (name, work_spec_id), ignoring a row already there.
package workmodel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

public final class WorkNameInsertAdapter extends EntityInsertionAdapter<WorkName> {
    public WorkNameInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkName entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getWorkSpecId());
    }
}
