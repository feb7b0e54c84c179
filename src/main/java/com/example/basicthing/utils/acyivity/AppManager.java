/*
 * Keeps the set of live activities so that all but one can be finished together, as logout does.
 * Callers register each activity through addActivity. The set holds activities weakly, so a
 * destroyed activity drops out on garbage collection without any explicit removal.
 */
package com.example.basicthing.utils.acyivity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Activity 管理
 */
public class AppManager {

    /**
     * Created lazily with no locking, so it should be used from the main thread.
     */
    private static AppManager instance;
    /**
     * Activities are never removed on destroy, so they are held weakly and finished ones are
     * skipped.
     */
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // A set, so registering the same activity twice has no effect.
        activities.add(activity);
    }

    /**
     * 关闭除 keep 以外的所有 Activity
     */
    public void finishOtherActivity(Activity keep) {
        // Iterates over a snapshot, because the weak map can drop entries during the loop and
        // finish() triggers lifecycle work.
        for (Activity activity : new ArrayList<>(activities)) {
            // Skipping activities that are already finishing avoids calling finish twice on the
            // same activity.
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // After this the set holds only keep, even though the finished activities may not be
        // destroyed yet.
        activities.clear();
        activities.add(keep);
    }
}
