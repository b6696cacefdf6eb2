/*
 * Tracks open activities as a stack of weak references, kept by one lazily created shared
 * instance. pushActivity appends an entry, popActivity removes the first entry that refers to the
 * given activity, and getCurrentActivity reads the last entry. Because the references are weak, an
 * activity that was never popped can still be collected.
 */
package com.telririo.commonlibrary.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityTaskManager {
    private static ActivityTaskManager instance;
    private List<WeakReference<Activity>> task = new ArrayList<WeakReference<Activity>>();

    public static ActivityTaskManager getInstance() {
        if (instance == null) {
            synchronized (ActivityTaskManager.class) {
                if (instance == null) {
                    instance = new ActivityTaskManager();
                }
            }
        }
        return instance;
    }

    public void popActivity(Activity activity) {
        if (task != null) {
            for (WeakReference<Activity> ref : task) {
                // Activities are matched by identity. The list is changed only right before the
                // return, so the loop's iterator never advances after a removal.
                if (ref != null && activity == ref.get()) {
                    task.remove(ref);
                    return;
                }
            }
        }
    }

    public void pushActivity(Activity activity) {
        if (task != null) {
            task.add(new WeakReference<Activity>(activity));
        }
    }

    public Activity getCurrentActivity() {
        if (task != null && task.size() > 0) {
            // Gives null when the last pushed activity has been collected, even if older entries
            // still hold live activities.
            return task.get(task.size() - 1).get();
        }
        return null;
    }

}
