/*
 * Decodes a dotted numeric code such as 3.3.16 into a triple of Domain, Category and Type enum
 * constants. Each enum carries an int code and a fromValue lookup that scans values() and returns
 * null for an unknown code. parse splits the input and maps each part through its enum. It
 * constructs an instance only when all three lookups succeed; otherwise it logs a warning and
 * returns null.
 */
package com.paypal.android.foundation.notifications.model;

import android.text.TextUtils;

import java.util.StringTokenizer;

import o.Logger;
import o.Preconditions;

public class GeneralNotificationCategory {
    private static final Logger logger = Logger.forClass(GeneralNotificationCategory.class);
    private final Category mCategory;
    private final Domain mDomain;
    private final Type mType;

    /**
     * Domain codes run from 0 to 8 without gaps, with ALL as 0; Category uses the same 0 to 8
     * range.
     */
    public enum Domain {
        ALL(0),
        MARKETING(1),
        MERCHANT(2),
        PAYMENTS(3),
        ACCOUNT(4),
        INCENTIVES(5),
        POS(6),
        PAP(7),
        CREDIT(8);
        
        private final int mValue;

        Domain(int value) {
            this.mValue = value;
        }

        private int getValue() {
            return this.mValue;
        }

        /**
         * Linear scan over all constants; a code outside the declared set, such as -1 or 9, gives
         * null rather than an exception, so callers must check for null.
         */
        public static Domain fromValue(int value) {
            for (Domain domain : values()) {
                if (value == domain.getValue()) {
                    return domain;
                }
            }
            return null;
        }
    }

    public enum Category {
        ALL(0),
        MARKETING(1),
        BUSINESS_ACCOUNT(2),
        PAYMENT(3),
        GENERAL(4),
        COUPONS_OFFERS(5),
        STORE_CHECKOUT(6),
        PAP(7),
        TOP_UP(8);
        
        private final int mValue;

        Category(int value) {
            this.mValue = value;
        }

        private int getValue() {
            return this.mValue;
        }

        public static Category fromValue(int value) {
            for (Category category : values()) {
                if (value == category.getValue()) {
                    return category;
                }
            }
            return null;
        }
    }

    /**
     * Type codes skip 18, so fromValue(18) returns null and parse rejects any input whose third
     * part is 18.
     */
    public enum Type {
        ALL(0),
        NEWSLETTERS(1),
        PARTNER_MARKETING(2),
        PRODUCT_UPDATES(3),
        DEVELOPER_UPDATES(4),
        POLICY_UPDATES(5),
        FEEDBACKS_SURVEYS(6),
        ADD_REMOVE_CC(7),
        ADD_REMOVE_BANK(8),
        ADD_REMOVE_ADDRESS(9),
        AUTHENTICATION_CHANGED(10),
        MODIFY_BUSINESS_INFO(11),
        ENABLE_IPN(12),
        PAYMENT_RECEIVED_SM(13),
        PAYMENT_REQUESTED(14),
        PAYMENT_DEBIT_SM(15),
        PAYMENT_RECEIVED(16),
        PAYMENT_DEBIT_PRIMARY_DC(17),
        PAYMENT_DEBIT_VT(19),
        PAYMENT_REMINDER_ENABLED(20),
        PROFILE_CHANGED(21),
        INFO_SHARING(22),
        HTML_FORMAT_ENABLED(23),
        COUPON_RECEIVED(24),
        COUPON_TRANSFERRED(25),
        COUPON_EXPIRED(26),
        PAYMENT_ACTIVATED(27),
        PAYMENT_DEBIT(28),
        AUTHENTICATION_FAILED(29),
        PAYMENT_ENTITY_CHANGED(30),
        PAYMENT_REFUNDS(31),
        IDENTITY_ADDED(32),
        PROGRAM_ENROLLED(33),
        LIMIT_REACHED(34),
        END_OF_AUCTION(35),
        FRAUD_MANAGEMENT(36),
        OFFER_EXPIRED(37),
        STATEMENTS_DISCLOSURES(38),
        EBAY_AFFILIATE_SHARING(39),
        CCB_AFFILIATE_SHARING(40),
        PAYMENT_COMPLETED(41),
        PROMO_EXPIRATION(42),
        OFFER_PROMOTIONS(43),
        MANDATORY_PREFERENCE(44),
        TOPUP_REQUESTED(45),
        TOPUP_PERFORMED(46),
        TOPUP_RECEIVED(47),
        TOPUP_REMINDER(48),
        PHONE_CONSENT(49);
        
        private final int mValue;

        Type(int value) {
            this.mValue = value;
        }

        private int getValue() {
            return this.mValue;
        }

        public static Type fromValue(int value) {
            for (Type type : values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return null;
        }
    }

    // Parses input of the form DomainValue.CategoryValue.TypeValue.
    public static GeneralNotificationCategory parse(String input) {
        Preconditions.checkNotEmpty(input);
        if (!TextUtils.isEmpty(input)) {
            StringTokenizer stringTokenizer = new StringTokenizer(input, ".");
            if (stringTokenizer.countTokens() >= 3) {
                String domainValue = stringTokenizer.nextToken();
                String categoryValue = stringTokenizer.nextToken();
                String typeValue = stringTokenizer.nextToken();
                Domain domain;
                Category category;
                Type type;
                try {
                    // Example: 3.3.16 maps to PAYMENTS, PAYMENT and PAYMENT_RECEIVED. A
                    // non-numeric part such as x, or one too large for an int, throws
                    // NumberFormatException and ends the parse with null.
                    domain = Domain.fromValue(Integer.parseInt(domainValue));
                    category = Category.fromValue(Integer.parseInt(categoryValue));
                    type = Type.fromValue(Integer.parseInt(typeValue));
                } catch (NumberFormatException e) {
                    logger.warn("Unable to construct GeneralNotificationRequestCategory due to: (%s)", e.getMessage());
                    return null;
                }
                // Numbers that parse but match no constant, for example 9.0.0, reach this point
                // with a null domain and are rejected.
                if (domain != null && category != null && type != null) {
                    return new GeneralNotificationCategory(domain, category, type);
                }
                logger.warn("Unable to construct GeneralNotificationRequestCategory from inout string: %s", input);
                return null;
            }
            // Reached with fewer than three tokens, such as 3.3; empty input skips straight to the
            // null return without this warning.
            logger.warn("Invalid input string: %s, expected input format is DomainValue.CategoryValue.TypeValue.", input);
        }
        return null;
    }

    /**
     * Private, so parse is the only way to build an instance, and every instance holds three
     * non-null parts.
     */
    private GeneralNotificationCategory(Domain domain, Category category, Type type) {
        Preconditions.checkNotNull(domain);
        Preconditions.checkNotNull(category);
        Preconditions.checkNotNull(type);
        this.mDomain = domain;
        this.mCategory = category;
        this.mType = type;
    }
}
