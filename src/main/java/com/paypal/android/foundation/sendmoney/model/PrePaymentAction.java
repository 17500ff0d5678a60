/*
 * Carries one pre-payment action name plus four nested payloads: a list of
 * DisplayAddInstrumentFeeDisclosuresDetail, a TriggerSenderPhoneConfirmationDetails, and
 * EnablePersonalPayment and EnablePurchasePayment objects. From JSON, DataObject parses the object
 * against PrePaymentActionPropertySet, which registers the list as a typed list and the other
 * three as typed objects. The constructor then casts each parsed value into its field. The Parcel
 * path writes the string, the list, then three Parcelables, and readFromParcel reads them back in
 * that same order before pushing every value into its Property.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PrePaymentAction extends DataObject implements Parcelable {

    /**
     * Rebuilds an instance through the public Parcel constructor.
     */
    public static final Creator<PrePaymentAction> CREATOR = new Creator<PrePaymentAction>() {
        @Override
        public PrePaymentAction createFromParcel(Parcel in) {
            return new PrePaymentAction(in);
        }

        @Override
        public PrePaymentAction[] newArray(int size) {
            return new PrePaymentAction[size];
        }
    };

    /**
     * JSON keys shared by the constructor, readFromParcel and the property set; changing one
     * changes all three paths.
     */
    static final String KEY_PrePayment_Action = "action";
    static final String KEY_Display_Add_Instrument_Fee_Disclosures_Details = "displayAddInstrumentFeeDisclosuresDetails";
    static final String KEY_Trigger_Sender_Phone_Confirmation_Details = "triggerSenderPhoneConfirmationDetails";
    static final String KEY_Enable_Personal_Payment = "enablePersonalPayment";
    static final String KEY_Enable_Purchase_Payment = "enablePurchasePayment";

    private String action;
    private List<DisplayAddInstrumentFeeDisclosuresDetail>displayAddInstrumentFeeDisclosuresDetails;
    private TriggerSenderPhoneConfirmationDetails triggerSenderPhoneConfirmationDetails;
    private EnablePersonalPayment enablePersonalPayment;
    private EnablePurchasePayment enablePurchasePayment;

    public PrePaymentAction(Parcel source) {
        super(source);
    }

    protected PrePaymentAction(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        this.action = getString(KEY_PrePayment_Action);
        // getObject returns Object, so this list cast is unchecked; the element type rests on the
        // createList registration with DisplayAddInstrumentFeeDisclosuresDetail.class.
        this.displayAddInstrumentFeeDisclosuresDetails = (List<DisplayAddInstrumentFeeDisclosuresDetail>)getObject(KEY_Display_Add_Instrument_Fee_Disclosures_Details);
        this.triggerSenderPhoneConfirmationDetails = (TriggerSenderPhoneConfirmationDetails)getObject(KEY_Trigger_Sender_Phone_Confirmation_Details);
        this.enablePersonalPayment = (EnablePersonalPayment)getObject(KEY_Enable_Personal_Payment);
        this.enablePurchasePayment = (EnablePurchasePayment)getObject(KEY_Enable_Purchase_Payment);

    }

    @Override
    public Class getPropertySetClass() {
        return PrePaymentActionPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        // No mutable variant exists for this model.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public void readFromParcel(Parcel dest) {
        action = dest.readString();
        // A fresh list is needed because readList appends into the list it is given; 2 is only the
        // starting capacity and grows for longer lists. A null list written by writeList is stored
        // as length -1, so it comes back as this empty list.
        displayAddInstrumentFeeDisclosuresDetails = new ArrayList<>(2);
        // The element class's loader lets readList recreate the parcelled detail objects.
        dest.readList(displayAddInstrumentFeeDisclosuresDetails, DisplayAddInstrumentFeeDisclosuresDetail.class.getClassLoader());

        // readParcelable returns null where writeParcelable wrote null, so absent nested objects
        // stay null.
        triggerSenderPhoneConfirmationDetails = dest.readParcelable(TriggerSenderPhoneConfirmationDetails.class.getClassLoader());
        enablePersonalPayment = dest.readParcelable(EnablePersonalPayment.class.getClassLoader());
        enablePurchasePayment = dest.readParcelable(EnablePurchasePayment.class.getClassLoader());
        // Syncs the property set with the fields just read.
        getPropertySet().getProperty(KEY_PrePayment_Action).setValue(action);
        getPropertySet().getProperty(KEY_Display_Add_Instrument_Fee_Disclosures_Details).setValue(displayAddInstrumentFeeDisclosuresDetails);
        getPropertySet().getProperty(KEY_Trigger_Sender_Phone_Confirmation_Details).setValue(triggerSenderPhoneConfirmationDetails);
        getPropertySet().getProperty(KEY_Enable_Personal_Payment).setValue(enablePersonalPayment);
        getPropertySet().getProperty(KEY_Enable_Purchase_Payment).setValue(enablePurchasePayment);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        // writeList writes each element by its runtime type; the order string, list, then three
        // Parcelables must match readFromParcel.
        dest.writeList(displayAddInstrumentFeeDisclosuresDetails);
        dest.writeParcelable(triggerSenderPhoneConfirmationDetails,flags);
        dest.writeParcelable(enablePersonalPayment, flags);
        dest.writeParcelable(enablePurchasePayment, flags);
    }

    public static class PrePaymentActionPropertySet extends PropertySet {
        @Override
        public void registerProperties() {
            super.registerProperties();

            // All five are required; the action is a plain string, while the others are registered
            // with their classes so parsing yields the types the constructor casts to.
            addProperty(Property.create(KEY_PrePayment_Action, PropertyTraits.create().required(), null));
            addProperty(Property.createList(KEY_Display_Add_Instrument_Fee_Disclosures_Details, DisplayAddInstrumentFeeDisclosuresDetail.class, PropertyTraits.create().required(), null));
            addProperty(Property.createObject(KEY_Trigger_Sender_Phone_Confirmation_Details, TriggerSenderPhoneConfirmationDetails.class, PropertyTraits.create().required(), null));
            addProperty(Property.createObject(KEY_Enable_Personal_Payment, EnablePersonalPayment.class, PropertyTraits.create().required(), null));
            addProperty(Property.createObject(KEY_Enable_Purchase_Payment, EnablePurchasePayment.class, PropertyTraits.create().required(), null));
        }
    }
}
