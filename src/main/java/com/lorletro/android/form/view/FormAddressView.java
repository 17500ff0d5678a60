/*
 * Groups two address lines, city, state and zip fields into one vertical form section. It converts
 * between those fields and an AddressViewModel through the injected binding service. In the layout
 * editor nothing is injected or inflated, so the field references stay unset.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lorletro.android.address.service.StateService;
import com.lorletro.android.app.R;
import com.lorletro.android.binding.service.BindingService;
import com.lorletro.android.form.view.model.AddressViewModel;
import com.lorletro.android.injection.service.InjectionService;

import javax.inject.Inject;

public class FormAddressView extends LinearLayout {

    @Inject
    Resources resources;
    @Inject
    StateService stateService;
    @Inject
    BindingService bindingService;

    protected NamedValueSpinner stateSpinner;
    TextField address1EditText;
    TextField address2EditText;
    TextField cityEditText;
    TextField zipEditText;

    public FormAddressView(Context context) {
        this(context, null);
    }

    public FormAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!this.isInEditMode()) {
            InjectionService.getInstance().inject(this);
            LayoutInflater.from(context).inflate(R.layout.form_address, this, true);
            this.setOrientation(LinearLayout.VERTICAL);

            // State Spinner
            stateSpinner = (NamedValueSpinner) findViewById(R.id.state);
            // The state choices are the payment address states supplied by the state service.
            stateSpinner.setupSpinner(stateService.getPaymentAddressStates());

            address1EditText = (TextField) findViewById(R.id.address1);
            address2EditText = (TextField) findViewById(R.id.address2);
            cityEditText = (TextField) findViewById(R.id.city);
            zipEditText = (TextField) findViewById(R.id.zip);
        }
    }

    /**
     * Returns a new model on each call, filled by the binding service reading this view's fields.
     */
    public AddressViewModel getAddress() {
        AddressViewModel model = new AddressViewModel();
        bindingService.updateModelFromView(model, this);
        return model;
    }

    public void setAddress(AddressViewModel address) {
        // Pushes the model's values into this view's fields, the inverse of getAddress.
        bindingService.updateViewFromModel(this, address);
    }

    @Override
    public String toString() {
        // Multi-line dump of the field texts and the selected state, one labelled value per line.
        return "address1=" + address1EditText.getText() + "\n" +
                "address2=" + address2EditText.getText() + "\n" +
                "city =" + cityEditText.getText() + "\n" +
                "state = " + stateSpinner.getValue() + "\n" +
                "zip=" + zipEditText.getText() + "\n";
    }

}
