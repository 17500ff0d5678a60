package com.lorletro.android.analytics.service;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Leaves breadcrumbs, the trail of steps sent with the next issue report. Breadcrumbs are kept
 * only while exception tracking is enabled, as the reporting tool is initialized only then.
 */
@Singleton
public class BreadcrumbService {

    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private final IssueReportingTool issueReportingTool;
    private final ExceptionTrackingService exceptionTrackingService;

    @Inject
    public BreadcrumbService(IssueReportingTool issueReportingTool, ExceptionTrackingService exceptionTrackingService) {
        this.issueReportingTool = issueReportingTool;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    /**
     * Prefixes the time, unless the reporting tool stamps breadcrumbs itself.
     */
    public void leaveBreadcrumb(String breadcrumb) {
        // LocalIssueReportingTool returns false here, so with it every breadcrumb gets the time
        // prefix.
        if (issueReportingTool.isBreadcrumbTimestampAutoInserted()) {
            leaveBreadcrumbNoTimestamp(breadcrumb);
        } else {
            // A new formatter on every call, because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the digits ASCII whatever the device locale.
            String timestamp = new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).format(new Date());
            leaveBreadcrumbNoTimestamp(timestamp + " " + breadcrumb);
        }
    }

    public void leaveBreadcrumbNoTimestamp(String breadcrumb) {
        // Checked on every breadcrumb, so turning tracking off stops new breadcrumbs at once.
        if (exceptionTrackingService.isExceptionTrackingEnabled()) {
            issueReportingTool.leaveBreadcrumb(breadcrumb);
        }
    }
}
