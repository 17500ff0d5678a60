/*
 * Base for data services. It holds the shared DatabaseHelper and a TransactionManager provider,
 * and its readiness simply mirrors whether the helper is open.
 */
package com.lorletro.android.common.dao;

import com.j256.ormlite.misc.TransactionManager;

import javax.inject.Provider;

/**
 * <p/>
 * Access and update the datastore 
 */
public class XoomDaoService {

  protected final DatabaseHelper databaseHelper;
  private final Provider<TransactionManager> transactionManager;
    
  public XoomDaoService(DatabaseHelper databaseHelper, Provider<TransactionManager> transactionManager) {
    this.databaseHelper = databaseHelper;
      this.transactionManager = transactionManager;
  }
    
  public boolean isDaoReady() {
    return databaseHelper.isOpen();
  }
      
  protected TransactionManager getTransactionManager() {
      // Asks the provider on each call, so whether callers share one manager depends on how it is
      // bound.
      return transactionManager.get();
  }
}
