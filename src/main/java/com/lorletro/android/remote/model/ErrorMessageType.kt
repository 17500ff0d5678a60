/*
 * Enumerates the seven kinds an ErrorMessage can carry in its type field.
 */
package com.lorletro.android.remote.model

enum class ErrorMessageType {

  OK_CONTACT_US_MESSAGE,
  OK_HELP_MESSAGE,
  OK_LEARN_MORE_MESSAGE,
  OK_MESSAGE,
  OK_USER_AGREEMENT_MESSAGE,
  RETRY_CANCEL_MESSAGE,
  RETRY_LOGIN_HELP_MESSAGE

}
