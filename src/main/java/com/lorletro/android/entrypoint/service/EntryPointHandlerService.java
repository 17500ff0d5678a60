/*
 * Routes the intent that started or resumed MainActivity to one screen-opening strategy. The
 * constructor fills a map from each of seven entry-point constants to its injected handler.
 * processIntent classifies the activity's intent with getEntryPoint and extracts a parameter map
 * from the same intent with getParameters. It then hands the activity and those parameters to the
 * mapped handler's goToScreen. Classification and extraction each read the transfer-id extra and
 * the data URI on their own, so both must be kept consistent when either one changes.
 */
package com.lorletro.android.entrypoint.service;

import static com.lorletro.android.entrypoint.model.EntryPointEnum.APP_START;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.COUNTRY_PAGE;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.EMAIL_CONFIRMATION;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.LOGIN;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.PUSH_NOTIFICATION;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.SIGNUP;
import static com.lorletro.android.entrypoint.model.EntryPointEnum.WIDGET;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.google.common.base.Splitter;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.entrypoint.model.EntryPointEnum;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.util.StringUtils;

@Singleton
public class EntryPointHandlerService {

    /**
     * Filled once in the constructor with seven entries and returned as is by getEntryPointMap, so
     * callers of that getter see, and can change, this same map.
     */
    private Map<EntryPointEnum, GoToScreenStrategy> entryPointMap = new HashMap<EntryPointEnum, GoToScreenStrategy>();

    @Inject
    public EntryPointHandlerService(Resources resources, AppStartEntryPointHandlerService appStartEntryPointHandlerService, WidgetEntryPointHandlerService widgetEntryPointHandlerService, EmailConfirmationEntryPointHandlerService emailConfirmationEntryPointHandlerService, PushNotificationEntryPointHandlerService pushNotificationEntryPointHandlerService, LoginEntryPointHandlerService loginEntryPointHandlerService, SignUpEntryPointHandlerService signUpEntryPointHandlerService, CountryPageEntryPointHandlerService countryPageEntryPointHandlerService) {
        entryPointMap.put(APP_START, appStartEntryPointHandlerService);
        entryPointMap.put(WIDGET, widgetEntryPointHandlerService);
        entryPointMap.put(EMAIL_CONFIRMATION, emailConfirmationEntryPointHandlerService);
        entryPointMap.put(PUSH_NOTIFICATION, pushNotificationEntryPointHandlerService);
        entryPointMap.put(LOGIN, loginEntryPointHandlerService);
        entryPointMap.put(SIGNUP, signUpEntryPointHandlerService);
        entryPointMap.put(COUNTRY_PAGE, countryPageEntryPointHandlerService);
    }

    public Map<EntryPointEnum, GoToScreenStrategy> getEntryPointMap() {
        return entryPointMap;
    }

    /**
     * Precondition: getEntryPoint must return a key that is present in the map, because the result
     * of get is dereferenced without a check.
     */
    public void processIntent(MainActivity activity) {
        final EntryPointEnum epe = getEntryPoint(activity.getIntent());

        getEntryPointMap().get(epe).goToScreen(activity,getParameters(activity.getIntent()));
    }

    /**
     * The checks run in a fixed priority: the widget flag extra, then the transfer-id extra, then
     * the data URI. An intent carrying both the widget flag and a transfer id is classified as
     * WIDGET. One with neither extra and no data URI is APP_START. Only an intent with a URI
     * reaches getFromPath with its path.
     */
    EntryPointEnum getEntryPoint(Intent intent) {
        final EntryPointEnum epe;
        final boolean launchedByTheWidget = intent.getBooleanExtra("com.lorletro.android.app.FX_WIDGET_OPEN", false);
        if (launchedByTheWidget) {
            epe = WIDGET;
        } else {
            final String transferId = intent.getStringExtra("com.lorletro.android.app.TRANSFER_ID");
            if (transferId != null) {
                epe = PUSH_NOTIFICATION;
            } else {
                final Uri uri = intent.getData();
                if (uri == null) {
                    epe = APP_START;
                } else {
                    final String path = uri.getPath();
                    epe = EntryPointEnum.getFromPath(path);
                }
            }
        }
        return epe;
    }

    /**
     * A transfer id wins over the URI: it is stored under the key x, which
     * PushNotificationEntryPointHandlerService reads back, and the query is then ignored. With no
     * transfer id and either no URI or a null, empty or blank query, the map stays empty.
     */
    Map<String, String> getParameters(Intent intent) {
        Map<String, String> params = new HashMap<String, String>();

        final String transferId = intent.getStringExtra("com.lorletro.android.app.TRANSFER_ID");
        if (transferId != null) {
            params.put("x", transferId);
        } else {
            final Uri uri = intent.getData();
            if (uri != null) {
                if (StringUtils.hasText(uri.getQuery())) {
                    // For "a=1&b=2" this gives {a=1, b=2}. A piece without "=" maps to an empty
                    // value, and a repeated key keeps its last value.
                    for (String pair : Splitter.on("&").split(uri.getQuery())) {
                        // Splitting at the first equals sign keeps any later ones in the value, so
                        // a=b=c gives key a and value b=c. An empty piece, such as the one between
                        // the ampersands in a=1&&b=2, becomes an empty key with an empty value.
                        final int eq = pair.indexOf('=');
                        if (eq < 0) {
                            params.put(pair, "");
                        } else {
                            params.put(pair.substring(0, eq), pair.substring(eq + 1));
                        }
                    }
                }
            }
        }

        return params;
    }
}
