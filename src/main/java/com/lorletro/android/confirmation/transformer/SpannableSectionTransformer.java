/*
 * Builds the styled text for the two sections of a transfer confirmation screen.
 * transformIntoSection1 fills a resource template with the recipient name, the formatted amount,
 * the currency code, an optional asterisk and a phrase chosen by disbursement type. It then bolds
 * the amount and currency and shrinks the asterisk. transformIntoSection2 fills a template with
 * the transaction number and makes it a tappable span that logs an event, copies the number and
 * shows a toast. Spans are placed by searching the finished message, so only the first occurrence
 * of each substring is styled.
 */
package com.lorletro.android.confirmation.transformer;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.model.Currency;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SpannableSectionTransformer {
  /**
   * Marks the asterisk's position in the formatted message. replace swaps every occurrence for
   * "*", so the same text inside another argument would also be replaced.
   */
  private static final String ASTERISK_PLACEHOLDER = "<ASTERISK>";

  private final Context context;
  private final Resources resources;
  private final RecipientTaxDisclaimerTransformer recipientTaxDisclaimerTransformer;
  private final ClipboardService clipboardService;
  private final AnalyticsService analyticsService;
  private final ToastService toastService;
  private final NumberTransformer numberTransformer;

  @Inject
  public SpannableSectionTransformer(Context context, Resources resources, RecipientTaxDisclaimerTransformer recipientTaxDisclaimerTransformer, ClipboardService clipboardService, AnalyticsService analyticsService, ToastService toastService, NumberTransformer numberTransformer) {
    this.context = context;
    this.resources = resources;
    this.recipientTaxDisclaimerTransformer = recipientTaxDisclaimerTransformer;
    this.clipboardService = clipboardService;
    this.analyticsService = analyticsService;
    this.toastService = toastService;
    this.numberTransformer = numberTransformer;
  }

  /**
   * An asterisk is added only when the tax disclaimer transformer reports a message for this
   * transfer's disbursement info; otherwise an empty string fills that slot.
   */
  public Spannable transformIntoSection1(Transfer transfer, Currency receiveCurrency) {
    boolean hasTaxDisclaimerMessage = recipientTaxDisclaimerTransformer.transform(transfer.getDisbursementInfo()).hasMessage();
    String recipientName = transfer.getProfile().getFullName();
    String receiveAmount = numberTransformer.transformCurrency(transfer.getReceiveAmount(), receiveCurrency);
    String receiveAmountCurrency = receiveCurrency.getCurrencyCode();
    String asterisk = hasTaxDisclaimerMessage ? ASTERISK_PLACEHOLDER : "";
    String disbursementSubString = transformIntoDisbursementSubString(transfer);

    // The placeholder marks where the asterisk lands so it can be styled after being swapped for "*"
    String message = resources.getString(R.string.Confirmation_section1, recipientName, receiveAmount, receiveAmountCurrency, asterisk, disbursementSubString);
    // The index is taken before the replacement. Only the characters after the placeholder shift,
    // so if the placeholder starts at index 10, the "*" also sits at index 10.
    int asteriskIndex = message.indexOf(ASTERISK_PLACEHOLDER);
    if(asteriskIndex != -1) {
      message = message.replace(ASTERISK_PLACEHOLDER, "*");
    }

    Spannable spannable = new SpannableString(message);
    // The amount and currency are found by indexOf on the final message. A substring that is not
    // found gives -1 and is skipped.
    setBoldSpan(spannable, message, receiveAmount);
    setBoldSpan(spannable, message, receiveAmountCurrency);
    // An index of -1 means no asterisk was requested, and nothing is styled.
    setAsteriskSpan(spannable, asteriskIndex);

    return spannable;
  }

  public Spannable transformIntoSection2(Transfer transfer) {
    String transactionNumber = transfer.getTransactionNumber();
    String message = resources.getString(R.string.Confirmation_section2, transactionNumber);
    Spannable spannable = new SpannableString(message);
    setClickableSpan(spannable, message, transactionNumber);
    return spannable;
  }

  /**
   * Chooses the phrase that says how the money is received. DEPOSIT uses the bank name and
   * DELIVERY uses an address built from the profile. Every other type uses the disbursement
   * location with the pickup template.
   */
  private String transformIntoDisbursementSubString(Transfer transfer) {
    int resId;
    String detail;

    switch (transfer.getDisbursementInfo().getType()) {
      case DEPOSIT:
        resId = R.string.Confirmation_section1_deposit;
        detail = transfer.getDisbursementInfo().getBankName();
        break;
      case DELIVERY:
        resId = R.string.Confirmation_section1_delivery;
        detail = AppUtil.buildAddressStringFromProfile(transfer.getProfile());
        break;
      default:
        resId = R.string.Confirmation_section1_pickup;
        detail = transfer.getDisbursementInfo().getLocation();
        break;
    }

    // The template is filled with the single detail string, and the result becomes the last
    // argument of the section 1 template.
    return resources.getString(resId, detail);
  }

  /**
   * Styles only the first occurrence of subString. end is computed before the check but used only
   * when start is at least 0.
   */
  private void setBoldSpan(Spannable spannable, String main, String subString) {
    int start = main.indexOf(subString);
    int end = start + subString.length();
    if (start > -1) {
      spannable.setSpan(new TextAppearanceSpan(context, R.style.ConfirmationMessageBoldText), start, end, 0);
    }
  }

  /**
   * Covers exactly one character, the "*" placed at the placeholder's old position.
   */
  private void setAsteriskSpan(Spannable spannable, int asteriskIndex) {
    if(asteriskIndex > -1) {
      spannable.setSpan(new TextAppearanceSpan(context, R.style.SmallMessageText), asteriskIndex, asteriskIndex + 1, 0);
    }
  }

  /**
   * subString is final so the anonymous span can capture it for the copy. The clickable, bold and
   * colour spans share one range, the first occurrence of the number.
   */
  private void setClickableSpan(Spannable spannable, String main, final String subString) {
    int start = main.indexOf(subString);
    int end = start + subString.length();
    if (start > -1) {
      spannable.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // The event is logged first, then the Status_transaction label and the number go to the
          // clipboard service, then a toast appears at the standard vertical offset.
          analyticsService.logActionEvent(ActionEvent.COPY_TRANSACTION_ID);
          clipboardService.setText(resources.getString(R.string.Status_transaction), subString);
          toastService.showToastMessage(R.string.Confirmation_transactionNumberCopied, resources.getInteger(R.integer.standard_toast_yoffset));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          // super is not called, so ClickableSpan's default link colour and underline are both
          // skipped. The colour comes from the ForegroundColorSpan added below.
          ds.setUnderlineText(false);
        }

      }, start, end, 0);
      spannable.setSpan(new TextAppearanceSpan(context, R.style.ConfirmationMessageBoldText), start, end, 0);
      // Resources.getColor returns a single colour int, so the span keeps one colour whether or
      // not the text is pressed.
      spannable.setSpan(new ForegroundColorSpan(resources.getColor(R.color.xoom_link_selector)), start, end, 0);
    }
  }
}
