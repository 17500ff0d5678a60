package com.paypal.android.foundation.paypalcore.trackers;

import com.paypal.android.foundation.core.DesignByContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.AccountActionAlert$AccountActionAlertPropertySet;
import o.IdentityChallenge;
import o.IdentityChallengesError$IdentityChallengesErrorPropertySet;
import o.MutableDataSync$1;
import o.NotificationSubscription;
import o.ServiceMetaDataResult;
import o.SyncResult;
import o.TenantName;
import o.ThirdPartyToken;
import o.Token;
import o.Token$TokenPropertySet;
import o.TokenProcurementChallenge;
import o.TokenResult;
import o.setMasking;
import o.setPhoneInputEditTextInputType;

/**
 * Process-wide singleton; the delegate is chosen once at construction.
 */
public class UsageTracker implements ServiceMetaDataResult.write {
    private static setMasking masking;
    private static final AccountActionAlert$AccountActionAlertPropertySet logger = AccountActionAlert$AccountActionAlertPropertySet.read(UsageTracker.class);
    private static final UsageTracker instance = new UsageTracker();
    private setPhoneInputEditTextInputType sdkConfig;
    private String appName = "consapp";
    private Pattern dynamicParamPattern;
    private EventSink eventSink;
    private UsageListener usageListener;
    private List<TokenProcurementChallenge> plugins;
    private String sessionId;
    /**
     * Runs during field initialisation while sdkConfig is still null, so this never takes the
     * SyncResult path.
     */
    private ServiceMetaDataResult delegate = createDelegate();

    public static class UsageTrackerNoApplicablePluginException extends Exception {
        public UsageTrackerNoApplicablePluginException(String str) {
            super("No applicable plugin to track event " + str);
        }
    }

    public interface UsageListener {
    }

    public static UsageTracker getInstance() {
        return instance;
    }

    UsageTracker() {
        this.plugins = new ArrayList<>();
        // Matches one angle-bracket token with no nested brackets, capturing its name, e.g.
        // "<page>" gives "page".
        this.dynamicParamPattern = Pattern.compile("<([^<>]+)>");
    }

    ServiceMetaDataResult createDelegate() {
        if (this.sdkConfig != null) {
            NotificationSubscription.MediaBrowserCompat$CustomActionResultReceiver().read(this.sdkConfig);
            return new SyncResult(this.sdkConfig);
        } else if (MutableDataSync$1.MediaBrowserCompat$CustomActionResultReceiver().read()) {
            return new ThirdPartyToken(IdentityChallengesError$IdentityChallengesErrorPropertySet.read());
        } else {
            return new TenantName();
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(List<TokenResult> list) {
        // Without a session id the list is left unannotated.
        if (this.sessionId != null) {
            Token$TokenPropertySet.MediaBrowserCompat$CustomActionResultReceiver(list, this.sessionId);
        }
    }

    public void addPlugin(TokenProcurementChallenge tokenProcurementChallenge) {
        synchronized (this) {
            IdentityChallenge.read(tokenProcurementChallenge);
            // Duplicates are ignored, so each plugin is consulted at most once per event.
            if (!this.plugins.contains(tokenProcurementChallenge)) {
                this.plugins.add(tokenProcurementChallenge);
            }
        }
    }

    public void track(String str) {
        trackEvent(str, null);
    }

    public void trackEvent(String str, TokenResult tokenResult) {
        synchronized (this) {
            IdentityChallenge.read(str);
            boolean z = false;
            // Only the first plugin that accepts the event handles it; later plugins are skipped.
            for (TokenProcurementChallenge tokenProcurementChallenge : this.plugins) {
                if (tokenProcurementChallenge.MediaBrowserCompat$CustomActionResultReceiver(str, tokenResult)) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                logger.read("No applicable plugin to track event " + str, new Object[0]);
                if (masking != null) {
                    // The exception is built but never thrown, so a missing plugin only produces a
                    // log line.
                    new UsageTrackerNoApplicablePluginException(str);
                }
            }
        }
    }

    /**
     * With dynamic params, placeholders in both the data values and the event name are replaced;
     * without them only "<appName>" is replaced.
     */
    public void trackEvent(String str, TokenResult tokenResult, TokenResult tokenResult2) {
        IdentityChallenge.IconCompatParcelizer(str);
        IdentityChallenge.read((Object) tokenResult);
        if (tokenResult2 != null) {
            TokenResult replaceAppName = replaceAppName(tokenResult);
            // When no copy was made, copy now so adding the internal key leaves the caller's map
            // unchanged.
            if (replaceAppName == tokenResult) {
                replaceAppName = new TokenResult(tokenResult);
            }
            // The event name travels inside the data so its placeholders are substituted too
            replaceAppName.put("__InternalEventName__", str);
            tokenResult = replaceDynamicParams(replaceAppName, tokenResult2);
            // Retrieves the substituted name and removes the key so it is not sent as data.
            str = (String) tokenResult.get("__InternalEventName__");
            tokenResult.remove("__InternalEventName__");
            checkUnassigned(str);
        } else {
            tokenResult = replaceAppName(tokenResult);
        }
        send(str, tokenResult);
    }

    /**
     * Mutates the given map in place; every value must be a String or the cast fails.
     */
    private TokenResult replaceDynamicParams(TokenResult tokenResult, TokenResult tokenResult2) {
        IdentityChallenge.read((Object) tokenResult);
        IdentityChallenge.read((Object) tokenResult2);
        for (Map.Entry<String, Object> entry : tokenResult.entrySet()) {
            String str = (String) entry.getValue();
            Matcher matcher = this.dynamicParamPattern.matcher(str);
            while (matcher.find()) {
                String group = matcher.group(1);
                // A placeholder absent from the params fails hard via ensure, e.g. "<page>" with
                // no "page" key.
                DesignByContract.ensure(tokenResult2.containsKey(group), "missing dynamic parameter in event data: " + group);
                // Replaces every occurrence of the token, so repeats are handled by the first
                // match.
                str = str.replace("<" + group + ">", (String) tokenResult2.get(group));
            }
            entry.setValue(str);
        }
        return tokenResult;
    }

    private static void checkUnassigned(String str) {
        // Any remaining "<" counts as unresolved, including a literal one inside a substituted
        // value.
        DesignByContract.ensure(!str.contains("<"), "Unassigned dynamic parameter in data " + str);
    }

    private TokenResult replaceAppName(TokenResult tokenResult) {
        // Returns the same map when no value holds "<appName>", so callers compare by identity to
        // detect a copy.
        IdentityChallenge.write((Object) tokenResult);
        // Copy before substituting so the caller's map is left untouched
        Iterator<Map.Entry<String, Object>> it = tokenResult.entrySet().iterator();
        while (it.hasNext()) {
            if (((String) it.next().getValue()).contains("<appName>")) {
                tokenResult = new TokenResult(tokenResult);
                break;
            }
        }
        for (Map.Entry<String, Object> entry : tokenResult.entrySet()) {
            String str = (String) entry.getValue();
            if (str.contains("<appName>")) {
                entry.setValue(str.replace("<appName>", this.appName));
            }
        }
        return tokenResult;
    }

    @Deprecated
    public void trackLegacy(String str, TokenResult tokenResult) {
        IdentityChallenge.read(str);
        if (tokenResult == null) {
            tokenResult = new TokenResult();
        }
        // Marks the event as legacy; a null data map is replaced with an empty one first.
        tokenResult.put("legacyUsageData", "");
        send(str, tokenResult);
    }

    private void send(String str, TokenResult tokenResult) {
        IdentityChallenge.read(str);
        IdentityChallenge.read((Object) tokenResult);
        // The context id is added only when present, and both keys overwrite any caller-supplied
        // values.
        String contextId = Token.read().write();
        if (contextId != null) {
            tokenResult.put("context_id", contextId);
        }
        tokenResult.put("eventName", str);
        // The timestamp is recorded before the data is handed over.
        this.delegate.MediaBrowserCompat$MediaItem().RemoteActionCompatParcelizer(System.currentTimeMillis());
        this.delegate.write(tokenResult);
    }

    public void flush() {
        this.delegate.IconCompatParcelizer();
    }

    public String getEndpoint() {
        return this.delegate.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public String getId() {
        return this.delegate.RemoteActionCompatParcelizer();
    }

    public boolean isEnabled() {
        return this.delegate.MediaBrowserCompat$SearchResultReceiver();
    }

    public String getClientId() {
        return this.delegate.write();
    }

    interface EventSink {
    }
}
