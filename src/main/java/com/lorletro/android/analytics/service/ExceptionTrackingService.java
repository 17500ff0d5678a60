/*
 * Routes error reports to an IssueReportingTool only when a boolean resource turns tracking on,
 * and mirrors every reported exception to the debug log. initialize must be called first: until
 * then the enabled flag is false, so user ids, reports and flushes never reach the tool. When
 * tracking is enabled, initialize starts the tool, attaches build and device details as extra data
 * and sets the user id. reportError and both assertion helpers end in reportException, which wraps
 * the cause in a RuntimeException. initialize also publishes this instance through the static
 * Assertions field.
 */
package com.lorletro.android.analytics.service;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import com.lorletro.android.analytics.model.AppErrorException;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.SQLiteService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.Assertions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExceptionTrackingService {

    /**
     * Stays false until initialize reads the resource; every tool call below is gated on it.
     */
    private boolean exceptionTrackingEnabled = false;
    private Resources resources;
    private LogServiceImpl logService;
    private SQLiteService sqliteService;
    private IssueReportingTool issueReportingTool;

    @Inject
    public ExceptionTrackingService(Resources resources, LogServiceImpl logService, IssueReportingTool issueReportingTool, SQLiteService sqliteService) {
        this.resources = resources;
        this.logService = logService;
        this.issueReportingTool= issueReportingTool;
        this.sqliteService = sqliteService;
    }

    public void initialize(Context context, String userId) {

        exceptionTrackingEnabled = resources.getBoolean(R.bool.isExceptionTrackingEnabled);

        if (exceptionTrackingEnabled) {
            issueReportingTool.initialize(context);
            issueReportingTool.addExtraData(VERSION_NUMBER, AppUtil.getAppVersion());
            issueReportingTool.addExtraData(BUILD_NUMBER, resources.getString(R.string.build_number));
            issueReportingTool.addExtraData(AUTH_BASE_URL, resources.getString(R.string.auth_base_url));
            issueReportingTool.addExtraData(MAPI_BASE_URL, resources.getString(R.string.mapi_base_url));
            issueReportingTool.addExtraData(SQLITE_VERSION, sqliteService.getSQLiteVersion());
            issueReportingTool.addExtraData(ENVIRONMENT_DATA_DIRECTORY, Environment.getDataDirectory().getAbsolutePath());
            issueReportingTool.addExtraData(APPLICATION_INFO_DATA_DIRECTORY, context.getApplicationInfo().dataDir);
            issueReportingTool.addExtraData(JAVA_VM_VERSION, System.getProperty("java.vm.version"));
            // Sets the id on the tool directly rather than through setUserId, so no user-id line
            // is logged here.
            issueReportingTool.setUserId(userId);
            logService.debug(EXCEPTION_TRACKING_ENABLED);
        }
        else {
            logService.debug(EXCEPTION_TRACKING_DISABLED);
        }

        // Runs whether or not tracking is enabled, so Assertions holds this instance after any
        // initialize call.
        Assertions.exceptionTrackingService = this;
    }

    public boolean isExceptionTrackingEnabled() {
        return exceptionTrackingEnabled;
    }

    public void setUserId(String userId) {
        if (exceptionTrackingEnabled) {
            logService.debug(USER_ID_SET_TO + userId);
            issueReportingTool.setUserId(userId);
        }
    }

    public void reportError(String message){
        // Uses the same text both as the report message and as the AppErrorException message.
        reportException(message, new AppErrorException(message, null));
    }

    public void reportException(String message, Throwable exception) {
        if (exceptionTrackingEnabled) {
            // Wrapping makes the message the outer exception's text, while the original stays
            // reachable as its cause.
            issueReportingTool.reportException(new RuntimeException(message, exception));
        }
        // Logged even when tracking is disabled, so the debug log sees every report.
        logService.debug(message, exception);
    }

    public void flush(){
        if (exceptionTrackingEnabled) {
            issueReportingTool.flush();
        }
    }

    public void assertCheckArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if(exceptionTrackingEnabled){
            // When tracking is off, a failed check is dropped entirely: it is not formatted,
            // logged or reported. Example: assertCheckArgument(false, "bad id %s", 7) reports "bad
            // id 7" only when tracking is enabled.
            if (!expression) {
                String message = format(errorMessageTemplate, errorMessageArgs);
                reportError(message);
            }
        }
    }

    /**
     * Same steps as assertCheckArgument, gated the same way on the enabled flag.
     */
    public void assertCheckState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if(exceptionTrackingEnabled){
            if (!expression) {
                String message = format(errorMessageTemplate, errorMessageArgs);
                reportError(message);
            }
        }
    }

    String format(String template, Object... args) {
        // String.valueOf turns a null template into the text "null". String.format throws if the
        // template asks for more arguments than it is given, and ignores any extra ones.
        return String.format(String.valueOf(template), args);
    }

    /**
     * Keys for the extra data attached in initialize; the last three constants are debug log
     * messages instead.
     */
    public static final String VERSION_NUMBER = "Version Number";
    public static final String BUILD_NUMBER = "Build Number";
    public static final String AUTH_BASE_URL = "Auth Base URL";
    public static final String MAPI_BASE_URL = "MAPI Base URL";
    public static final String SQLITE_VERSION = "SQLite Version";
    public static final String ENVIRONMENT_DATA_DIRECTORY = "Environment Data Directory";
    public static final String APPLICATION_INFO_DATA_DIRECTORY = "ApplicationInfo Data Directory";
    public static final String JAVA_VM_VERSION = "Java VM Version";
    public static final String EXCEPTION_TRACKING_ENABLED = "Exception tracking enabled";
    public static final String EXCEPTION_TRACKING_DISABLED = "Exception tracking disabled";
    public static final String USER_ID_SET_TO = "userId for exception tracking set to: ";
}
