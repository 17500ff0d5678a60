/*
 * Turns a form field's declared FieldType into the settings its editor needs: an Android input
 * type bitmask, an optional maximum length, whether input is trimmed, and the validator to run.
 * The constructor does all the work in one switch over the type read from FormAttributes. The
 * getters only expose the results, and nothing changes them afterwards.
 */
package com.lorletro.android.form.view;

import android.content.Context;
import android.text.InputType;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.form.adviser.EmailAddressAdviser;
import com.lorletro.android.form.validator.AccountNumberValidator;
import com.lorletro.android.form.validator.CardNumberValidator;
import com.lorletro.android.form.validator.CvvValidator;
import com.lorletro.android.form.validator.EmailAddressValidator;
import com.lorletro.android.form.validator.FormFieldValidator;
import com.lorletro.android.form.validator.NameValidator;
import com.lorletro.android.form.validator.PasswordValidator;
import com.lorletro.android.form.validator.PhoneNumberValidator;
import com.lorletro.android.form.validator.RoutingNumberValidator;
import com.lorletro.android.form.validator.TextValidator;
import com.lorletro.android.form.validator.WesternCharactersValidator;
import com.lorletro.android.form.validator.ZipCodeValidator;

public class FormFieldConfig {

  /**
   * Each constant carries a fixed integer code, 0 to 11 in declaration order, which mapIntToValue
   * uses to turn a stored integer back into a constant.
   */
  public static enum FieldType {
    NAME(0),
    PHONE_NUMBER(1),
    EMAIL_ADDRESS(2),
    PASSWORD(3),
    CVV(4),
    NUMBER(5),
    TEXT(6),
    WESTERN_TEXT(7),
    ZIP_CODE(8),
    CARD_NUMBER(9),
    ACCOUNT_NUMBER(10),
    ROUTING_NUMBER(11);

    private int mIntValue;

    FieldType(int value) {
      mIntValue = value;
    }

    int getIntValue() {
      return mIntValue;
    }

    /**
     * Linear search over all constants; an integer with no matching code, such as 12 or -1, yields
     * null rather than an exception.
     */
    static FieldType mapIntToValue(int fieldTypeInt) {
      for (FieldType type : values()) {
        if (fieldTypeInt == type.getIntValue()) {
          return type;
        }
      }
      return null;
    }
  }

  private FormFieldValidator validator;
  private FieldType fieldType;
  private int inputType;
  /**
   * -1 means no limit; isMaxLengthDefined treats any value of 0 or more as a set limit.
   */
  private int maxLength = -1;
  /**
   * Only NAME, PHONE_NUMBER and EMAIL_ADDRESS set this to true; every other type leaves it false.
   */
  private boolean shouldTrim = false;

  public FormFieldConfig(Context context, FormField formField, FormAttributes formAttributes, EmailAddressAdviser emailAddressAdviser) {
    fieldType = formAttributes.fieldType;
    // Switching on a null fieldType throws NullPointerException, so FormAttributes must supply a
    // type.
    switch (fieldType) {
      case NAME:
        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        // A positive attribute wins; 0 or a negative value falls back to the name length resource,
        // so for names the attribute cannot switch the limit off.
        maxLength = (formAttributes.maxLength > 0) ? formAttributes.maxLength :
                context.getResources().getInteger(R.integer.name_field_maximum_length);
        validator = new NameValidator(context, formField, formAttributes);
        shouldTrim = true;
        break;
      case PHONE_NUMBER:
        inputType = InputType.TYPE_CLASS_PHONE;
        // Phone and email ignore formAttributes.maxLength and always take their limit from
        // resources.
        maxLength = context.getResources().getInteger(R.integer.phone_number_field_maximum_length);
        validator = new PhoneNumberValidator(context, formField, formAttributes);
        shouldTrim = true;
        break;
      case EMAIL_ADDRESS:
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
        maxLength = context.getResources().getInteger(R.integer.email_address_field_maximum_length);
        // In the layout editor a null adviser becomes Optional.absent(). At run time Optional.of
        // throws NullPointerException for null, so callers must pass an adviser there.
        Optional<EmailAddressAdviser> emailAddressAdviserOptional = formField.isInEditMode() ? Optional.fromNullable(emailAddressAdviser) : Optional.of(emailAddressAdviser);
        validator = new EmailAddressValidator(context, formField, formAttributes, emailAddressAdviserOptional);
        shouldTrim = true;
        break;
      case PASSWORD:
        fieldType = FieldType.PASSWORD;
        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Passwords never get a length limit, whatever the attributes say.
        maxLength = -1;
        validator = new PasswordValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case CVV:
        inputType = InputType.TYPE_CLASS_NUMBER;
        // From here on the attribute is copied unchanged, so -1 there leaves the field unlimited,
        // while 0 counts as a defined limit of zero characters.
        maxLength = formAttributes.maxLength;
        validator = new CvvValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      // NUMBER and TEXT share TextValidator and differ only in input type.
      case NUMBER:
        inputType = InputType.TYPE_CLASS_NUMBER;
        maxLength = formAttributes.maxLength;
        validator = new TextValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case TEXT:
        inputType = InputType.TYPE_CLASS_TEXT;
        maxLength = formAttributes.maxLength;
        validator = new TextValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case WESTERN_TEXT:
        inputType = InputType.TYPE_CLASS_TEXT;
        maxLength = formAttributes.maxLength;
        validator = new WesternCharactersValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case ZIP_CODE:
        inputType = InputType.TYPE_CLASS_NUMBER;
        maxLength = formAttributes.maxLength;
        validator = new ZipCodeValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case CARD_NUMBER:
        inputType = InputType.TYPE_CLASS_NUMBER;
        maxLength = formAttributes.maxLength;
        validator = new CardNumberValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case ACCOUNT_NUMBER:
        inputType = InputType.TYPE_CLASS_NUMBER;
        maxLength = formAttributes.maxLength;
        validator = new AccountNumberValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
      case ROUTING_NUMBER:
        inputType = InputType.TYPE_CLASS_NUMBER;
        maxLength = formAttributes.maxLength;
        validator = new RoutingNumberValidator(context, formField, formAttributes);
        shouldTrim = false;
        break;
    }
  }

  public FieldType getFieldType() {
    return fieldType;
  }

  public int getInputType() {
    return inputType;
  }

  /**
   * True for 0 and above. Any negative value, including -2, reads as no limit.
   */
  public boolean isMaxLengthDefined() {
    return maxLength > -1;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public boolean shouldTrim() {
    return shouldTrim;
  }

  public FormFieldValidator getValidator() {
    return validator;
  }

}
