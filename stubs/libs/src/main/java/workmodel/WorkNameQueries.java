// Stand-in for WorkManager's work-name DAO interface as the app's merged ad.model.WorkNameDao implements it
// (workmodel.WorkNameQueries; work-runtime serves androidx.work.impl.model.WorkNameDao with other member names);
// only the two members WorkNameDao overrides.
package workmodel;

import androidx.work.impl.model.WorkName;

import java.util.ArrayList;

public interface WorkNameQueries {
    ArrayList getWorkNames(String id);

    void insertWorkSpec(WorkName params);
}
