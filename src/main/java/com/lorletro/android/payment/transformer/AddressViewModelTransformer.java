/*
 * Builds an API Address from the address form's view model. It looks up the state code by the
 * state's display name, always sets the country to US, and copies the street lines, city and zip
 * across as they are.
 */
package com.lorletro.android.payment.transformer;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.form.view.model.AddressViewModel;
import com.lorletro.android.mapi.builder.NamedValueBuilder;
import com.lorletro.android.mapi.model.Address;

import javax.inject.Inject;

public class AddressViewModelTransformer {

    private final StateService stateService;

    @Inject
    public AddressViewModelTransformer(StateService stateService) {
        this.stateService = stateService;
    }

    public Address transform(AddressViewModel addressViewModel) {
        final Address address = new Address();
        final NamedValueBuilder builder = NamedValueBuilder.namedValue();

        // The view model holds only the state name; the code comes from StateService, and whatever
        // it returns becomes the key.
        final String stateCode = stateService.getCodeForName(addressViewModel.getState());
        address.setState(builder.withKey(stateCode).withName(addressViewModel.getState()).build());
        // The country is fixed, whatever the form contains.
        address.setCountry(builder.withKey("US").withName("United States").build());

        address.setAddress1(addressViewModel.getAddress1());
        address.setAddress2(addressViewModel.getAddress2());
        address.setCity(addressViewModel.getCity());
        // The form's zip becomes the address's postalCode.
        address.setPostalCode(addressViewModel.getZip());
        return address;
    }
}
