/*
 * List adapter that draws one row per Recipient, with a country flag, name, date label, optional
 * exchange rate and the latest transfer's status. Flags are loaded off the UI thread by AsyncTask
 * and kept in an LruCache keyed by country code that is sized in kilobytes. add starts these loads
 * early, and getView reads the cache or starts its own load. Exchange rates come from a map the
 * owner hands in through setFXRates. Rows are recycled through a ViewHolder stored as the row's
 * tag. Taps on a row's status or quick-send sections post ShowStatusEvent or SendMoneyEvent.
 */
package com.lorletro.android.app.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.app.view.ExchangeRateView;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.recipient.event.SendMoneyEvent;
import com.lorletro.android.recipient.event.ShowStatusEvent;
import com.lorletro.android.ui.listener.FirstClickViewListener;
import com.lorletro.android.ui.model.SizedDrawable;
import com.lorletro.android.ui.view.internal.ViewCompat;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

public class RecipientListAdapter extends ArrayAdapter<Recipient> {

    private final DateFormatService dateFormatService;
    private final CountryDataService countryDataService;

    /**
     * Keyed by profile country code; reads and the check-then-load in add are done while holding
     * the cache as a monitor.
     */
    private LruCache<String, SizedDrawable> flagLruCache;
    private Drawable blankFlag;

    /**
     * Stays null until setFXRates is called; while null, getView hides every exchange-rate
     * section.
     */
    private Map<String, FX> fxRates;

    @Inject
    public RecipientListAdapter(
            Context context, DateFormatService dateFormatService, CountryDataService countryDataService) {
        super(context, 0);
        this.dateFormatService = dateFormatService;
        this.countryDataService = countryDataService;

        // Max available memory in kilobytes; the flag cache gets an eighth of it
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Example: a 64 MB heap gives 65536 KB, so the cache may hold 8192 KB of flags.
        final int flagCacheSize = maxMemory / 8;

        // Capacity and sizeOf are both in kilobytes, so the LruCache evicts on estimated memory
        // rather than on entry count.
        flagLruCache = new LruCache<String, SizedDrawable>(flagCacheSize) {

            // Integer division rounds down: a 20480-byte flag counts as 20, and anything under
            // 1024 bytes counts as 0.
            @Override
            protected int sizeOf(String key, SizedDrawable value) {
                // want cache size in kilobytes, not bytes
                return (int) (value.getEstimatedSize() / 1024);
            }
        };

        // Shown in place of a flag that is not cached yet.
        blankFlag = AppUtil.getFlag("blank");

    }

    /**
     * Rows are never selectable as list items; the status and quick-send sections inside each row
     * take their own clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Adds the recipient and, if its flag is not cached, starts a background load so the flag may
     * be ready before the row is drawn.
     */
    @Override
    public void add(Recipient recipient) {
        super.add(recipient);
        final String countryCode = recipient.getProfile().getCountryCode();
        // The lock covers only the check and the start of the task; the load itself runs later on
        // a worker thread.
        synchronized (flagLruCache) {
            // Is flag cached?
            if (flagLruCache.get(countryCode) == null) {
                // Retrieve Flag
                new AsyncTask<Void, Void, SizedDrawable>() {
                    @Override
                    protected SizedDrawable doInBackground(Void... nvoid) {
                        return AppUtil.getFlagAsSizedDrawable(countryCode);
                    }

                    @Override
                    protected void onPostExecute(SizedDrawable sizedDrawable) {
                        synchronized (flagLruCache) {
                            flagLruCache.put(countryCode, sizedDrawable);
                        }
                    }
                }.execute();
            }
        }

    }

    /**
     * Replaces the whole map; rows pick up the new rates the next time getView binds them.
     */
    public void setFXRates(Map<String, FX> rates) {
        this.fxRates = rates;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final View rowView;
        // A recycled row already has its ViewHolder as the tag; a new row is inflated and its
        // child views are looked up once.
        if (convertView != null) {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        } else {
            LayoutInflater inflater =
                    (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.recipient_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.photoImageView = (ImageView) rowView.findViewById(R.id.photo);
            viewHolder.recipientNameTextView = (TextView) rowView.findViewById(R.id.recipient_name);
            viewHolder.dateTextView = (TextView) rowView.findViewById(R.id.date);
            viewHolder.deletedRecipientView = rowView.findViewById(R.id.deleted_recipient);
            viewHolder.exchangeRateSection = rowView.findViewById(R.id.exchange_rate_section);
            viewHolder.exchangeRateView = (ExchangeRateView) rowView.findViewById(R.id.exchange_rate);
            viewHolder.quickSendView = rowView.findViewById(R.id.quick_send_section);
            viewHolder.sendAgainDetailsView = rowView.findViewById(R.id.send_again_details);
            viewHolder.noSendAgainView = rowView.findViewById(R.id.no_send_again);
            viewHolder.disbursementInfoTextView =
                    (TextView) rowView.findViewById(R.id.disbursement_info);
            viewHolder.statusView = rowView.findViewById(R.id.status_section);
            viewHolder.statusIconImageView = (ImageView) rowView.findViewById(R.id.status_icon);
            viewHolder.statusMessageTextView = (TextView) rowView.findViewById(R.id.status_message);

            rowView.setTag(viewHolder);
        }

        // Only the last row gets no bottom gap.
        setItemPadding(rowView, position == (getCount() - 1));

        final Recipient recipient = getItem(position);
        final Transfer transfer = recipient.getLatestTransfer();

        final boolean showXR = AppUtil.showExchangeRate(recipient);

        setViewVisibilities(viewHolder, recipient);

        // Stored so the flag task can tell if this row was rebound to another position before the
        // load finished.
        viewHolder.position = position;

        // Set flag
        final String countryCode = recipient.getProfile().getCountryCode();
        // The image view's tag holds the country code of the flag it now shows, or null while the
        // blank flag is shown.
        String countryCodeUsed = (String) viewHolder.photoImageView.getTag();

        // If a recycled row already shows this country's flag, no cache lookup or reload is
        // needed.
        if (!countryCode.equals(countryCodeUsed)) {
            synchronized (flagLruCache) {
                SizedDrawable flag = flagLruCache.get(countryCode);
                if (flag != null) {
                    viewHolder.photoImageView.setTag(countryCode);
                    ViewCompat.setBackground(viewHolder.photoImageView, flag.getDrawable());
                } else {
                    // Clearing the tag makes the next bind of this row try the cache again, even
                    // for the same country.
                    viewHolder.photoImageView.setTag(null);
                    ViewCompat.setBackground(viewHolder.photoImageView, blankFlag);
                    // Retrieve Flag
                    new AsyncTask<ViewHolder, Void, SizedDrawable>() {
                        private ViewHolder v;

                        @Override
                        protected SizedDrawable doInBackground(ViewHolder... viewHolders) {
                            v = viewHolders[0];
                            return AppUtil.getFlagAsSizedDrawable(countryCode);
                        }

                        @Override
                        protected void onPostExecute(SizedDrawable sizedDrawable) {
                            flagLruCache.put(countryCode, sizedDrawable);
                            // Example: a row first bound at position 3 and rebound at position 10
                            // before the load ends has v.position 10, so the flag is only cached
                            // and is not drawn over the newer row.
                            if (v != null && v.position == position) {
                                v.photoImageView.setTag(countryCode);
                                ViewCompat.setBackground(v.photoImageView, sizedDrawable.getDrawable());
                            }
                        }
                    }.execute(viewHolder);
                }
            }
        }

        // Set name
        viewHolder.recipientNameTextView.setText(recipient.getProfile().getFullName());

        // The rate needs both the recipient's flag from AppUtil and a rate map; the rate is looked
        // up by the same country code as the flag.
        if (showXR && fxRates != null) {
            setExchangeRateViewAsteriskVisibility(viewHolder, countryCode);
            viewHolder.exchangeRateSection.setVisibility(View.VISIBLE);
            FX fxRate = fxRates.get(countryCode);
            viewHolder.exchangeRateView.setRateFromFX(fxRate);
        } else {
            // no exchange rate to show, so hide the exchange rate section
            viewHolder.exchangeRateSection.setVisibility(View.GONE);
        }

        viewHolder.dateTextView.setText(buildDateLabel(recipient));

        // Status fields are filled only when there is a transfer; otherwise setViewVisibilities
        // has already hidden them.
        if (transfer != null) {
            // Both values are integer resources named by the transfer: one selects the status
            // icon's drawable level, the other is used directly as the text color.
            final int levelId =
                    getContext().getResources().getInteger(transfer.getStatusLevelIntegerId());
            final int colorId = getContext().getResources().getInteger(transfer.getStatusColorId());

            viewHolder.disbursementInfoTextView.setText(buildDisbursementLabel(recipient));

            viewHolder.statusIconImageView.setImageLevel(levelId);
            viewHolder.statusMessageTextView.setText(transfer.getStatusDisplayName());
            viewHolder.statusMessageTextView.setTextColor(colorId);
        }

        // Listeners are set on every bind so they capture this position's recipient and not the
        // one a recycled row showed before.
        viewHolder.statusView.setOnClickListener(new FirstClickViewListener() {
            @Override
            public void onFirstClick(View view) {
                new ShowStatusEvent(recipient).post();
            }
        });


        viewHolder.quickSendView.setOnClickListener(new FirstClickViewListener() {
            @Override
            protected void onFirstClick(View view) {
                new SendMoneyEvent(Optional.of(recipient)).post();
            }
        });

        return rowView;
    }

    /**
     * The asterisk follows the country's default product flag, read in the app's operating
     * language.
     */
    private void setExchangeRateViewAsteriskVisibility(ViewHolder viewHolder, String countryCode) {
        CountryResources countryResources = countryDataService.getCountryResources(
                countryCode,
                AppUtil.getOperatingLanguage());
        if (!countryResources.getDefaultProduct().getShowFxDisclaimer()) {
            viewHolder.exchangeRateView.hideAsterisk();
        } else {
            viewHolder.exchangeRateView.showAsterisk();
        }
    }


    private void setItemPadding(View rowView, boolean isLastItem) {
        final int paddingLeft = rowView.getPaddingLeft();
        final int paddingRight = rowView.getPaddingRight();
        final int paddingTop = 0;
        // 2 dp converted to pixels for the display, e.g. 4 px at a density of 2.0.
        final int paddingBottom = isLastItem
                ? 0
                : (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());

        rowView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    /**
     * Each branch sets both views of its pair, because a recycled row may still carry the
     * visibilities of another recipient.
     */
    private void setViewVisibilities(ViewHolder viewHolder, Recipient recipient) {
        if (recipient.isDeleted()) {
            viewHolder.dateTextView.setVisibility(View.GONE);
            viewHolder.quickSendView.setVisibility(View.GONE);
            viewHolder.deletedRecipientView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateTextView.setVisibility(View.VISIBLE);
            viewHolder.quickSendView.setVisibility(View.VISIBLE);
            viewHolder.deletedRecipientView.setVisibility(View.GONE);
        }

        // Quick-send details and the no-send-again notice are shown in turn, never together.
        if (recipient.canQuickSendTo()) {
            viewHolder.sendAgainDetailsView.setVisibility(View.VISIBLE);
            viewHolder.noSendAgainView.setVisibility(View.GONE);
        } else {
            viewHolder.sendAgainDetailsView.setVisibility(View.GONE);
            viewHolder.noSendAgainView.setVisibility(View.VISIBLE);
        }

        // Status section and disbursement line appear only when the recipient has a latest
        // transfer.
        if (recipient.getLatestTransfer() != null) {
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.disbursementInfoTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusView.setVisibility(View.GONE);
            viewHolder.disbursementInfoTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Without a transfer the label uses the recipient's modified time; with one it uses the
     * transfer's sent time. The result is the label string, one space, then the formatted date.
     */
    private String buildDateLabel(Recipient recipient) {
        final int labelResId;
        final Date date;
        // Both times are passed to the Date(long) constructor, so they are epoch milliseconds.
        if (recipient.getLatestTransfer() == null) {
            labelResId = R.string.RecipientList_label_updated;
            date = new Date(recipient.getModified());
        } else {
            labelResId = R.string.RecipientList_lastSent;
            date = new Date(recipient.getLatestTransfer().getSent());
        }
        StringBuilder buf = new StringBuilder();
        buf.append(getContext().getString(labelResId));
        buf.append(" ");
        buf.append(dateFormatService.formatInitiatedDate(date));
        return buf.toString();
    }

    private String buildDisbursementLabel(Recipient recipient) {
        final StringBuilder buf = new StringBuilder();
        // Gives an empty string when there is no transfer; otherwise "type - info".
        if (recipient.getLatestTransfer() != null) {
            DisbursementInfo disbInfo = recipient.getLatestDisbursementInfo();

            final String type = getContext().getString(disbInfo.getType().getId());
            final String info;
            // Deposits show the bank name, deliveries the address built from the profile, and
            // every other type the location.
            if (disbInfo.getType() == Transfer.DisbursementType.DEPOSIT) {
                info = disbInfo.getBankName();
            } else if (disbInfo.getType() == Transfer.DisbursementType.DELIVERY) {
                info = AppUtil.buildAddressStringFromProfile(recipient.getProfile());
            } else {
                info = disbInfo.getLocation();
            }
            buf.append(type);
            buf.append(" - ");
            buf.append(info);
        }
        return buf.toString();
    }

    /**
     * Caches a row's child views plus the position it was last bound to.
     */
    static class ViewHolder {
        int position;
        ImageView photoImageView;
        TextView recipientNameTextView;
        TextView dateTextView;
        View deletedRecipientView;
        View exchangeRateSection;
        ExchangeRateView exchangeRateView;
        View quickSendView;
        View sendAgainDetailsView;
        View noSendAgainView;
        TextView disbursementInfoTextView;
        View statusView;
        ImageView statusIconImageView;
        TextView statusMessageTextView;
    }

}
