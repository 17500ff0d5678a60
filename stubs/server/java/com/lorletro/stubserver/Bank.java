/*
 * Stand-in for the data and business rules behind the app's "mapi" API server: countries with their
 * products, fees and exchange rates; users with their sender profile, payment sources, recipients and
 * transfers; pricing, sending limits and transfer validation. Everything lives in memory, loaded from
 * stubs/server/seed.json. StubServer puts HTTP in front of it. Plain Java 17 + Jackson 1, no app classes.
 */
package com.lorletro.stubserver;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

class Bank {

    static final ObjectMapper JSON = new ObjectMapper()
            .configure(DeserializationConfig.Feature.USE_BIG_DECIMAL_FOR_FLOATS, true);
    static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");

    /** A mapi validation failure: HTTP 422 with {errors:[{path,description,code}]}. */
    static class Invalid extends Exception {
        private static final long serialVersionUID = 1L;
        final ArrayNode errors = NODES.arrayNode();

        Invalid add(String path, String code, String description) {
            ObjectNode e = errors.addObject();
            e.put("path", path);
            e.put("description", description);
            e.put("code", code);
            return this;
        }

        void throwIfAny() throws Invalid {
            if (errors.size() > 0) throw this;
        }
    }

    static class User {
        String id, email, password, cobrand;
        long analyticsId;
        boolean oneTimeCodeRequired, tosAccepted;
        ObjectNode profile;
        ObjectNode limits;
        int failedLogins;
        long lockedUntil;
        final Map<String, ObjectNode> paymentSources = new LinkedHashMap<>();
        final Map<String, String> accountNumbers = new LinkedHashMap<>();
        final Map<String, ObjectNode> recipients = new LinkedHashMap<>();
        final Map<String, ObjectNode> transfers = new LinkedHashMap<>();
    }

    /** A reviewed order, kept until it is sent. */
    static class Order {
        String id, userId, recipientId, disbursementInfoId, paymentSourceId;
        BigDecimal sendAmount;
        ObjectNode pricing;
    }

    final ObjectNode seed;
    final String sendCurrency;
    final Map<String, ObjectNode> currencies = new LinkedHashMap<>();
    final Map<String, ObjectNode> fx = new LinkedHashMap<>();
    final Map<String, ObjectNode> countries = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(7000);
    private final AtomicLong transactionNumbers = new AtomicLong(417730000);

    Bank(File seedFile) throws IOException {
        seed = (ObjectNode) JSON.readTree(seedFile);
        sendCurrency = seed.path("sendCurrencyCode").getTextValue();
        for (JsonNode c : seed.path("currencies")) currencies.put(c.path("currencyCode").getTextValue(), (ObjectNode) c);
        for (JsonNode f : seed.path("fx")) {
            fx.put(f.path("sendCurrencyCode").getTextValue() + f.path("receiveCurrencyCode").getTextValue(), (ObjectNode) f);
        }
        for (JsonNode c : seed.path("countries")) {
            ObjectNode country = (ObjectNode) c;
            String code = country.path("countryCode").getTextValue();
            for (JsonNode p : country.path("products")) ((ObjectNode) p).put("countryCode", code);
            for (JsonNode fee : country.path("fees")) {
                ObjectNode f = (ObjectNode) fee;
                ObjectNode product = (ObjectNode) country.path("products").get(0);
                f.put("countryCode", code);
                if (!f.has("sendCurrencyCode")) f.put("sendCurrencyCode", product.path("sendCurrencyCode").getTextValue());
                if (!f.has("receiveCurrencyCode")) f.put("receiveCurrencyCode", product.path("receiveCurrencyCode").getTextValue());
            }
            countries.put(code, country);
        }
        for (JsonNode u : seed.path("users")) loadUser((ObjectNode) u);
    }

    // ------------------------------------------------------------------ countries, fx, fees

    ArrayNode countryList() {
        ArrayNode list = NODES.arrayNode();
        for (ObjectNode c : countries.values()) {
            ObjectNode o = list.addObject();
            o.put("countryCode", c.path("countryCode").getTextValue());
            o.put("products", c.path("products"));
            o.put("currencies", currenciesOf(c));
            o.put("lastUpdated", millis(c.path("lastUpdated").getTextValue()));
        }
        return list;
    }

    /** {country:{countryCode,feesChanged,products,fees},fx:[...],currencies:[...]} or null. */
    ObjectNode countryDetail(String code) {
        ObjectNode c = countries.get(code == null ? "" : code.toUpperCase(Locale.US));
        if (c == null) return null;
        ObjectNode data = NODES.objectNode();
        ObjectNode country = data.putObject("country");
        country.put("countryCode", c.path("countryCode").getTextValue());
        country.put("feesChanged", c.path("feesChanged").getTextValue());
        country.put("products", c.path("products"));
        country.put("fees", c.path("fees"));
        ArrayNode rates = data.putArray("fx");
        for (JsonNode p : c.path("products")) {
            ObjectNode rate = fx.get(p.path("sendCurrencyCode").getTextValue() + p.path("receiveCurrencyCode").getTextValue());
            if (rate != null) rates.add(rate);
        }
        data.put("currencies", currenciesOf(c));
        return data;
    }

    private ArrayNode currenciesOf(ObjectNode country) {
        ArrayNode list = NODES.arrayNode();
        List<String> seen = new ArrayList<>();
        for (JsonNode p : country.path("products")) {
            for (String code : new String[] {p.path("sendCurrencyCode").getTextValue(), p.path("receiveCurrencyCode").getTextValue()}) {
                if (!seen.contains(code) && currencies.containsKey(code)) {
                    seen.add(code);
                    list.add(currencies.get(code));
                }
            }
        }
        return list;
    }

    /** Every exchange rate as {id, base, target, rate}. */
    ArrayNode exchangeRates() {
        ArrayNode list = NODES.arrayNode();
        for (ObjectNode f : fx.values()) {
            ObjectNode o = list.addObject();
            o.put("id", f.path("id").getTextValue());
            o.put("base", f.path("sendCurrencyCode").getTextValue());
            o.put("target", f.path("receiveCurrencyCode").getTextValue());
            o.put("rate", f.path("sendFxRate").getDecimalValue());
        }
        return list;
    }

    /** Fee tables of the countries whose fees changed after the given instant (all when null). */
    ArrayNode countryFees(Long changedAfter) {
        ArrayNode list = NODES.arrayNode();
        for (ObjectNode c : countries.values()) {
            String changed = c.path("feesChanged").getTextValue();
            if (changedAfter != null && millis(changed) <= changedAfter) continue;
            ObjectNode o = list.addObject();
            o.put("countryCode", c.path("countryCode").getTextValue());
            o.put("changed", changed);
            o.put("fees", c.path("fees"));
        }
        return list;
    }

    /** True when the version is at least the seed's minimum version (numeric, dot separated). */
    boolean isCompatible(String version) {
        if (version == null || version.isBlank()) return false;
        String[] have = version.trim().split("[.\\-]");
        String[] need = seed.path("minimumAppVersion").getTextValue().split("\\.");
        for (int i = 0; i < need.length; i++) {
            int h;
            try {
                h = i < have.length ? Integer.parseInt(have[i].replaceAll("\\D.*$", "")) : 0;
            } catch (NumberFormatException e) {
                return false;
            }
            int n = Integer.parseInt(need[i]);
            if (h != n) return h > n;
        }
        return true;
    }

    // ------------------------------------------------------------------ users

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    ObjectNode userJson(User u) {
        ObjectNode o = NODES.objectNode();
        o.put("id", u.id);
        o.put("analyticsId", u.analyticsId);
        o.put("primaryEmailAddress", u.email);
        o.put("defaultSenderProfile", u.profile);
        o.put("termsOfServiceAccepted", u.tosAccepted);
        o.put("cobrand", u.cobrand);
        return o;
    }

    /** POST v1/users: checks the request and creates the account. */
    User signUp(JsonNode req) throws Invalid {
        Invalid invalid = new Invalid();
        String email = text(req, "emailAddress");
        String password = text(req, "password");
        JsonNode sp = req.path("senderProfile");
        if (email == null) invalid.add("emailAddress", "REQUIRED", "Enter your email address.");
        else if (!EMAIL.matcher(email.trim()).matches()) invalid.add("emailAddress", "INVALID_FORMAT", "Enter a valid email address.");
        else if (userByEmail(email) != null) invalid.add("emailAddress", "ALREADY_EXISTS", "An account with this email address already exists.");
        if (password == null) invalid.add("password", "REQUIRED", "Enter a password.");
        else if (password.length() < 8 || password.length() > 32 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            invalid.add("password", "TOO_WEAK", "Use 8 to 32 characters with at least one letter and one number.");
        }
        if (text(sp, "firstName") == null) invalid.add("senderProfile.firstName", "REQUIRED", "Enter your first name.");
        if (text(sp, "lastName") == null) invalid.add("senderProfile.lastName", "REQUIRED", "Enter your last name.");
        String phone = digits(text(sp, "phoneNumber"));
        if (phone == null) invalid.add("senderProfile.phoneNumber", "REQUIRED", "Enter your phone number.");
        else if (phone.length() < 10 || phone.length() > 15) invalid.add("senderProfile.phoneNumber", "INVALID_FORMAT", "Enter a valid phone number.");
        invalid.throwIfAny();

        User u = new User();
        u.id = "u-" + ids.incrementAndGet();
        u.analyticsId = 50000 + ids.incrementAndGet();
        u.email = email.trim();
        u.password = password;
        u.tosAccepted = true;
        u.limits = limits(null);
        ObjectNode p = NODES.objectNode();
        p.put("firstName", text(sp, "firstName"));
        p.put("lastName", text(sp, "lastName"));
        p.put("phoneNumber", phone);
        String country = text(sp.path("address").path("country"), "key");
        if (country != null) p.putObject("address").putObject("country").put("key", country);
        u.profile = senderProfile(u, "sp-" + ids.incrementAndGet(), p);
        users.put(u.id, u);
        return u;
    }

    // ------------------------------------------------------------------ payment sources

    ArrayNode paymentSourceList(User u) {
        ArrayNode list = NODES.arrayNode();
        for (ObjectNode ps : u.paymentSources.values()) {
            refreshExpired(ps);
            if (!ps.path("deleted").getBooleanValue()) list.add(ps);
        }
        return list;
    }

    ObjectNode paymentSource(User u, String id) {
        ObjectNode ps = u.paymentSources.get(id);
        if (ps != null) refreshExpired(ps);
        return ps;
    }

    /** POST (existing == null) or PUT of a PaymentSourceRequest. */
    ObjectNode savePaymentSource(User u, ObjectNode existing, JsonNode req) throws Invalid {
        Invalid invalid = new Invalid();
        String type = existing != null ? existing.path("type").getTextValue() : text(req, "type");
        if (type == null || !(type.equals("CARD") || type.equals("ACH"))) {
            invalid.add("type", type == null ? "REQUIRED" : "INVALID", "Choose a card or a bank account.");
            throw invalid;
        }
        String accountType = text(req, "accountType");
        if (accountType == null && existing != null) accountType = existing.path("accountType").getTextValue();
        String number = digits(text(req, "accountNumber"));
        String nickname = text(req, "nickname");
        if (nickname != null && nickname.length() > 30) invalid.add("nickname", "TOO_LONG", "Use at most 30 characters.");
        Integer month = null, year = null;
        if (type.equals("CARD")) {
            if (accountType == null || !(accountType.equals("CREDIT_CARD") || accountType.equals("DEBIT_CARD"))) accountType = "DEBIT_CARD";
            if (existing == null) {
                if (number == null) invalid.add("accountNumber", "REQUIRED", "Enter the card number.");
                else if (number.length() < 12 || number.length() > 19 || !luhn(number)) invalid.add("accountNumber", "INVALID", "Enter a valid card number.");
            }
            month = integer(req, "expirationMonth");
            year = integer(req, "expirationYear");
            if (month == null && existing != null) month = existing.path("expirationMonth").getIntValue();
            if (year == null && existing != null) year = existing.path("expirationYear").getIntValue();
            if (year != null && year < 100) year += 2000;
            if (month == null || month < 1 || month > 12) invalid.add("expirationMonth", "INVALID", "Enter the expiration month.");
            else if (year == null) invalid.add("expirationYear", "INVALID", "Enter the expiration year.");
            else if (isPast(month, year)) invalid.add("expirationMonth", "EXPIRED", "This card has expired.");
            String cvv = text(req, "cvv");
            if (existing == null || cvv != null) {
                if (cvv == null || !cvv.matches("\\d{3,4}")) invalid.add("cvv", "INVALID", "Enter the 3 or 4 digit security code.");
            }
        } else {
            if (accountType == null || !(accountType.equals("CHECKING") || accountType.equals("SAVINGS"))) {
                invalid.add("accountType", "INVALID", "Choose checking or savings.");
            }
            if (existing == null) {
                String routing = digits(text(req, "routingNumber"));
                if (routing == null) invalid.add("routingNumber", "REQUIRED", "Enter the routing number.");
                else if (!abaRouting(routing)) invalid.add("routingNumber", "INVALID", "Enter a valid 9 digit routing number.");
                if (number == null) invalid.add("accountNumber", "REQUIRED", "Enter the account number.");
                else if (number.length() < 4 || number.length() > 17) invalid.add("accountNumber", "INVALID", "Enter a valid account number.");
            }
        }
        JsonNode profile = req.path("profile");
        JsonNode address = profile.path("address");
        if (type.equals("CARD") && existing == null && text(profile, "firstName") == null) {
            invalid.add("firstName", "REQUIRED", "Enter the first name on the card.");
        }
        if (text(address, "address1") == null) invalid.add("profile.address.address1", "REQUIRED", "Enter the street address.");
        if (text(address, "city") == null) invalid.add("profile.address.city", "REQUIRED", "Enter the city.");
        String state = text(address.path("state"), "key");
        if (state == null || !state.matches("(US-)?[A-Za-z]{2}")) invalid.add("profile.address.state.key", "REQUIRED", "Choose the state.");
        String zip = text(address, "postalCode");
        if (zip == null || !zip.trim().matches("\\d{5}(-\\d{4})?")) invalid.add("profile.address.postalCode", "INVALID", "Enter a 5 digit ZIP code.");
        String phone = digits(text(profile, "phoneNumber"));
        if (phone == null || phone.length() < 10 || phone.length() > 15) invalid.add("profile.phoneNumber", "INVALID", "Enter a valid phone number.");
        invalid.throwIfAny();

        ObjectNode ps = existing != null ? existing : NODES.objectNode();
        if (existing == null) {
            ps.put("id", "ps-" + ids.incrementAndGet());
            ps.put("userId", u.id);
            ps.put("type", type);
            ps.put("maskedAccountNumber", mask(number));
            ps.put("deleted", false);
            ps.put("restricted", false);
            ps.put("onHold", false);
            ps.put("verificationNeeded", false);
            if (type.equals("CARD")) ps.put("cardType", cardType(number));
            else ps.put("routingNumber", digits(text(req, "routingNumber")));
            u.accountNumbers.put(ps.path("id").getTextValue(), number);
            u.paymentSources.put(ps.path("id").getTextValue(), ps);
        }
        ps.put("accountType", accountType);
        if (nickname != null || existing == null) ps.put("nickname", nickname);
        if (type.equals("CARD")) {
            ps.put("expirationMonth", month);
            ps.put("expirationYear", year);
        }
        ObjectNode given = NODES.objectNode();
        String first = text(profile, "firstName");
        String last = text(profile, "lastName");
        JsonNode old = existing != null ? existing.path("profile") : u.profile;
        given.put("firstName", first != null ? first : old.path("firstName").getTextValue());
        given.put("lastName", last != null ? last : old.path("lastName").getTextValue());
        given.put("phoneNumber", phone);
        given.put("mobileNumber", text(profile, "mobileNumber"));
        ObjectNode a = given.putObject("address");
        a.put("address1", text(address, "address1"));
        a.put("address2", text(address, "address2"));
        a.put("city", text(address, "city"));
        a.put("state", namedValue(state.toUpperCase(Locale.US), text(address.path("state"), "name")));
        a.put("postalCode", zip.trim());
        String profileId = existing != null ? existing.path("profile").path("id").getTextValue() : "sp-" + ids.incrementAndGet();
        ps.put("profile", senderProfile(u, profileId, given));
        ps.put("modified", iso(System.currentTimeMillis()));
        refreshExpired(ps);
        return ps;
    }

    boolean deletePaymentSource(User u, String id) {
        ObjectNode ps = u.paymentSources.get(id);
        if (ps == null || ps.path("deleted").getBooleanValue()) return false;
        ps.put("deleted", true);
        ps.put("modified", iso(System.currentTimeMillis()));
        return true;
    }

    private void refreshExpired(ObjectNode ps) {
        if ("CARD".equals(ps.path("type").getTextValue())) {
            ps.put("expired", isPast(ps.path("expirationMonth").getIntValue(), ps.path("expirationYear").getIntValue()));
        }
    }

    // ------------------------------------------------------------------ recipients and transfers

    /** Recipients of the user, optionally only those modified in (changedAfter, changedBefore). */
    ArrayNode recipientList(User u, Long changedAfter, Long changedBefore) {
        ArrayNode list = NODES.arrayNode();
        for (ObjectNode r : u.recipients.values()) {
            long modified = millis(r.path("modified").getTextValue());
            if (changedAfter != null && modified <= changedAfter) continue;
            if (changedBefore != null && modified >= changedBefore) continue;
            list.add(recipient(u, r.path("id").getTextValue()));
        }
        return list;
    }

    ObjectNode recipient(User u, String id) {
        ObjectNode r = u.recipients.get(id);
        if (r != null && r.has("latestTransfer")) refreshCancelable((ObjectNode) r.get("latestTransfer"));
        return r;
    }

    ObjectNode transfer(User u, String id) {
        ObjectNode t = u.transfers.get(id);
        if (t != null) refreshCancelable(t);
        return t;
    }

    /** A new recipient with one disbursement method (used by the mobile web send flow). */
    ObjectNode addRecipient(User u, String firstName, String lastName, String countryCode, String type, String bankName, String account) {
        long now = System.currentTimeMillis();
        ObjectNode r = NODES.objectNode();
        r.put("id", "r-" + ids.incrementAndGet());
        r.put("userId", u.id);
        r.put("modified", iso(now));
        r.put("deleted", false);
        r.put("profile", recipientProfile(firstName, lastName, countryCode, null));
        r.putArray("disbursementInfos").add(disbursementInfo("d-" + ids.incrementAndGet(), countryCode, type, bankName, account, now));
        u.recipients.put(r.path("id").getTextValue(), r);
        return r;
    }

    ObjectNode findDisbursementInfo(User u, String disbursementInfoId, String[] recipientIdOut) {
        for (ObjectNode r : u.recipients.values()) {
            for (JsonNode d : r.path("disbursementInfos")) {
                if (d.path("id").getTextValue().equals(disbursementInfoId)) {
                    recipientIdOut[0] = r.path("id").getTextValue();
                    return (ObjectNode) d;
                }
            }
        }
        return null;
    }

    /**
     * POST transfers/review: {orderId, pricing, sendingLimits, validationErrors}. The order id is given
     * even when something stops the transfer and is remembered for send: the app keeps it when the
     * user then picks another payment source, and send checks the order again.
     */
    ObjectNode review(User u, JsonNode req) throws Invalid {
        Order order = readOrder(u, req);
        ObjectNode out = NODES.objectNode();
        ArrayNode errors = validate(u, order);
        order.id = "o-" + ids.incrementAndGet();
        orders.put(order.id, order);
        out.put("orderId", order.id);
        out.put("pricing", order.pricing);
        out.put("sendingLimits", sendingLimits(u));
        out.put("validationErrors", errors);
        return out;
    }

    /** POST transfers/send: {transfer, validationErrors}; the transfer becomes the recipient's latest. */
    ObjectNode send(User u, JsonNode req) throws Invalid {
        String orderId = text(req, "orderId");
        Order reviewed = orderId == null ? null : orders.get(orderId);
        if (reviewed == null || !reviewed.userId.equals(u.id)) {
            throw new Invalid().add("orderId", orderId == null ? "REQUIRED" : "INVALID", "Review the transfer before sending it.");
        }
        Order order = readOrder(u, req);
        ArrayNode errors = validate(u, order);
        if (errors.size() == 0) {
            BigDecimal expectedFee = decimal(req.path("expectedServiceFee"), "amount");
            BigDecimal expectedRate = decimal(req.path("expectedExchangeRate"), "rate");
            BigDecimal fee = order.pricing.path("serviceFee").path("amount").getDecimalValue();
            BigDecimal rate = order.pricing.path("disbursementExchangeRate").path("rate").getDecimalValue();
            if (expectedRate != null && expectedRate.compareTo(rate) != 0) {
                errors.add(validationError("EXCHANGE_RATE_CHANGED", "USER_NEEDED", "The exchange rate changed to " + rate.toPlainString() + "."));
            }
            if (expectedFee != null && expectedFee.compareTo(fee) != 0) {
                errors.add(validationError("SERVICE_FEE_CHANGED", "USER_NEEDED", "The fee changed to " + fee.toPlainString() + " " + sendCurrency + "."));
            }
        }
        ObjectNode out = NODES.objectNode();
        if (errors.size() == 0) {
            orders.remove(orderId);
            out.put("transfer", createTransfer(u, order, null, System.currentTimeMillis(), "ON_TIME"));
        } else {
            out.putNull("transfer");
        }
        out.put("validationErrors", errors);
        return out;
    }

    /** Review then send in one step (mobile web flow). Returns the transfer, or throws the validation errors. */
    ObjectNode sendNow(User u, String disbursementInfoId, String paymentSourceId, BigDecimal amount) throws Invalid {
        ObjectNode req = NODES.objectNode();
        req.put("disbursementInfoId", disbursementInfoId);
        req.put("paymentSourceId", paymentSourceId);
        req.put("sendAmount", money(amount, sendCurrency));
        Order order = readOrder(u, req);
        ArrayNode errors = validate(u, order);
        if (errors.size() > 0) {
            Invalid invalid = new Invalid();
            for (JsonNode e : errors) invalid.add("transfer", e.path("errorCode").getTextValue(), e.path("message").getTextValue());
            throw invalid;
        }
        return createTransfer(u, order, null, System.currentTimeMillis(), "ON_TIME");
    }

    /** POST transfers/{id}/cancel. Returns null when the transfer is unknown; throws IllegalStateException when it can't be cancelled. */
    ObjectNode cancel(User u, String transferId) {
        ObjectNode t = transfer(u, transferId);
        if (t == null) return null;
        if (!t.path("cancelable").getBooleanValue()) throw new IllegalStateException("This transfer can no longer be cancelled.");
        setStatus(t, "CANCELLED", System.currentTimeMillis());
        t.put("cancelable", false);
        for (ObjectNode r : u.recipients.values()) {
            if (r.get("latestTransfer") == t) r.put("modified", iso(System.currentTimeMillis()));
        }
        return t;
    }

    private Order readOrder(User u, JsonNode req) throws Invalid {
        Invalid invalid = new Invalid();
        Order o = new Order();
        o.userId = u.id;
        o.disbursementInfoId = text(req, "disbursementInfoId");
        o.paymentSourceId = text(req, "paymentSourceId");
        o.sendAmount = decimal(req.path("sendAmount"), "amount");
        String currency = text(req.path("sendAmount"), "currencyCode");
        String[] recipientId = new String[1];
        ObjectNode di = o.disbursementInfoId == null ? null : findDisbursementInfo(u, o.disbursementInfoId, recipientId);
        if (di == null) invalid.add("disbursementInfoId", o.disbursementInfoId == null ? "REQUIRED" : "INVALID", "Choose how the recipient gets the money.");
        if (o.paymentSourceId == null || !u.paymentSources.containsKey(o.paymentSourceId)) {
            invalid.add("paymentSourceId", o.paymentSourceId == null ? "REQUIRED" : "INVALID", "Choose how you pay.");
        }
        if (o.sendAmount == null || o.sendAmount.signum() <= 0) invalid.add("sendAmount.amount", "INVALID", "Enter the amount to send.");
        else if (currency != null && !currency.equals(sendCurrency)) invalid.add("sendAmount.currencyCode", "INVALID", "Transfers are sent in " + sendCurrency + ".");
        invalid.throwIfAny();
        o.recipientId = recipientId[0];
        o.sendAmount = o.sendAmount.setScale(2, RoundingMode.DOWN);
        ObjectNode product = product(di);
        if (product != null) {
            BigDecimal min = product.path("minSendAmount").getDecimalValue(), max = product.path("maxSendAmount").getDecimalValue();
            if (o.sendAmount.compareTo(min) < 0 || o.sendAmount.compareTo(max) > 0) {
                invalid.add("sendAmount.amount", "OUT_OF_RANGE", "Send between " + min.toPlainString() + " and " + max.toPlainString() + " " + sendCurrency + ".");
                throw invalid;
            }
        }
        o.pricing = price(di, u.paymentSources.get(o.paymentSourceId), o.sendAmount);
        return o;
    }

    private ArrayNode validate(User u, Order o) {
        ArrayNode errors = NODES.arrayNode();
        String[] rid = new String[1];
        ObjectNode di = findDisbursementInfo(u, o.disbursementInfoId, rid);
        ObjectNode ps = paymentSource(u, o.paymentSourceId);
        if (product(di) == null || o.pricing == null) {
            errors.add(validationError("COUNTRY_NO_LONGER_AVAILABLE", "CRITICAL", "Sending to this country is not available."));
        }
        if (!u.tosAccepted) {
            errors.add(validationError("TERMS_OF_SERVICE_NOT_ACCEPTED", "USER_NEEDED", "Accept the updated User Agreement to continue."));
        }
        if (ps.path("deleted").getBooleanValue()) {
            errors.add(validationError("PAYMENT_SOURCE_DELETED", "USER_NEEDED", "This payment method was removed. Choose another one."));
        } else if (ps.path("onHold").getBooleanValue()) {
            errors.add(validationError("PAYMENT_SOURCE_ON_HOLD", "USER_NEEDED", "This payment method is on hold. Choose another one."));
        } else if (ps.path("expired").getBooleanValue()) {
            errors.add(validationError("CREDIT_CARD_EXPIRED", "USER_NEEDED", "This card has expired. Update it or choose another one."));
        }
        BigDecimal room = sendingRoom(u);
        if (o.sendAmount.compareTo(room) > 0) {
            boolean promote = u.limits.path("selfPromotionAllowed").getBooleanValue();
            errors.add(validationError(promote ? "SENDING_LIMIT_EXCEEDED_SELF_PROMOTION_NEEDED" : "SENDING_LIMIT_EXCEEDED", "USER_NEEDED",
                    "You can send up to " + room.toPlainString() + " " + sendCurrency + " right now."));
        }
        return errors;
    }

    private ObjectNode validationError(String code, String severity, String message) {
        ObjectNode e = NODES.objectNode();
        e.put("errorCode", code);
        e.put("severity", severity);
        e.put("message", message);
        return e;
    }

    /** What the user may still send: the smaller of the per-transfer limit and what is left of the period limit. */
    private BigDecimal sendingRoom(User u) {
        BigDecimal used = BigDecimal.ZERO;
        long since = System.currentTimeMillis() - u.limits.path("periodDays").getLongValue() * 86_400_000L;
        for (ObjectNode t : u.transfers.values()) {
            if (!"CANCELLED".equals(t.path("status").path("code").getTextValue()) && millis(t.path("sent").getTextValue()) >= since) {
                used = used.add(t.path("sendAmount").path("amount").getDecimalValue());
            }
        }
        BigDecimal left = u.limits.path("periodLimit").getDecimalValue().subtract(used).max(BigDecimal.ZERO);
        return left.min(u.limits.path("transactionLimit").getDecimalValue()).setScale(2, RoundingMode.DOWN);
    }

    ObjectNode sendingLimits(User u) {
        ObjectNode l = NODES.objectNode();
        l.put("lowerLimit", money(u.limits.path("lowerLimit").getDecimalValue().setScale(2), sendCurrency));
        l.put("upperLimit", money(sendingRoom(u), sendCurrency));
        l.put("transactionLimit", money(u.limits.path("transactionLimit").getDecimalValue().setScale(2), sendCurrency));
        l.put("trustLevel", u.limits.path("trustLevel").getIntValue());
        l.put("selfPromotionAllowed", u.limits.path("selfPromotionAllowed").getBooleanValue());
        return l;
    }

    private ObjectNode product(ObjectNode di) {
        if (di == null) return null;
        ObjectNode country = countries.get(di.path("countryCode").getTextValue());
        if (country == null) return null;
        for (JsonNode p : country.path("products")) {
            if (p.path("receiveCurrencyCode").getTextValue().equals(di.path("currencyCode").getTextValue())
                    && p.path("sendCurrencyCode").getTextValue().equals(sendCurrency)) {
                return (ObjectNode) p;
            }
        }
        return null;
    }

    /**
     * TransferPricing from this server's rates and fees, computed the way the app's fee calculator does:
     * the first fee band (by start) whose end is above the amount, else the last band; the receive amount
     * is amount x rate rounded half-even to the receive currency's smallest unit.
     */
    ObjectNode price(ObjectNode di, ObjectNode ps, BigDecimal amount) {
        ObjectNode product = product(di);
        if (product == null) return null;
        String receive = product.path("receiveCurrencyCode").getTextValue();
        ObjectNode rate = fx.get(sendCurrency + receive);
        if (rate == null) return null;
        List<JsonNode> bands = new ArrayList<>();
        for (JsonNode f : countries.get(di.path("countryCode").getTextValue()).path("fees")) {
            if (f.path("paymentType").getTextValue().equals(ps.path("type").getTextValue())
                    && f.path("receiveCurrencyCode").getTextValue().equals(receive)) {
                bands.add(f);
            }
        }
        bands.sort(Comparator.comparing((JsonNode f) -> f.path("sendRangeStart").getDecimalValue()));
        BigDecimal fee = BigDecimal.ZERO;
        for (int i = 0; i < bands.size(); i++) {
            if (amount.compareTo(bands.get(i).path("sendRangeEnd").getDecimalValue()) < 0 || i == bands.size() - 1) {
                fee = bands.get(i).path("fee").getDecimalValue();
                break;
            }
        }
        fee = fee.setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal r = rate.path("sendFxRate").getDecimalValue();
        BigDecimal unit = currencies.get(receive).path("smallestUnit").getDecimalValue();
        BigDecimal received = amount.multiply(r).divide(unit, 0, RoundingMode.HALF_EVEN).multiply(unit);
        received = received.setScale(Math.max(0, currencies.get(receive).path("precision").getIntValue()), RoundingMode.HALF_EVEN);
        ObjectNode p = NODES.objectNode();
        p.put("fundingAmount", money(amount.add(fee), sendCurrency));
        p.put("serviceFee", money(fee, sendCurrency));
        p.put("discountAmount", money(BigDecimal.ZERO.setScale(2), sendCurrency));
        p.put("disbursementExchangeRate", exchangeRate(sendCurrency, receive, r));
        p.put("receivingAmount", money(received, receive));
        return p;
    }

    private ObjectNode createTransfer(User u, Order o, String id, long sent, String status) {
        String[] rid = new String[1];
        ObjectNode di = findDisbursementInfo(u, o.disbursementInfoId, rid);
        ObjectNode r = u.recipients.get(rid[0]);
        ObjectNode ps = u.paymentSources.get(o.paymentSourceId);
        ObjectNode t = NODES.objectNode();
        t.put("id", id != null ? id : "t-" + ids.incrementAndGet());
        t.put("userId", u.id);
        t.put("transactionNumber", "T" + transactionNumbers.incrementAndGet());
        t.put("sent", iso(sent));
        t.put("recipientProfile", r.path("profile"));
        t.put("sendAmount", money(o.sendAmount, sendCurrency));
        t.put("receiveAmount", o.pricing.path("receivingAmount"));
        t.put("amountTarget", "SEND_AMOUNT");
        t.put("disbursementExchangeRate", o.pricing.path("disbursementExchangeRate"));
        t.put("serviceFeeAmount", o.pricing.path("serviceFee"));
        t.put("fundingAmount", o.pricing.path("fundingAmount"));
        t.put("fundingExchangeRate", exchangeRate(sendCurrency, sendCurrency, BigDecimal.ONE.setScale(4)));
        t.put("disbursementInfo", di);
        t.put("paymentSource", ps);
        setStatus(t, status, sent);
        refreshCancelable(t);
        u.transfers.put(t.path("id").getTextValue(), t);
        r.put("latestTransfer", t);
        r.put("modified", iso(Math.max(sent, millis(r.path("modified").getTextValue()))));
        return t;
    }

    private static final Map<String, String[]> STATUS_TEXT = new LinkedHashMap<>();
    static {
        STATUS_TEXT.put("ON_TIME", new String[] {"On time", "Your money is on its way.", "We are processing your transfer and it is on schedule."});
        STATUS_TEXT.put("ON_TRACK", new String[] {"On track", "Your money is on its way.", "Your transfer is being delivered."});
        STATUS_TEXT.put("SLIGHT_DELAY", new String[] {"Slight delay", "Your transfer is taking a little longer.", "We are checking a few details; no action is needed."});
        STATUS_TEXT.put("ATTN_NEEDED", new String[] {"Attention needed", "We need more information.", "Please call us so we can complete your transfer."});
        STATUS_TEXT.put("AVAILABLE_FOR_PICKUP", new String[] {"Ready for pickup", "The money is ready for pickup.", "Your recipient can pick up the money with a photo ID and the transaction number."});
        STATUS_TEXT.put("COMPLETED", new String[] {"Completed", "Your money was delivered.", "The money was delivered to your recipient."});
        STATUS_TEXT.put("FINAL_UPDATE", new String[] {"Completed", "Your money was delivered.", "This is the final update for this transfer."});
        STATUS_TEXT.put("CANCEL_IN_PROGRESS", new String[] {"Cancelling", "We are cancelling your transfer.", "Your money will be returned to your payment method."});
        STATUS_TEXT.put("CANCELLED", new String[] {"Cancelled", "This transfer was cancelled.", "The money will be returned to your payment method within 3 to 5 business days."});
    }

    private void setStatus(ObjectNode t, String code, long when) {
        String[] text = STATUS_TEXT.getOrDefault(code, new String[] {code, code, code});
        ObjectNode s = t.putObject("status");
        s.put("code", code);
        s.put("displayName", text[0]);
        s.put("message", text[1]);
        s.put("description", text[2]);
        s.put("lastUpdated", iso(when));
    }

    /** A transfer can be cancelled while it is still under way and within the cancel window after sending. */
    private void refreshCancelable(ObjectNode t) {
        String code = t.path("status").path("code").getTextValue();
        boolean underWay = code.equals("ON_TIME") || code.equals("ON_TRACK") || code.equals("SLIGHT_DELAY") || code.equals("ATTN_NEEDED");
        long window = seed.path("cancelWindowMinutes").getLongValue() * 60_000L;
        t.put("cancelable", underWay && System.currentTimeMillis() - millis(t.path("sent").getTextValue()) < window);
    }

    // ------------------------------------------------------------------ seed loading

    private void loadUser(ObjectNode s) {
        User u = new User();
        u.id = s.path("id").getTextValue();
        u.analyticsId = s.path("analyticsId").getLongValue();
        u.email = s.path("email").getTextValue();
        u.password = s.path("password").getTextValue();
        u.oneTimeCodeRequired = s.path("oneTimeCodeRequired").getBooleanValue();
        u.tosAccepted = s.path("termsOfServiceAccepted").getBooleanValue();
        u.cobrand = s.path("cobrand").getTextValue();
        u.limits = limits(s.path("sendingLimits"));
        ObjectNode given = (ObjectNode) s.path("profile");
        u.profile = senderProfile(u, "sp-" + u.id.substring(2), given);
        users.put(u.id, u);
        for (JsonNode p : s.path("paymentSources")) {
            String number = p.path("accountNumber").getTextValue();
            ObjectNode ps = NODES.objectNode();
            ps.put("id", p.path("id").getTextValue());
            ps.put("userId", u.id);
            ps.put("nickname", p.path("nickname").getTextValue());
            ps.put("type", p.path("type").getTextValue());
            ps.put("accountType", p.path("accountType").getTextValue());
            ps.put("maskedAccountNumber", mask(number));
            ps.put("deleted", false);
            ps.put("restricted", false);
            ps.put("onHold", p.path("onHold").getBooleanValue());
            ps.put("verificationNeeded", false);
            if ("CARD".equals(p.path("type").getTextValue())) {
                ps.put("cardType", cardType(number));
                ps.put("expirationMonth", p.path("expirationMonth").getIntValue());
                ps.put("expirationYear", p.path("expirationYear").getIntValue());
            } else {
                ps.put("routingNumber", p.path("routingNumber").getTextValue());
            }
            ps.put("profile", senderProfile(u, "sp-" + ps.path("id").getTextValue().substring(3), given));
            ps.put("modified", p.path("modified").getTextValue());
            refreshExpired(ps);
            u.paymentSources.put(ps.path("id").getTextValue(), ps);
            u.accountNumbers.put(ps.path("id").getTextValue(), number);
        }
        for (JsonNode rs : s.path("recipients")) {
            String country = rs.path("countryCode").getTextValue();
            ObjectNode r = NODES.objectNode();
            r.put("id", rs.path("id").getTextValue());
            r.put("userId", u.id);
            r.put("modified", rs.path("modified").getTextValue());
            r.put("deleted", false);
            r.put("profile", recipientProfile(rs.path("firstName").getTextValue(), rs.path("lastName").getTextValue(), country,
                    rs.path("phoneNumber").getTextValue()));
            ArrayNode infos = r.putArray("disbursementInfos");
            for (JsonNode d : rs.path("disbursementInfos")) {
                infos.add(disbursementInfo(d.path("id").getTextValue(), country, d.path("type").getTextValue(),
                        d.path("bankName").getTextValue(), d.path("accountNumber").getTextValue(), millis(d.path("created").getTextValue())));
            }
            u.recipients.put(r.path("id").getTextValue(), r);
            JsonNode lt = rs.path("latestTransfer");
            if (!lt.isMissingNode()) {
                Order o = new Order();
                o.userId = u.id;
                o.disbursementInfoId = lt.path("disbursementInfoId").getTextValue();
                o.paymentSourceId = lt.path("paymentSourceId").getTextValue();
                o.sendAmount = lt.path("sendAmount").getDecimalValue().setScale(2);
                o.pricing = price(findDisbursementInfo(u, o.disbursementInfoId, new String[1]), u.paymentSources.get(o.paymentSourceId), o.sendAmount);
                long sent = lt.has("sentMinutesAgo") ? System.currentTimeMillis() - lt.path("sentMinutesAgo").getLongValue() * 60_000L
                        : millis(lt.path("sent").getTextValue());
                ObjectNode t = createTransfer(u, o, lt.path("id").getTextValue(), sent, lt.path("status").getTextValue());
                t.put("transactionNumber", lt.path("transactionNumber").getTextValue());
            }
        }
    }

    private ObjectNode limits(JsonNode overrides) {
        ObjectNode l = NODES.objectNode();
        l.putAll((ObjectNode) seed.path("defaultSendingLimits"));
        if (overrides != null) {
            Iterator<Map.Entry<String, JsonNode>> it = overrides.getFields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                l.put(e.getKey(), e.getValue());
            }
        }
        return l;
    }

    /** SenderProfile: id, userId, names, email, phones, address with state and country as {key,name}. */
    private ObjectNode senderProfile(User u, String id, ObjectNode given) {
        ObjectNode p = NODES.objectNode();
        p.put("id", id);
        p.put("userId", u.id);
        String first = given.path("firstName").getTextValue(), last = given.path("lastName").getTextValue();
        p.put("firstName", first);
        p.put("lastName", last);
        p.put("fullName", (first + " " + last).trim());
        p.put("emailAddress", u.email);
        p.put("phoneNumber", given.path("phoneNumber").getTextValue());
        p.put("mobileNumber", given.path("mobileNumber").getTextValue());
        JsonNode a = given.path("address");
        ObjectNode address = p.putObject("address");
        address.put("address1", a.path("address1").getTextValue());
        address.put("address2", a.path("address2").getTextValue());
        address.put("city", a.path("city").getTextValue());
        JsonNode st = a.path("state");
        String state = st.isTextual() ? st.getTextValue() : st.path("key").getTextValue();
        String stateName = st.isTextual() ? null : st.path("name").getTextValue();
        if (state != null) address.put("state", namedValue(state, stateName != null ? stateName : seed.path("usStates").path(state).getValueAsText()));
        else address.putNull("state");
        address.put("postalCode", a.path("postalCode").getTextValue());
        String country = a.path("country").path("key").getTextValue();
        address.put("country", country == null || country.equals("US") ? namedValue("US", "United States") : namedValue(country, countryName(country)));
        return p;
    }

    private ObjectNode recipientProfile(String first, String last, String countryCode, String phone) {
        ObjectNode p = NODES.objectNode();
        p.put("id", "rp-" + ids.incrementAndGet());
        p.put("firstName", first);
        p.put("lastName", last);
        p.put("fullName", (first + " " + last).trim());
        p.put("phoneNumber", phone);
        p.putObject("address").put("country", namedValue(countryCode, countryName(countryCode)));
        return p;
    }

    private String countryName(String code) {
        return countries.containsKey(code) ? countries.get(code).path("name").getTextValue() : code;
    }

    private static ObjectNode namedValue(String key, String name) {
        ObjectNode v = NODES.objectNode();
        v.put("key", key);
        v.put("name", name);
        return v;
    }

    private ObjectNode disbursementInfo(String id, String countryCode, String type, String bankName, String account, long created) {
        ObjectNode d = NODES.objectNode();
        d.put("id", id);
        d.put("countryCode", countryCode);
        ObjectNode country = countries.get(countryCode);
        d.put("currencyCode", country == null ? null : country.path("products").get(0).path("receiveCurrencyCode").getTextValue());
        d.put("type", type);
        d.put("created", iso(created));
        if ("DEPOSIT".equals(type)) {
            ObjectNode dd = d.putObject("depositDetails");
            dd.putObject("bank").put("name", bankName);
            dd.put("maskedAccountNumber", mask(account));
        } else {
            JsonNode service = seed.path("pickupServices").path(countryCode);
            ObjectNode ds = d.putObject("disbursementService");
            ds.put("id", "ds-" + countryCode);
            ds.put("displayName", service.path("displayName").getTextValue());
            ds.put("shortTaxMessage", service.path("shortTaxMessage").getTextValue());
            ds.put("longTaxMessage", service.path("longTaxMessage").getTextValue());
        }
        return d;
    }

    // ------------------------------------------------------------------ small helpers

    static ObjectNode money(BigDecimal amount, String currency) {
        ObjectNode m = NODES.objectNode();
        m.put("amount", amount);
        m.put("currencyCode", currency);
        return m;
    }

    static ObjectNode exchangeRate(String base, String target, BigDecimal rate) {
        ObjectNode r = NODES.objectNode();
        r.put("base", base);
        r.put("target", target);
        r.put("rate", rate);
        return r;
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static long millis(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    /** Reads a date the way clients send it: epoch millis, ISO instant or date-time (offset +00:00 or +0000), ISO date, or Date.toString(). */
    static Long parseDate(String value) {
        if (value == null || value.isBlank()) return null;
        String v = value.trim();
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        try {
            return java.time.OffsetDateTime.parse(v).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return java.time.OffsetDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return java.time.LocalDateTime.parse(v).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return LocalDate.parse(v).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException ignored) { }
        try {
            return java.time.ZonedDateTime.parse(v, DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) { }
        throw new IllegalArgumentException("Unreadable date: " + value);
    }

    static String text(JsonNode n, String field) {
        JsonNode v = n == null ? null : n.get(field);
        if (v == null || v.isNull()) return null;
        String s = v.isTextual() ? v.getTextValue() : v.toString();
        return s.isBlank() ? null : s;
    }

    private static Integer integer(JsonNode n, String field) {
        String s = text(n, field);
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static BigDecimal decimal(JsonNode n, String field) {
        String s = text(n, field);
        try {
            return s == null ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String digits(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? null : d;
    }

    static String mask(String number) {
        if (number == null) return null;
        return "****" + number.substring(Math.max(0, number.length() - 4));
    }

    private static boolean isPast(int month, int year) {
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        return year * 12 + month < now.getYear() * 12 + now.getMonthValue();
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean abaRouting(String r) {
        if (!r.matches("\\d{9}")) return false;
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (r.charAt(i) - '0') * w[i % 3];
        return sum % 10 == 0;
    }

    private static String cardType(String n) {
        if (n.startsWith("4")) return "VISA";
        if (n.matches("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) return "MASTERCARD";
        if (n.matches("^3[47].*")) return "AMEX";
        if (n.matches("^(6011|65|64[4-9]).*")) return "DISCOVER";
        if (n.matches("^(36|38|30[0-5]).*")) return "DINERS";
        return "UNKNOWN";
    }
}
