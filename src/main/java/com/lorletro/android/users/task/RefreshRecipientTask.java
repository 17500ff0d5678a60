/*
 * Runs a background refresh of the recipient that the delegate currently holds. doInBackground
 * asks the people service to request that recipient by its user id and recipient id. After a
 * normal finish, doPostExecute tells the delegate through onRecipientRefreshed. The flag wrapper
 * and the authorization launcher go straight to the CriticalDelegate base class.
 */
package com.lorletro.android.users.task;

import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.remote.NotModifiedHttpException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.CriticalDelegate;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.service.PeopleServiceImpl;

public class RefreshRecipientTask extends CriticalDelegate {
    private Delegate delegate;
    private PeopleServiceImpl peopleService;

    public RefreshRecipientTask(AtomicBooleanWrapper atomicBooleanWrapper,
                                Delegate delegate,
                                AuthorizationTaskLauncher authorizationTaskLauncher,
                                PeopleServiceImpl peopleService) {
	super(atomicBooleanWrapper, authorizationTaskLauncher);
	this.delegate = delegate;
	this.peopleService = peopleService;
    }

    @Override
    public String getName() {
	return "RefreshRecipientTask";
    }

    @Override
    public void doInBackground() throws Exception {
	Recipient currentRecipient = delegate.getCurrentRecipient();
	peopleService.requestRecipient(currentRecipient.getUserId(), currentRecipient.getId());
    }

    @Override
    protected void doPostExecute() {
	delegate.onRecipientRefreshed();
    }

    @Override
    protected void doCancelled() {}

    @Override
    protected boolean doHandleException(Exception exception, AsyncDelegateTaskPrototype task) {
	if(exception instanceof NotModifiedHttpException) {
	    return true;
	}
	return false;
    }

    public static interface Delegate {
	public void onRecipientRefreshed();
	public Recipient getCurrentRecipient();
    }

    public static interface Factory {
        public RefreshRecipientTask create(Delegate delegate);
    }

}
