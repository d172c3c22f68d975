/*
 * Process-wide registry of activities kept in one list behind a static singleton; callers add
 * activities, and finishActivity or finishActivitiesOfClass remove them from the list and call
 * finish().
 */
package com.pritevel.wallpaper.phonecall.phonecallui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();
    private List<Activity> activities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // List.remove drops only the first matching entry, so an activity added twice stays
            // listed once.
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesOfClass(Class cls) {
        // iterate over a copy, finishActivity removes from the list
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Matches the exact runtime class only, so subclasses of cls are left running.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
