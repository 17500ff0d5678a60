/*
 * Routes usage events either to registered plugins or, after placeholder substitution, to a
 * delegate chosen when the singleton is built. The two-argument trackEvent offers the event to
 * each plugin in turn until one accepts it. The three-argument form replaces <appName> and <name>
 * placeholders in the data values and event name. send then adds context_id and eventName and
 * hands the map to the delegate. flush, getEndpoint, getId, isEnabled and getClientId forward to
 * the same delegate. Plugin registration and plugin dispatch share a lock on the instance.
 */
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

public class UsageTracker implements ServiceMetaDataResult.write {
    private static setMasking masking;
    private static final AccountActionAlert$AccountActionAlertPropertySet logger = AccountActionAlert$AccountActionAlertPropertySet.read(UsageTracker.class);
    private static final UsageTracker instance = new UsageTracker();
    private setPhoneInputEditTextInputType sdkConfig;
    /**
     * Substituted for every <appName> placeholder in event data values.
     */
    private String appName = "consapp";
    private Pattern dynamicParamPattern;
    private EventSink eventSink;
    private UsageListener usageListener;
    private List<TokenProcurementChallenge> plugins;
    private String sessionId;
    /**
     * Field initializers run before the constructor body, and sdkConfig has no initializer, so at
     * this point createDelegate sees sdkConfig as null and picks from its second or third branch.
     */
    private ServiceMetaDataResult delegate = createDelegate();

    public static class UsageTrackerNoApplicablePluginException extends Exception {
        public UsageTrackerNoApplicablePluginException(String eventName) {
            super("No applicable plugin to track event " + eventName);
        }
    }

    public interface UsageListener {
    }

    public static UsageTracker getInstance() {
        return instance;
    }

    UsageTracker() {
        this.plugins = new ArrayList<>();
        // Captures the text between a pair of angle brackets that itself contains no angle
        // brackets; "pay_<flow>_<step>" yields "flow" and then "step".
        this.dynamicParamPattern = Pattern.compile("<([^<>]+)>");
    }

    /**
     * Chooses the delegate in priority order: one built from sdkConfig when it is set, a
     * ThirdPartyToken when the MutableDataSync$1 check passes, and a TenantName otherwise.
     */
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
        // Does nothing until a session id is present.
        if (this.sessionId != null) {
            Token$TokenPropertySet.MediaBrowserCompat$CustomActionResultReceiver(list, this.sessionId);
        }
    }

    public void addPlugin(TokenProcurementChallenge plugin) {
        synchronized (this) {
            IdentityChallenge.read(plugin);
            // contains uses equals, so registering an equal plugin again keeps one entry in its
            // first position.
            if (!this.plugins.contains(plugin)) {
                this.plugins.add(plugin);
            }
        }
    }

    public void track(String eventName) {
        trackEvent(eventName, null);
    }

    public void trackEvent(String eventName, TokenResult data) {
        synchronized (this) {
            IdentityChallenge.read(eventName);
            boolean handled = false;
            // The first plugin that returns true ends dispatch, so plugins later in the list never
            // see that event.
            for (TokenProcurementChallenge plugin : this.plugins) {
                if (plugin.MediaBrowserCompat$CustomActionResultReceiver(eventName, data)) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                logger.read("No applicable plugin to track event " + eventName, new Object[0]);
                if (masking != null) {
                    new UsageTrackerNoApplicablePluginException(eventName);
                }
            }
        }
    }

    public void trackEvent(String eventName, TokenResult data, TokenResult dynamicParams) {
        IdentityChallenge.IconCompatParcelizer(eventName);
        IdentityChallenge.read((Object) data);
        if (dynamicParams != null) {
            // replaceAppName returns the same map when no value contains <appName>. Copying in
            // that case keeps the put below and the in-place substitution from altering the
            // caller's map.
            TokenResult replaceAppName = replaceAppName(data);
            if (replaceAppName == data) {
                replaceAppName = new TokenResult(data);
            }
            // The event name travels inside the data so its placeholders are substituted too
            replaceAppName.put("__InternalEventName__", eventName);
            data = replaceDynamicParams(replaceAppName, dynamicParams);
            // The event name is read back after substitution. Only the name is checked for
            // leftover "<", not the data values.
            eventName = (String) data.get("__InternalEventName__");
            data.remove("__InternalEventName__");
            checkUnassigned(eventName);
        } else {
            // Without dynamic params the event name is sent unchanged and only <appName> is
            // substituted.
            data = replaceAppName(data);
        }
        send(eventName, data);
    }

    /**
     * Mutates data in place, and every value must be a String or the cast fails. Example:
     * "tap_<btn>" with {btn: "ok"} becomes "tap_ok". A missing key makes ensure throw
     * DbCEnsureException. The matcher scans the original value, so placeholders inside a
     * replacement are not expanded again.
     */
    private TokenResult replaceDynamicParams(TokenResult data, TokenResult dynamicParams) {
        IdentityChallenge.read((Object) data);
        IdentityChallenge.read((Object) dynamicParams);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String value = (String) entry.getValue();
            Matcher matcher = this.dynamicParamPattern.matcher(value);
            while (matcher.find()) {
                String group = matcher.group(1);
                DesignByContract.ensure(dynamicParams.containsKey(group), "missing dynamic parameter in event data: " + group);
                // String.replace swaps every occurrence of this placeholder at once.
                value = value.replace("<" + group + ">", (String) dynamicParams.get(group));
            }
            entry.setValue(value);
        }
        return data;
    }

    private static void checkUnassigned(String eventName) {
        // Any "<" fails, whether or not it came from a placeholder.
        DesignByContract.ensure(!eventName.contains("<"), "Unassigned dynamic parameter in data " + eventName);
    }

    private TokenResult replaceAppName(TokenResult data) {
        IdentityChallenge.write((Object) data);
        // Copy before substituting so the caller's map is left untouched
        Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            if (((String) it.next().getValue()).contains("<appName>")) {
                data = new TokenResult(data);
                break;
            }
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String value = (String) entry.getValue();
            if (value.contains("<appName>")) {
                entry.setValue(value.replace("<appName>", this.appName));
            }
        }
        return data;
    }

    @Deprecated
    public void trackLegacy(String eventName, TokenResult data) {
        IdentityChallenge.read(eventName);
        if (data == null) {
            data = new TokenResult();
        }
        // Marks the event with an empty legacyUsageData value and skips all placeholder
        // substitution. A non-null caller map is modified directly.
        data.put("legacyUsageData", "");
        send(eventName, data);
    }

    private void send(String eventName, TokenResult data) {
        IdentityChallenge.read(eventName);
        IdentityChallenge.read((Object) data);
        // context_id is added only when non-null. eventName is always written, so it overwrites
        // any eventName already in data.
        String contextId = Token.read().write();
        if (contextId != null) {
            data.put("context_id", contextId);
        }
        data.put("eventName", eventName);
        // The delegate's timestamp is set before the data is written.
        this.delegate.MediaBrowserCompat$MediaItem().RemoteActionCompatParcelizer(System.currentTimeMillis());
        this.delegate.write(data);
    }

    /**
     * Forwards to the delegate chosen at construction, as do the getters below.
     */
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
