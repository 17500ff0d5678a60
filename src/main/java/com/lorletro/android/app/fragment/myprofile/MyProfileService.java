/*
 * Reads the current user and turns it into a display model, and can refresh that user on request.
 * loadMyProfile passes the user from PeopleServiceImpl straight to MyProfileTransformer.
 * requestSettings asks PeopleServiceImpl for the current user and then posts
 * MyProfileUpdatedEvent.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.users.model.User;
import com.lorletro.android.users.service.PeopleServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyProfileService {

    private PeopleServiceImpl peopleService;
    private MyProfileTransformer myProfileTransformer;
    private MyProfileUpdatedEvent myProfileUpdatedEvent;

    @Inject
    public MyProfileService(PeopleServiceImpl peopleService, MyProfileTransformer myProfileTransformer,
                              MyProfileUpdatedEvent myProfileUpdatedEvent) {
        this.peopleService = peopleService;
        this.myProfileTransformer = myProfileTransformer;
        this.myProfileUpdatedEvent = myProfileUpdatedEvent;
    }

    public MyProfileModel loadMyProfile() {
        User user = peopleService.getCurrentUser();

        return myProfileTransformer.transform(user);
    }

    public void requestSettings() {
        // The request is issued before the event is posted, so listeners hear of the update only
        // after the request has been started.
        peopleService.requestCurrentUser();
        myProfileUpdatedEvent.post();
    }
}
