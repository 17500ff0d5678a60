/*
 * Runs account creation and keeps partly entered sign-up fields between visits. signUp turns the
 * form model into a SenderProfile, wraps it in a UserRequest and hands that to
 * UsersApi.createUser. The other three methods save, load and remove a Signup through
 * PersistenceService, keyed by the Signup class. loadSignUpFields never returns null, so
 * SignUpView reads its fields without checking.
 */
package com.lorletro.android.signup.service;

import com.lorletro.android.common.service.PersistenceService;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.model.SenderProfile;
import com.lorletro.android.mapi.model.UserRequest;
import com.lorletro.android.signup.model.Signup;
import com.lorletro.android.signup.transformer.SenderProfileTransformer;
import com.lorletro.android.signup.transformer.UserRequestTransformer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignupService {

    private UsersApi usersApi;
    private UserRequestTransformer userRequestTransformer;
    private SenderProfileTransformer senderProfileTransformer;
    private PersistenceService persistenceService;

    @Inject
    public SignupService(UsersApi usersApi, UserRequestTransformer userRequestTransformer, SenderProfileTransformer senderProfileTransformer, PersistenceService persistenceService) {
        this.usersApi = usersApi;
        this.userRequestTransformer = userRequestTransformer;
        this.senderProfileTransformer = senderProfileTransformer;
        this.persistenceService = persistenceService;
    }

    public void signUp(Signup signup) {
        // The profile is built first because UserRequestTransformer takes it as input and attaches
        // it to the request.
        SenderProfile senderProfile = senderProfileTransformer.transform(signup);
        UserRequest userRequest = userRequestTransformer.transform(senderProfile, signup);
        // Nothing from createUser is passed back to the caller.
        usersApi.createUser(userRequest);
    }

    public void saveSignUpFields(Signup signup) {
        persistenceService.persist(signup);
    }

    public Signup loadSignUpFields(){
        Signup signUpObj = persistenceService.load(Signup.class);
        // When nothing was persisted, an empty Signup is returned instead, so callers see its
        // default field values rather than null.
        if(signUpObj == null){
           signUpObj = new Signup();
        }
        return signUpObj;
    }

    public void clearPersistedFields(){
        // Removes by the same class key that load and persist use.
        persistenceService.remove(Signup.class);
    }
}
