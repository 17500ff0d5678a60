/*
 * Abstracts an issue-reporting backend that ExceptionTrackingService initializes with a Context,
 * gives a user id and key-value data, and sends exceptions and flushes to.
 */
package com.lorletro.android.analytics.service;

import android.content.Context;

public interface IssueReportingTool {

    public void initialize(Context context);
    public void setUserId(String userId);
    public void reportException(Exception e);
    public void flush();
    public void leaveBreadcrumb(String breadcrumb);
    public void addExtraData(String key, String value);
    public boolean isBreadcrumbTimestampAutoInserted();
}
