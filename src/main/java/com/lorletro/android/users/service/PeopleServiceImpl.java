/*
 * Keeps the signed-in user and that user's recipients and payment sources in step with the remote
 * users API, writing fetched results through the people DAO. requestRecipient and
 * requestPaymentSources report false when the API throws NotModifiedHttpException, leaving the
 * stored copy as it was. The current user is held in memory and backed by a user id saved in
 * preferences, so getCurrentUser can rebuild it from the DAO once requestCurrentUser has run. The
 * ETag methods delete stored ETags whose URL matches the path patterns below.
 */
package com.lorletro.android.users.service;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.lorletro.android.app.dao.AppDaoService;
import com.lorletro.android.app.service.TrackingService;
import com.lorletro.android.common.remote.NotModifiedHttpException;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.model.PaymentSource;
import com.lorletro.android.mapi.model.Recipient;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.model.User;
import com.lorletro.android.users.transformer.UserTransformer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeopleServiceImpl {
    /**
     * Preferences key under which requestCurrentUser saves the user id and from which
     * getCurrentUser reads it.
     */
    public static final String USER_ID_PREFERENCES_KEY = "USER_ID_PREFERENCES_KEY";
    /**
     * Format pattern for the per-user recipient timestamp key; user id "42" gives
     * "RECIPIENTS_TIME_STAMP.42".
     */
    private static final String RECIPIENTS_TIME_STAMP = "RECIPIENTS_TIME_STAMP.%s";
    private final PeopleDaoServiceImpl peopleDaoService;
    private final AppDaoService appDaoService;
    private final UsersApi usersApi;
    private final PreferencesServiceImpl preferencesService;
    private final LogServiceImpl logService;
    private final TrackingService trackingService;
    private final UserTransformer userTransformer;
    /**
     * In-memory cache of the signed-in user; null until requestCurrentUser or getCurrentUser fills
     * it.
     */
    private User currentUser;
    /**
     * URL patterns handed to deleteETagsMatchingURL; most use a bare % in place of each id, while
     * SINGLE_TRANSFER_SOURCE_PATH uses %s because deleteTransferETag fills it with String.format.
     */
    static final String ALL_RECIPIENTS_PATH = "v1/users/%/recipients";
    static final String SINGLE_RECIPIENT_PATH = "v1/users/%/recipients/%";
    static final String ALL_TRANSFER_SOURCE_PATH = "v1/users/%/transfers/%";
    static final String SINGLE_TRANSFER_SOURCE_PATH = "v1/users/%s/transfers/%s";
    static final String ALL_PAYMENT_SOURCE_PATH = "v1/users/%/payment-sources";
    static final String SINGLE_PAYMENT_SOURCE_PATH = "v1/users/%/payment-sources/%";


    @Inject
    public PeopleServiceImpl(final PeopleDaoServiceImpl peopleDaoService, final AppDaoService appDaoService,
                             final UsersApi usersApi, final UserTransformer userTransformer,
                             final PreferencesServiceImpl preferencesService, final LogServiceImpl logService,
                             final TrackingService trackingService) {
        this.peopleDaoService = peopleDaoService;
        this.appDaoService = appDaoService;
        this.usersApi = usersApi;
        this.userTransformer = userTransformer;
        this.preferencesService = preferencesService;
        this.logService = logService;
        this.trackingService = trackingService;
    }

    public void requestRecipients(final String userId) {
        // Both extra arguments are passed as null, and the whole returned list goes to the DAO in
        // one call.
        final List<Recipient> recipientList = this.usersApi.findRecipients(userId, null, null);
        this.peopleDaoService.updateRecipients(recipientList);
    }

    public boolean requestRecipient(final String userId, final String recipientId) {
        boolean updated;
        try {
            final Recipient recipient = this.usersApi.findRecipient(userId, recipientId);
            this.peopleDaoService.updateRecipient(recipient);
            updated = true;
        } catch (final NotModifiedHttpException ex) {
            logService.debug("Using cached Recipient info.");
            updated = false;
        }
        return updated;
    }

    public void deletePaymentSourceETags() {
        this.appDaoService.deleteETagsMatchingURL(ALL_PAYMENT_SOURCE_PATH);
        this.appDaoService.deleteETagsMatchingURL(SINGLE_PAYMENT_SOURCE_PATH);
    }


    public void deleteRecipientETags() {
        this.appDaoService.deleteETagsMatchingURL(ALL_RECIPIENTS_PATH);
        this.appDaoService.deleteETagsMatchingURL(SINGLE_RECIPIENT_PATH);
    }

    public void deleteTransferETag(final String userId, final String transferId) {
        // For userId "u1" and transferId "t9" the pattern becomes "v1/users/u1/transfers/t9",
        // targeting one transfer rather than all of them.
        final String targetUrl = String.format(SINGLE_TRANSFER_SOURCE_PATH, userId, transferId);
        this.appDaoService.deleteETagsMatchingURL(targetUrl);
    }

    public void deleteTransferETags() {
        this.appDaoService.deleteETagsMatchingURL(ALL_TRANSFER_SOURCE_PATH);
    }

    public boolean requestPaymentSources(final String userId) {
        boolean updated;
        try {
            final List<PaymentSource> paymentSourceList = usersApi.findPaymentSources(userId);
            // Unlike the recipient updates, this DAO call also receives the user id along with the
            // list.
            this.peopleDaoService.specialUpdatePaymentSources(userId, paymentSourceList);
            updated = true;
        } catch (NotModifiedHttpException ex) {
            logService.debug("using cached PaymentSource values.");
            updated = false;
        }
        return updated;
    }

    public User requestCurrentUser() {
        final com.lorletro.android.mapi.model.User user = this.usersApi.findAuthenticatedUser();
        // The API model is transformed, cached and stored before its id is saved to preferences
        // and given to tracking, so getCurrentUser later finds a stored user for the saved id.
        this.currentUser = this.userTransformer.transform(user);
        this.peopleDaoService.updateUser(this.currentUser);
        preferencesService.putString(USER_ID_PREFERENCES_KEY, this.currentUser.getId());
        trackingService.setUserId(currentUser.getId(), currentUser.getAnalyticsId());
        return this.currentUser;
    }

    public User getCurrentUser() {
        if (this.currentUser == null) {
            // With no saved id, or no stored user for it, the method returns null and tries again
            // on the next call because currentUser stays null.
            final String userId = preferencesService.getString(USER_ID_PREFERENCES_KEY, null);
            if (userId != null) {
                this.currentUser = peopleDaoService.getUser(userId);
                if (currentUser != null) {
                    trackingService.setUserId(currentUser.getId(), currentUser.getAnalyticsId());
                }
            }
        }
        return this.currentUser;
    }

    public void setTermsOfServiceAccepted() {
        // Needs currentUser already loaded by requestCurrentUser or getCurrentUser; the remote
        // accept runs before the local flag and DAO write, so an API exception leaves the local
        // user unchanged.
        this.usersApi.acceptTermsOfService(this.currentUser.getId());
        this.currentUser.setTermsOfServiceAccepted(true);
        this.peopleDaoService.updateUser(this.currentUser);
    }

    private String getRecipientsTimeStampKey(final String userId) {
        return String.format(PeopleServiceImpl.RECIPIENTS_TIME_STAMP, userId);
    }

    public Date getRecipientsTimeStamp(final String userId) {
        final String key = getRecipientsTimeStampKey(userId);
        // Falls back to new Date(0), the epoch, when no timestamp was saved for this user.
        return this.preferencesService.getDate(key, new Date(0));
    }

    public void updateRecipientsTimeStamp(final String userId) {
        final String key = getRecipientsTimeStampKey(userId);
        // Stores the current time under that user's own key.
        this.preferencesService.putDate(key, new Date());
    }

    public boolean isWalmartCobrandLogin() {
        // Throws NullPointerException with this message when no current user can be found.
        Preconditions.checkNotNull(getCurrentUser(), "Service must be called only after user has logged in.");
        // A null cobrand becomes an absent Optional and yields false; otherwise the result is true
        // only for an exact, case-sensitive match with the constant below.
        Optional<String> cobrand = Optional.fromNullable(getCurrentUser().getCobrand());

        return cobrand.isPresent()
                && cobrand.get().equals("WALMART");
    }
}
