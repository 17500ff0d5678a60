/*
 * Reads recipients and payment sources from local DAOs and shapes them for display.
 * getActiveRecipients and getActivePaymentSources each filter a DAO result and sort it. The
 * payment-source path runs selectAvailablePaymentSources and then sortPaymentSources, and both are
 * public so callers can apply them to other collections. The remaining methods pass straight
 * through to the DAOs.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.countries.dao.CountryDaoServiceImpl;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Recipient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PeopleDataService {

    private PeopleDaoServiceImpl peopleDaoService;
    private CountryDaoServiceImpl countryDaoService;
    private PaymentSourceDaoService paymentSourceDaoService;

    @Inject
    public PeopleDataService(PeopleDaoServiceImpl peopleDaoService, CountryDaoServiceImpl countryDaoService, PaymentSourceDaoService paymentSourceDaoService) {
        this.peopleDaoService = peopleDaoService;
        this.countryDaoService = countryDaoService;
        this.paymentSourceDaoService = paymentSourceDaoService;
    }

    public Recipient getRecipient(String recipientId) {
        return peopleDaoService.getRecipient(recipientId);
    }

    public List<Recipient> getActiveRecipients(String userId) {
        List<Recipient> activeRecipients = new ArrayList<Recipient>();
        // Recipients are kept only if their profile's country code appears in this list from the
        // country DAO, so a recipient whose country is missing from it is hidden even when active.
        List<String> activeCountries = countryDaoService.getCountryCodes();
        List<Recipient> allRecipients = peopleDaoService.getRecipients(userId);
        for (Recipient recipient : allRecipients) {
            if (recipient.isActive()) {
                if(recipient.showCard()) {
                    if (activeCountries.contains(recipient.getProfile().getCountryCode())) {
                        activeRecipients.add(recipient);
                    }
                }
            }
        }
        // Sorts by Recipient's own natural ordering, so Recipient must implement Comparable.
        Collections.sort(activeRecipients);

        return activeRecipients;
    }

    public void resetTransferStatusMessages(String message) {
        peopleDaoService.resetTransferStatusMessages(message);
    }

    public void resetDisbursementInfoTaxMessages(String message) {
        peopleDaoService.resetDisbursementInfoTaxMessages(message);
    }

    public List<PaymentSource> getPaymentSources(String userId) {
        return peopleDaoService.getPaymentSources(userId);
    }

    public List<PaymentSource> getActivePaymentSources(String userId) {
        List<PaymentSource> all = peopleDaoService.getActivePaymentSources(userId);
        List<PaymentSource>selected =  selectAvailablePaymentSources(all);
        return sortPaymentSources(selected);
    }

    public PaymentSource getPaymentSource(String paymentSourceId) {
        // Returns null without calling the DAO when the payment-source DAO reports it is not
        // ready, so callers must handle null.
        return paymentSourceDaoService.isDaoReady() ? paymentSourceDaoService.getPaymentSource(paymentSourceId) : null;
    }

    public List<PaymentSource> selectAvailablePaymentSources(Collection<PaymentSource> sources) {
        List<PaymentSource> validSources = new ArrayList<PaymentSource>();
        for(PaymentSource paymentSource : sources) {
            // A source flagged deleted, deprecated or restricted is dropped; the rest keep their
            // input order.
            if (paymentSource.isDeleted() || paymentSource.isDeprecated() || paymentSource.isRestricted()) continue;
            validSources.add(paymentSource);
        }
        return validSources;
    }

    public List<PaymentSource> sortPaymentSources(Collection<PaymentSource> inputSources) {
        // Sorting a copy leaves the caller's collection unchanged.
        List<PaymentSource> outputSource = new ArrayList<PaymentSource>(inputSources);
        Comparator<PaymentSource> sourceComparator = new Comparator<PaymentSource>() {
            @Override
            public int compare(PaymentSource lhs, PaymentSource rhs) {
                Boolean lhsValid = lhs.isValid();
                Boolean rhsValid = rhs.isValid();
                // The arguments are reversed, so true sorts before false and valid sources come
                // first.
                int comparison = rhsValid.compareTo(lhsValid);
                if(comparison==0) {
                    Date lhsDate = lhs.getModified();
                    Date rhsDate = rhs.getModified();
                    // A missing modified date counts as the epoch, so it ranks oldest; for
                    // example, two valid sources modified at 5000 ms and null come out as 5000
                    // then null.
                    if(lhsDate == null) lhsDate = new Date(0);
                    if(rhsDate==null) rhsDate = new Date(0);
                    // Reversed again, so the newest modified date comes first among sources with
                    // the same validity.
                    comparison = rhsDate.compareTo(lhsDate);
                }
                return comparison;
            }
        };
        Collections.sort(outputSource, sourceComparator);
        return outputSource;
    }

}
