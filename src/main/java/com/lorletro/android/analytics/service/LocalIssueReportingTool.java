package com.lorletro.android.analytics.service;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The issue reporting tool of this build: no hosted crash reporter is part of it, so a report is
 * written to the device log with the user id, the extra data and the breadcrumbs left before it.
 */
public class LocalIssueReportingTool implements IssueReportingTool {

    static final String TAG = "XoomIssue";
    /**
     * Only the latest breadcrumbs are kept.
     */
    static final int MAX_BREADCRUMBS = 100;

    private final Map<String, String> extraData = new LinkedHashMap<String, String>();
    private final List<String> breadcrumbs = new ArrayList<String>();
    private String userId;
    private String packageName;

    /**
     * All state is guarded by this object's lock. flush and isBreadcrumbTimestampAutoInserted
     * touch no state and skip the lock.
     */
    @Override
    public synchronized void initialize(Context context) {
        packageName = context.getPackageName();
    }

    @Override
    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public synchronized void reportException(Exception e) {
        // A package name or user id not yet set is printed as "null".
        StringBuilder report = new StringBuilder("Issue in ").append(packageName).append(", user ").append(userId);
        for (Map.Entry<String, String> entry : extraData.entrySet()) {
            report.append('\n').append(entry.getKey()).append(": ").append(entry.getValue());
        }
        for (String breadcrumb : breadcrumbs) {
            report.append("\nbreadcrumb: ").append(breadcrumb);
        }
        // Breadcrumbs and extra data are not cleared after a report, so the next report repeats
        // them.
        Log.e(TAG, report.toString(), e);
    }

    /**
     * Reports are written at once, so there is nothing to send here.
     */
    @Override
    public void flush() {
    }

    @Override
    public synchronized void leaveBreadcrumb(String breadcrumb) {
        // Drops the oldest entry once 100 are held, so the list never grows past MAX_BREADCRUMBS.
        if (breadcrumbs.size() == MAX_BREADCRUMBS) {
            breadcrumbs.remove(0);
        }
        breadcrumbs.add(breadcrumb);
    }

    @Override
    public synchronized void addExtraData(String key, String value) {
        // A repeated key replaces its value but keeps its place in the report.
        extraData.put(key, value);
    }

    @Override
    public boolean isBreadcrumbTimestampAutoInserted() {
        return false;
    }
}
