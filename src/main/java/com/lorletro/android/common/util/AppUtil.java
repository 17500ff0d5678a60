/*
 * Static helpers for the app, all of which rely on static service fields filled by Dagger's static
 * injection or, for the context only, by inject(Context). The helpers cover locale-aware number
 * formatting through per-thread DecimalFormat instances, flag images read from the assets "flags"
 * folder, choosing the operating language and remembering it in default shared preferences, and
 * building the User-Agent and Accept-Language strings. There are also helpers that join a
 * profile's address fields and that set view visibility or height.
 */
package com.lorletro.android.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.model.SourceStore;
import com.lorletro.android.app.service.AppInstallSourceServiceImpl;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.ui.fragment.XoomFragment;
import com.lorletro.android.ui.model.SizedDrawable;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.model.Recipient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.springframework.util.FileCopyUtils;
import org.springframework.web.client.ResourceAccessException;

public final class AppUtil {

    /**
     * Sets only the context; the connectivity, closing, tracking and install-source fields still
     * come from static injection, and the helpers that use them need it.
     */
    public static void inject(Context context) {
        applicationContext = context;
    }

    @Inject
    static ConnectivityManager connectivityManager;
    @Inject
    static Context applicationContext;
    @Inject
    static CloseableService closeableService;
    @Inject
    static ExceptionTrackingService exceptionTrackingService;
    @Inject
    static AppInstallSourceServiceImpl appInstallSourceService;

    private static final String FLAGS_FOLDER = "flags";
    /**
     * Flag file names from the flag_names array, loaded on the first lookup and reused afterwards,
     * so later calls ignore the Resources they pass.
     */
    private static List<String> assets = null;

    /**
     * Collation follows the operating locale, which can differ from the device locale when the
     * device language is not supported.
     */
    public static Collator getCollatorInstance() {
        return Collator.getInstance(getOperatingLocale());
    }

    /**
     * Format Number. This is caller supplied the min and max fraction digits
     * and grouping. This routine applies the user preferred locale
     *
     * @param number the number to format
     * @param decimalPlaces the decimal places in the right of the point
     * @param showGroupingSeparator flag for grouping
     * @return the String representation of the number
     */

    public static String formatNumber(final BigDecimal number, int decimalPlaces, boolean showGroupingSeparator) {
        // The formatter is shared by every call on this thread, so each call sets fraction digits
        // and grouping again; for example, 1234.5 with 2 places and grouping under a US default
        // locale gives "1,234.50".
        DecimalFormat decimalFormat = threadLocalDecimalFormat.get();
        decimalFormat.setMinimumFractionDigits(decimalPlaces);
        decimalFormat.setMaximumFractionDigits(decimalPlaces);
        decimalFormat.setGroupingUsed(showGroupingSeparator);
        return decimalFormat.format(number);
    }


    /**
     * Format Number for US Locale. This is caller supplied the min and max fraction digits
     * and grouping. Use this overloaded method if you don't want to apply the user preferred locale.
     *
     *
     * @param number the number to format
     * @param decimalPlaces the decimal places in the right of the point
     * @param showGroupingSeparator flag for grouping
     * @return the String representation of the number
     */
    public static String formatNumberNonLocaleBased(final BigDecimal number, int decimalPlaces, boolean showGroupingSeparator) {
        // Always uses US symbols whatever the device locale; for example, 1234.567 with 2 places
        // and no grouping gives "1234.57".
        DecimalFormat decimalFormat = threadLocalUSDecimalFormat.get();
        decimalFormat.setMinimumFractionDigits(decimalPlaces);
        decimalFormat.setMaximumFractionDigits(decimalPlaces);
        decimalFormat.setGroupingUsed(showGroupingSeparator);
        return decimalFormat.format(number);
    }

    /**
     * Each thread builds its formatter on first use from the default locale at that moment, so
     * later locale changes are not seen until the value is removed.
     */
    private static ThreadLocal<DecimalFormat> threadLocalDecimalFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        protected DecimalFormat initialValue() {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            decimalFormat.setGroupingUsed(true);
            return decimalFormat;
        }
    };

    private static ThreadLocal<DecimalFormat> threadLocalUSDecimalFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        protected DecimalFormat initialValue() {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            decimalFormat.setGroupingUsed(true);
            return decimalFormat;
        }
    };

    /**
     * Call the AppUtil.deviceLocaleChanged() method when
     * the locale of the device changes.
     */
    public static void deviceLocaleChanged() {
        // Removes only the calling thread's locale formatter, which is rebuilt from the new
        // default locale on its next use; the US formatter has a fixed locale and is left in
        // place.
        threadLocalDecimalFormat.remove();
    }

    public static SizedDrawable getFlagAsSizedDrawable(String countryCode) {
        return getBitmapFromFolder(countryCode);
    }

    public static Drawable getFlag(String countryCode) {
        SizedDrawable xoomDrawable = getBitmapFromFolder(countryCode);
        return xoomDrawable.getDrawable();
    }

    private static List<String> getFlagNames(Resources resources) {
        if (assets == null) {
            assets = Arrays.asList(resources.getStringArray(R.array.flag_names));
        }
        return assets;
    }

    private static String getFlagFilenameForCountryCode(String countryCode, Resources resources) {
        // The country code is lower-cased and ".png" is added, so "MX" gives "mx.png"; a name that
        // is not in the flag_names array falls back to "generic.png".
        String filename = String.format("%s.png", countryCode.toLowerCase(Locale.getDefault()));
        if (!getFlagNames(resources).contains(filename)) {
            filename = "generic.png";
        }
        return filename;
    }

    private static SizedDrawable getBitmapFromFolder(String countryCode) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Resources resources = applicationContext.getResources();

        // The assets are treated as 300 dpi and scaled to the screen density, so on a 480 dpi
        // screen a bitmap is decoded at 1.6 times its size.
        opts.inDensity = 300;
        opts.inScaled = true;
        opts.inTargetDensity = resources.getDisplayMetrics().densityDpi;

        String filename = getFlagFilenameForCountryCode(countryCode, resources);
        InputStream inputStream = null;
        SizedDrawable drawable;

        try {
            inputStream = applicationContext.getAssets().open(FLAGS_FOLDER + "/" + filename);
            Rect outPadding = new Rect(-1, -1, -1, -1);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, outPadding, opts);
            drawable = new SizedDrawable(new BitmapDrawable(resources, bitmap));
        } catch (IOException ioe) {
            // An unreadable asset is reported, and null is returned in place of a drawable.
            exceptionTrackingService.reportException("getFlag", ioe);
            drawable = null;
        } finally {
            if (inputStream != null) {
                // The stream is closed whether or not decoding succeeded.
                closeableService.safeClose(inputStream);
            }
        }
        return drawable;
    }

    @SuppressLint("WorldReadableFiles")
    public static Uri copyFlagImageAndReturnUri(String countryCode) {
        Uri uri;
        String filename = getFlagFilenameForCountryCode(countryCode, applicationContext.getResources());
        try {
            // The copy goes to the app's private files directory under the same file name and is
            // made only once; later calls return the Uri of the existing file. Any failure is
            // reported and gives null.
            File outFile = applicationContext.getFileStreamPath(filename);
            if (! outFile.exists()) {
                InputStream inputStream = applicationContext.getAssets().open(FLAGS_FOLDER + "/" + filename);
                // Private: from Android 7 (API 24) on, MODE_WORLD_READABLE throws a SecurityException,
                // so no flag was copied.
                FileOutputStream outputStream = applicationContext.openFileOutput(filename, Context.MODE_PRIVATE);
                FileCopyUtils.copy(inputStream, outputStream);
            }
            uri = Uri.fromFile(outFile);
        } catch (Exception e) {
            exceptionTrackingService.reportException("getFlagUriForWidget", e);
            uri = null;
        }
        return uri;
    }

    /**
     * Reads the stream as UTF-8 line by line and ends every line, including the last, with "\n",
     * so "a\r\nb" becomes "a\nb\n". A read error gives "".
     */
    public static String readInputSteam(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            return "";
        } finally {
            // a failed close discards whatever was read
            if (!closeableService.safeClose(inputStream)) {
                return "";
            }
        }
        return sb.toString();
    }

    public static String getAppVersion() {
        // "x.y" is returned when the package lookup fails.
        String version = "x.y";
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            //Just use the default one in case of exception
        }
        return version;
    }

    public static String getFlurryUserId() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        String flurryUserId = null;
        // The stored id is returned only while the use_flurry_user_id preference is true;
        // otherwise, or when no id is stored, the result is null.
        if (preferences.getBoolean(applicationContext.getString(R.string.use_flurry_user_id), false)) {
            flurryUserId = preferences.getString(applicationContext.getString(R.string.flurry_user_id), flurryUserId);
        }
        return flurryUserId;
    }

    public static boolean isConnected() {
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is false; a network that is still connecting counts as
        // connected.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public static String buildUserAgent() {
       String appVersion = getAppVersion();
       String osVersion = android.os.Build.VERSION.RELEASE;
       String device = Build.DEVICE;
       String source = appInstallSourceService.getPlatformName();

       // Gives, for example, "XoomApp/2.3 (<source> 7.0; <device>)", where the install-source
       // platform name comes before the OS release.
       return String.format("%s/%s (%s %s; %s)", AppConstants.APP_TAG, appVersion, source, osVersion, device);
    }

    /**
     * A null class or a failed instantiation gives null; a failed instantiation is also reported
     * to exception tracking.
     */
    public static XoomFragment createFragmentInstance(Class<? extends XoomFragment> fragmentClass) {
        XoomFragment fragment = null;
        try {
            if (fragmentClass != null) {
                fragment = fragmentClass.newInstance();
            }
        }
        catch (Exception e) {
            exceptionTrackingService.reportException("createFragmentInstance", e);
        }
        return  fragment;
    }

    public static Locale getOperatingLocale() {
        // Uses the device locale when its language is supported, and otherwise English with the US
        // country.
        return isDeviceLanguageSupported() ? Locale.getDefault() : new Locale(AppConstants.DEFAULT_LANGUAGE, Locale.US.getCountry());
    }

    public static String getFullAppVersion(boolean includeBuildNumberForDebugBuilds) {
        String version = getAppVersion();
        String buildVersion = applicationContext.getString(R.string.build_number);
        // When true, the build number is added in brackets, as in "2.3 [145]"; otherwise only the
        // version name is returned.
        return includeBuildNumberForDebugBuilds ? String.format("%s [%s]", version, buildVersion) : version;
    }

    public static String getOperatingLanguage(){
        return getOperatingLocale().getLanguage();
    }

    public static String getPreviousOperatingLanguage(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        return preferences.getString(AppConstants.PREVIOUS_LANGUAGE, AppConstants.DEFAULT_LANGUAGE);
    }

    public static void setPreviousOperatingLanguage(String language){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // commit writes the preference synchronously before returning.
        preferences.edit().putString(AppConstants.PREVIOUS_LANGUAGE, language).commit();
    }

    public static boolean isDeviceLanguageSupported(){
        String supportedLanguages = applicationContext.getString(R.string.supported_languages);
        String deviceLanguage = Locale.getDefault().getLanguage();
        // This is a substring check on the supported_languages string, so a device language such
        // as "es" matches whenever those letters appear anywhere in that string.
        return supportedLanguages.contains(deviceLanguage);
    }

    public static String buildAcceptLanguageHeader(){
        Locale locale = getOperatingLocale();
        String language = locale.getLanguage(); // Example: en
        String country = locale.getCountry(); // Example: US
        // The language and country are joined with a hyphen, so a locale that has no country gives
        // a trailing hyphen, such as "fr-".
        return language + "-" + country;  // Example: en-US;
    }

    public static void initOperatingLanguage() {
        // Stores the current operating language as the previous one, so that later calls to
        // getPreviousOperatingLanguage can be compared with it.
        setPreviousOperatingLanguage(getOperatingLanguage());
    }

    private static void append (StringBuilder addressBuilder, String addressField) {
        // Null and empty fields are skipped, and ", " goes only between non-empty fields, so no
        // separator is ever placed first or doubled.
        if (addressField != null && addressField.length() > 0) {
            if (addressBuilder.length() > 0) {
                addressBuilder.append(", ");
            }
            addressBuilder.append(addressField);
        }
    }

    public static String buildAddressStringFromProfile(Profile profile) {
        String[] addressParts = buildAddressFromProfile(profile);
        // An empty first line gives only the second line, so no leading comma appears.
        return addressParts[0].length() > 0
                ? String.format("%s, %s", addressParts[0], addressParts[1])
                : addressParts[1];
    }

    /**
     * Line one joins the three address lines, and line two joins the neighbourhood through the
     * postal code; for example, "1 Main St" with city "Springfield" and postal code "12345" gives
     * ["1 Main St", "Springfield, 12345"].
     */
    public static String[] buildAddressFromProfile(Profile profile) {
        StringBuilder lineOneBuilder = new StringBuilder();
        StringBuilder lineTwoBuilder = new StringBuilder();

        append(lineOneBuilder, profile.getAddress1());
        append(lineOneBuilder, profile.getAddress2());
        append(lineOneBuilder, profile.getAddress3());

        append(lineTwoBuilder, profile.getNeighborhood());
        append(lineTwoBuilder, profile.getCity());
        append(lineTwoBuilder, profile.getCounty());
        append(lineTwoBuilder, profile.getRegion());
        append(lineTwoBuilder, profile.getStateName());
        append(lineTwoBuilder, profile.getPostalCode());

        return new String[] {lineOneBuilder.toString(), lineTwoBuilder.toString()};
    }

    public static int visibleOrInvisible(boolean condition) {
        return condition ? View.VISIBLE : View.INVISIBLE;
    }

    public static int visibleOrGone(boolean condition) {
        return condition ? View.VISIBLE : View.GONE;
    }

    /**
     * Changes only the height, and setLayoutParams applies it; the view must already have layout
     * params.
     */
    public static void wrapContentOrMatchParent(View view, boolean selectWrapContent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (selectWrapContent) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(layoutParams);
    }

    public static boolean isTimeoutException(Exception exception) {
        boolean timeout = false;
        // True only for a ResourceAccessException whose direct cause is a SocketTimeoutException;
        // a timeout wrapped more deeply is not recognised.
        if (exception instanceof ResourceAccessException) {
            Throwable cause = exception.getCause();
            timeout = cause instanceof SocketTimeoutException;
        }
        return timeout;
    }

    public static boolean isTheReturnKey(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    public static boolean showExchangeRate(Recipient recipient) {
        boolean showExchangeRate = false;
        // True only for a recipient that is not deleted and whose profile country code is exactly
        // "IN".
        if ( !recipient.isDeleted()){
            Profile profile = recipient.getProfile();
            if(profile.getCountryCode().equals(AppConstants.INDIA))
                showExchangeRate = true;
        }
        return showExchangeRate;
    }

    /**
     * Returns true when the device manufacturer matches the platform name
     * of the Amazon app store.
     */
    public static boolean isAmazonDevice() {
        // Push is enabled on every device whose manufacturer does not match that platform name.
        return android.os.Build.MANUFACTURER.equals(SourceStore.AMAZON_APPSTORE.getPlatformName());
    }


    public static boolean isPushEnabled() {
        return !isAmazonDevice();
    }
}
