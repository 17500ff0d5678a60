/*
 * Lists feature flags, each with a lookup key, a readable title and a local default value. Every
 * key is the constant's name in lower case with a feature_ prefix. Every default is the string
 * "false", not a Boolean, so any reader must convert it.
 */
package com.lorletro.android.app.model

enum class Feature(val key: String, val title: String, val localDefault: String) {
    ACTIVITY_AS_INITIAL_TAB("feature_activity_as_initial_tab", "Activity As Initial Tab", "false"),
    ALLOW_CRYPTO_EDITS("feature_allow_crypto_edits", "Allow Crypto Edits", "false"),
    DISCOUNT_ROW("feature_discount_row", "Discount Row", "false"),
    FIRST_TRANSACTION_FREE("feature_first_transaction_free", "First Transaction Free", "false"),
    FIRST_TRANSACTION_FREE_COUNTRY("feature_first_transaction_free_country", "First Transaction Free Country", "false"),
    ONE_IDENTITY_ONBOARDING_FOR_FEDERATED_USER("feature_one_identity_onboarding_for_federated_user", "Onboarding for Federated User", "false"),
    REMITKIT_ACTIVITY_LIST("feature_remitkit_activity_list", "RemitKit Activity List", "false"),
    REMITKIT_FIRST_SEND("feature_remitkit_first_send", "RemitKit First Send", "false")
}
