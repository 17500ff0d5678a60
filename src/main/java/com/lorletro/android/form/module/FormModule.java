/*
 * A Dagger module that supplies one InvalidFieldEvent factory and lets the two validators and two
 * spinners listed here receive injected members. Being not complete means some dependencies must
 * come from other modules. Being a library means its bindings need not all be used.
 */
package com.lorletro.android.form.module;

import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.form.event.InvalidFieldEvent;
import com.lorletro.android.form.validator.PhoneNumberValidator;
import com.lorletro.android.form.validator.ZipCodeValidator;
import com.lorletro.android.form.view.CountryOfResidenceSpinner;
import com.lorletro.android.form.view.RecipientCountrySpinner;
import com.lorletro.android.text.module.TextModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        complete = false,
        includes = {
            TextModule.class,
            AnalyticsModule.class
        },
        injects = {
           ZipCodeValidator.class,
           PhoneNumberValidator.class,
           RecipientCountrySpinner.class,
           CountryOfResidenceSpinner.class
        },
        library = true
)
public class FormModule {

    @Provides
    @Singleton
    InvalidFieldEvent.Factory provideInvalidFieldEventFactory() {
        // The anonymous factory holds no state, and @Singleton shares one instance everywhere it
        // is injected. Each create call builds a new event carrying the given field id.
        return new InvalidFieldEvent.Factory() {
            @Override
            public InvalidFieldEvent create(int fieldId) {
                return new InvalidFieldEvent(fieldId);
            }
        };
    }
}
