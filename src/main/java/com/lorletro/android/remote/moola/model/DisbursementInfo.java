/*
 * Mutable description of how a disbursement is delivered: an id, a type string, country and
 * currency codes, a creation Date, a DisbursementService, and five detail objects (deposit,
 * reload, bill, card deposit and UPI deposit). Every field is filled through setters with no
 * checks between them, so nothing here ties the type string to the detail object that is set.
 * Transfer holds one of these.
 */
package com.lorletro.android.remote.moola.model;

import com.lorletro.android.remote.shared.model.BillDetails;
import com.lorletro.android.remote.shared.model.CardDepositDetails;
import com.lorletro.android.remote.shared.model.DepositDetails;
import com.lorletro.android.remote.shared.model.DisbursementService;
import com.lorletro.android.remote.shared.model.ReloadDetails;
import com.lorletro.android.remote.shared.model.UpiDepositDetails;

import java.util.Date;

public class DisbursementInfo {

    /**
     * Each detail field stays null until its setter runs, so code that reads one must check it for
     * null.
     */
    private BillDetails billDetails;

    private CardDepositDetails cardDepositDetails;

    private String countryCode;

    /**
     * java.util.Date is mutable, and the setter stores the same reference that the getter returns,
     * so changing the returned object changes the object held here.
     */
    private Date created;

    private String currencyCode;

    private DepositDetails depositDetails;

    private DisbursementService disbursementService;

    private String id;

    private ReloadDetails reloadDetails;

    /**
     * A plain string; no enum or check limits its values.
     */
    private String type;

    private UpiDepositDetails upiDepositDetails;

    /**
     * Prints the fields in a different order from the declarations (id first, created last);
     * nested objects use their own toString, and null ones print as "null".
     */
    @Override
    public String toString() {
        return "class DisbursementInfo {\n" +
          "  id: " + id + "\n" +
          "  countryCode: " + countryCode + "\n" +
          "  currencyCode: " + currencyCode + "\n" +
          "  type: " + type + "\n" +
          "  depositDetails: " + depositDetails + "\n" +
          "  reloadDetails: " + reloadDetails + "\n" +
          "  billDetails: " + billDetails + "\n" +
          "  cardDepositDetails: " + cardDepositDetails + "\n" +
          "  upiDepositDetails: " + upiDepositDetails + "\n" +
          "  disbursementService: " + disbursementService + "\n" +
          "  created: " + created + "\n" +
          "}\n";
    }

    public BillDetails getBillDetails() {
        return billDetails;
    }

    public CardDepositDetails getCardDepositDetails() {
        return cardDepositDetails;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getCreated() {
        return created;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public DepositDetails getDepositDetails() {
        return depositDetails;
    }

    public DisbursementService getDisbursementService() {
        return disbursementService;
    }

    public String getId() {
        return id;
    }

    public ReloadDetails getReloadDetails() {
        return reloadDetails;
    }

    public String getType() {
        return type;
    }

    public UpiDepositDetails getUpiDepositDetails() { return upiDepositDetails; }

    /**
     * Setters assign directly without any check and accept null for any field.
     */
    public void setBillDetails(BillDetails billDetails) {
        this.billDetails = billDetails;
    }

    public void setCardDepositDetails(CardDepositDetails cardDepositDetails) {
        this.cardDepositDetails = cardDepositDetails;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepositDetails(DepositDetails depositDetails) {
        this.depositDetails = depositDetails;
    }

    public void setDisbursementService(DisbursementService disbursementService) {
        this.disbursementService = disbursementService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReloadDetails(ReloadDetails reloadDetails) {
        this.reloadDetails = reloadDetails;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpiDepositDetails(UpiDepositDetails upiDepositDetails) {
        this.upiDepositDetails = upiDepositDetails;
    }
}
