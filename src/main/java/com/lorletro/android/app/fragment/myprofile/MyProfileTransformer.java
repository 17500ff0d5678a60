/*
 * Builds a MyProfileModel from a User by running four field transformers over the same user. Each
 * transformer reads its own part of the user. The results go to the model constructor in the order
 * name, email, phone, address, so that order must match the MyProfileModel constructor.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.users.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyProfileTransformer {

    private FullNameTransformer fullNameTransformer;
    private PrimaryEmailTransformer primaryEmailTransformer;
    private PhoneNumberTransformer phoneNumberTransformer;
    private AddressTransformer addressTransformer;

    @Inject
    public MyProfileTransformer(FullNameTransformer fullNameTransformer,
                                  PrimaryEmailTransformer primaryEmailTransformer,
                                  PhoneNumberTransformer phoneNumberTransformer,
                                  AddressTransformer addressTransformer) {
        this.fullNameTransformer = fullNameTransformer;
        this.primaryEmailTransformer = primaryEmailTransformer;
        this.phoneNumberTransformer = phoneNumberTransformer;
        this.addressTransformer = addressTransformer;
    }

    public MyProfileModel transform(User user) {

        // The caller must pass a non-null user. PrimaryEmailTransformer and PhoneNumberTransformer
        // call methods on it directly, so a null user makes those calls throw.
        return new MyProfileModel(fullNameTransformer.transform(user),
                primaryEmailTransformer.transform(user),
                phoneNumberTransformer.transform(user),
                addressTransformer.transform(user));
    }
}
