/*
 * Loads a stored account payment source for editing and submits the changes. load fetches the
 * PaymentSource by id and converts it into an AccountViewModel. save builds an EditAccountSaveTask
 * from that id and the edited model and sends it through FormTaskLauncher. The same id should go
 * to both calls.
 */
package com.lorletro.android.payment.service;

import com.lorletro.android.payment.model.AccountViewModel;
import com.lorletro.android.payment.task.EditAccountSaveTask;
import com.lorletro.android.payment.transformer.AccountViewModelPaymentSourceTransformer;
import com.lorletro.android.ui.task.FormTaskLauncher;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.service.PeopleDataService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EditAccountService {
    /**
     * Fields are final and set once in the constructor, so the singleton's collaborators cannot be
     * swapped afterwards.
     */
    private final PeopleDataService peopleDataService;
    private final AccountViewModelPaymentSourceTransformer editAccountPaymentSourceTransformer;
    private final EditAccountSaveTask.Factory editAccountSaveTaskFactory;
    private final FormTaskLauncher formTaskLauncher;

    @Inject
    public EditAccountService(PeopleDataService peopleDataService,
                              AccountViewModelPaymentSourceTransformer editAccountPaymentSourceTransformer,
                              EditAccountSaveTask.Factory editAccountSaveTaskFactory,
                              FormTaskLauncher formTaskLauncher) {
        this.peopleDataService = peopleDataService;
        this.editAccountPaymentSourceTransformer = editAccountPaymentSourceTransformer;
        this.editAccountSaveTaskFactory = editAccountSaveTaskFactory;
        this.formTaskLauncher = formTaskLauncher;
    }

    /**
     * Unlike CardEditService.load, no field events are posted; the source is converted as fetched.
     */
    public AccountViewModel load(String paymentSourceId) {
        PaymentSource paymentSource = peopleDataService.getPaymentSource(paymentSourceId);
        return editAccountPaymentSourceTransformer.transform(paymentSource);
    }

    /**
     * The id and the model are combined into a new task on each call, so repeated saves send
     * separate requests.
     */
    public void save(String paymentSourceId, AccountViewModel editAccount) {
        EditAccountSaveTask editAccountSaveTask = editAccountSaveTaskFactory.create(paymentSourceId, editAccount);
        formTaskLauncher.sendRequest(editAccountSaveTask);
    }
}
