package com.lorletro.android.analytics.module;

import com.lorletro.android.analytics.service.IssueReportingTool;
import com.lorletro.android.analytics.service.LocalIssueReportingTool;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The analytics services are bound through their @Inject constructors; this module binds the issue
 * reporting tool behind ExceptionTrackingService and BreadcrumbService. complete = false and
 * library = true, like the modules that include it.
 */
@dagger.Module(complete = false, library = true)
public class AnalyticsModule {

    // One tool per graph, so breadcrumbs and extra data are kept for the next report.
    @Provides
    @Singleton
    IssueReportingTool provideIssueReportingTool() {
        // Every user of the binding, including BreadcrumbService and ExceptionTrackingService,
        // gets this tool, so changing it changes where all reports and breadcrumbs go.
        return new LocalIssueReportingTool();
    }
}
