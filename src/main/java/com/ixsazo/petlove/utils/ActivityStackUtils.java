package com.ixsazo.petlove.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps activities under a tag (one flow of screens, e.g. "CHANGE_PHONE") so that the flow can be
 * closed at once when it is done.
 */
public class ActivityStackUtils {

    private static final ActivityStackUtils INSTANCE = new ActivityStackUtils();

    private final Map<String, List<Activity>> mTagged = new HashMap<>();

    private ActivityStackUtils() {
    }

    public static ActivityStackUtils getInstance() {
        return INSTANCE;
    }

    public void addTag(String tag, Activity activity) {
        List<Activity> list = mTagged.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            mTagged.put(tag, list);
        }
        list.add(activity);
    }

    /**
     * Finishes every activity kept under the tag and forgets them.
     */
    public void clearTag(String tag) {
        List<Activity> list = mTagged.remove(tag);
        if (list == null) {
            return;
        }
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
