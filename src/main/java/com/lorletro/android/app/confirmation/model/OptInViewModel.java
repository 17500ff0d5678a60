/*
 * Holds the data for an opt-in screen: a sender and a recipient, each with a default phone prefix,
 * a mobile number and a list of preferred languages, plus the selectable phone prefixes and a
 * disclaimer text. Every class here implements Serializable, so the whole graph can be written as
 * one object. That only succeeds if the supplied List instances and PhonePrefix elements are
 * serializable too.
 */
package com.lorletro.android.app.confirmation.model;

import com.lorletro.android.form.model.PhonePrefix;

import java.io.Serializable;
import java.util.List;

public class OptInViewModel implements Serializable {

    /**
     * Declared explicitly so the stream UID stays the same across builds while the fields stay
     * compatible, instead of depending on a compiler-computed value.
     */
    private static final long serialVersionUID = 1L;

    private final MessageRecipient sender;

    private final MessageRecipient recipient;

    private final List<PhonePrefix> phonePrefixes;

    private final String disclaimer;

    /**
     * Stores all four references as given, with no copying or null checks, so later changes to the
     * passed lists show through the getters.
     */
    public OptInViewModel(MessageRecipient sender, MessageRecipient recipient,
                          List<PhonePrefix> phonePrefixes, String disclaimer) {
        this.sender = sender;
        this.recipient = recipient;
        this.phonePrefixes = phonePrefixes;
        this.disclaimer = disclaimer;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<PhonePrefix> getPhonePrefixes() {
        return phonePrefixes;
    }

    public MessageRecipient getRecipient() {
        return recipient;
    }

    public MessageRecipient getSender() {
        return sender;
    }

    /**
     * Its fields are not final, but they are assigned only in the constructor and no setter
     * exists, so the values are fixed after construction.
     */
    public static class MessageRecipient implements Serializable {

        private static final long serialVersionUID = 1L;

        private String defaultPhonePrefix;

        private String mobileNumber;

        private List<Language> preferredLanguages;

        public MessageRecipient(String defaultPhonePrefix,
                                String mobileNumber, List<Language> preferredLanguages) {
            this.defaultPhonePrefix = defaultPhonePrefix;
            this.mobileNumber = mobileNumber;
            this.preferredLanguages = preferredLanguages;
        }

        public String getDefaultPhonePrefix() {
            return defaultPhonePrefix;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public List<Language> getPreferredLanguages() {
            return preferredLanguages;
        }

        public static class Language implements Serializable {

            private static final long serialVersionUID = 1L;

            private final String languageCode;

            private final String displayName;


            public Language(String languageCode, String displayName) {
                this.languageCode = languageCode;
                this.displayName = displayName;
            }

            public String getLanguageCode() {
                return languageCode;
            }

            /**
             * Returns the display name rather than the code, so any component that renders a
             * Language through toString shows the readable name; getLanguageCode supplies the
             * code.
             */
            @Override
            public String toString() {
                return displayName;
            }
        }
    }
}
