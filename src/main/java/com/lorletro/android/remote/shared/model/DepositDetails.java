/*
 * Mutable holder for one NamedValue bank, null until set; toString prints it on its own indented
 * line.
 */
package com.lorletro.android.remote.shared.model;

public class DepositDetails {
    private NamedValue bank;


    
    @Override
    public String toString()   {
        return "class DepositDetails {\n" +
        "  bank: " + bank + "\n" +
        "}\n" ;
    }



    public NamedValue getBank() {
        return bank;
    }
    public void setBank(NamedValue bank) {
        this.bank = bank;
    }

}
