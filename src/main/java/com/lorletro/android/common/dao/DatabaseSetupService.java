package com.lorletro.android.common.dao;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.ui.service.ToastService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p/>
 * Handles database setup and open/close for services and synchronizers using
 * the {@link DatabaseHelper} instance
 */
@Singleton
public class DatabaseSetupService {

  private final LogServiceImpl logService;
  private final DatabaseCopyService databaseCopyService;
  private final DatabaseHelper databaseHelper;
  private final ToastService toastService;

  /**
   * Read once at construction; QA toasts appear only when logging was enabled then.
   */
  private boolean showQAToast;

  @Inject
  public DatabaseSetupService(LogServiceImpl logService, DatabaseCopyService databaseCopyService,
                              DatabaseHelper databaseHelper, ToastService toastService) {
    this.logService = logService;
    this.databaseCopyService = databaseCopyService;
    this.databaseHelper = databaseHelper;
    this.toastService = toastService;

    showQAToast = Logger.isLoggingEnabled();
  }

  /**
   * Check database version, open it, and test it
   *
   * @return whether the database is opened and usable
   */
  public boolean openDatabaseIfReady() {
    boolean opened = false;
    // An already open database counts as usable and is not retested.
    if (databaseHelper.isOpen()) {
      opened = true;
    } else if (databaseHelper.isDatabaseReady()) {
      logService.debug("Opening databaseHelper");
      databaseHelper.open();
      // The test runs only right after opening. On failure the copy is marked broken and the
      // helper closed, so isOpen() then reports false.
      if (!databaseHelper.testDatabase()) {
        if (showQAToast) {
          toastService.showToastMessage("database test failed", 130);
        }
        databaseCopyService.markDatabaseBroken();
        databaseHelper.close();
      } else {
        opened = true;
      }
    }
    return opened;
  }

  /**
   * Call {@link DatabaseCopyService} to start initial database setup
   */
  public void setupDatabase() {
    // Passes false here, while handleRetry passes true.
    databaseCopyService.copyDatabase(false);
  }

  /**
   * Retry the database copy operation and report a message
   *
   * @param retryCount number of previous attempts
   */
  public void handleRetry(int retryCount) {
    if (showQAToast) {
      // retryCount counts previous attempts, so 0 shows attempt #1.
      toastService.showToastMessage("database copy attempt #" + (retryCount + 1),
          100);
    }
    databaseCopyService.copyDatabase(true);
  }
}
