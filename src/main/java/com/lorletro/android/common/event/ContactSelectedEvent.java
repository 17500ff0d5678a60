/*
 * Carries a map of contact fields to string values as an event that can be reposted, is
 * serializable and reports that it needs persisting.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.common.service.ContactsService;

import java.io.Serializable;
import java.util.Map;

public class ContactSelectedEvent extends RepeatableEvent implements Serializable {
    private static final long serialVersionUID = 1L;
    private Map<ContactsService.ContactField, String> contactInfo;

    public ContactSelectedEvent(Map<ContactsService.ContactField, String> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Map<ContactsService.ContactField, String> getContactInfo() {
        return contactInfo;
    }


    @Override
    public boolean needToPersist() {
        return true;
    }
}
