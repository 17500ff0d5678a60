/*
 * Stand-in for the app's servers, which can't be had here: the OAuth2 auth server (/auth/), the "mapi"
 * API server (/mapi/, JSON in a {"data":{...}} envelope, plus the HTML content pages), the usablenet
 * mobile site's "send to someone new" web flow (/m/), and the website and Walmart website (/website/,
 * /walmart/) that the app opens in a browser. It answers every call in ../shared/server-api.md on a
 * loopback port, doing the work in memory (Bank) from stubs/server/seed.json. Plain Java 17: the JDK's
 * com.sun.net.httpserver and Jackson 1; no Android and no app classes.
 *
 * Start it alone: see README.md, "Stand-in server". In tests: new StubServer(0).start(), then getPort().
 */
package com.lorletro.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public class StubServer {

    // Field names of the auth server's JSON (the app's auth.model classes read these).
    static final String CLIENT_ID = "client_id";
    static final String ACCESS_TOKEN = "access_token";
    static final String REFRESH_TOKEN = "refresh_token";
    static final String TOKEN_TYPE = "token_type";
    static final String EXPIRES_IN = "expires_in";
    static final String OTP_REQUIRED = "one_time_password_required";
    static final String MESSAGE = "message";

    /** Where the mobile site sends the WebView when a transfer is done; the app's MobileSiteWebViewClient catches it. */
    static final String SEND_FLOW_COMPLETED = "xoom-app:/send-flow-completed?transactionId=";

    private static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final String HTML_TYPE = "text/html;charset=UTF-8";

    private final int requestedPort;
    private final File seedFile;
    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private Bank bank;
    private HttpServer server;
    private ExecutorService executor;

    private static class Session {
        String userId, clientId, code;
        long expiresAt;
        int failures;
    }

    private final Map<String, String> clients = new HashMap<>();          // client_id -> client_secret
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Session> otpSessions = new HashMap<>();     // partial access token -> pending code
    private final Map<String, Session> webSessions = new HashMap<>();     // mobile site session
    private final Map<String, String> lastCodes = new HashMap<>();        // email -> last one-time code sent

    public StubServer(int port) {
        this(port, findSeed());
    }

    public StubServer(int port, File seedFile) {
        this.requestedPort = port;
        this.seedFile = seedFile;
    }

    public synchronized void start() throws IOException {
        bank = new Bank(seedFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last one-time code "texted" to the account with this email (what a tester would read off the phone). */
    public String oneTimeCode(String email) {
        synchronized (lock) {
            return lastCodes.get(email.toLowerCase(Locale.US));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer s = new StubServer(port);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        String base = "http://localhost:" + s.getPort() + "/";
        System.out.println("Stand-in server at " + base + "  (mapi: " + base + "mapi/  auth: " + base + "auth/  mobile site: "
                + base + "m/  website: " + base + "website/  walmart: " + base + "walmart/)");
        new CountDownLatch(1).await();
    }

    private static File findSeed() {
        String given = System.getProperty("stubserver.seed");
        if (given != null) return new File(given);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + System.getProperty("user.dir") + "; set -Dstubserver.seed");
    }

    // ================================================================== HTTP plumbing

    private static class Reply {
        int status = 200;
        String type;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        Reply withStatus(int s) {
            status = s;
            return this;
        }
    }

    private static class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Fail(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    private static class Call {
        final String method, path, body;
        final Headers headers;
        final Map<String, String> query;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.US);
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        JsonNode json() throws Fail {
            if (body.isBlank()) return Bank.NODES.objectNode();
            try {
                JsonNode n = Bank.JSON.readTree(body);
                // A client that posts a JSON-encoded string holding the object gets it read through.
                if (n.isTextual()) n = Bank.JSON.readTree(n.getTextValue());
                return n;
            } catch (IOException e) {
                throw new Fail(errors(400, "", "INVALID_JSON", "The request body is not valid JSON."));
            }
        }

        String bearer() {
            String a = headers.getFirst("Authorization");
            return a != null && a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
        }
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Call call = new Call(ex);
            synchronized (lock) {
                reply = route(call);
            }
        } catch (Fail f) {
            reply = f.reply;
        } catch (Bank.Invalid invalid) {
            reply = json(422, errorsBody(invalid.errors));
        } catch (Exception e) {
            e.printStackTrace();
            reply = errors(500, "", "SERVER_ERROR", String.valueOf(e));
        }
        try {
            Headers h = ex.getResponseHeaders();
            reply.headers.forEach(h::set);
            if (reply.type != null) h.set("Content-Type", reply.type);
            boolean empty = reply.body == null || reply.status == 204 || reply.status == 304;
            ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private Reply route(Call c) throws Exception {
        String p = c.path;
        if (p.startsWith("/mapi/")) return mapi(c, p.substring(6));
        if (p.startsWith("/auth/")) return auth(c, p.substring(6));
        if (p.startsWith("/m/")) return mobileSite(c, p.substring(3));
        if (p.startsWith("/website/") || p.startsWith("/walmart/")) return website(c, p);
        return errors(404, "", "NOT_FOUND", "No such resource: " + p);
    }

    // ================================================================== auth server (no envelope)

    private Reply auth(Call c, String path) throws Fail {
        switch (path) {
            case "v2/oauth2/clients":
                requireMethod(c, "POST");
                return registerClient(c.form());
            case "v2/oauth2/tokens":
                requireMethod(c, "POST");
                return tokens(c);
            case "v2/oneTimePasswords":
                return newOneTimeCode(c);
            default:
                return oauthError(404, "invalid_request", "No such resource: /auth/" + path);
        }
    }

    private Reply registerClient(Map<String, String> form) {
        if (!"XOOM_MOBILE_APP".equals(form.get("client_type"))) {
            return oauthError(400, "invalid_request", "client_type must be XOOM_MOBILE_APP.");
        }
        String secret = form.get("client_secret");
        if (secret == null || secret.isBlank()) return oauthError(400, "invalid_request", "client_secret is required.");
        String id = "c-" + token(12);
        clients.put(id, secret);
        ObjectNode o = Bank.NODES.objectNode();
        o.put(CLIENT_ID, id);
        return json(200, o);
    }

    private Reply tokens(Call c) {
        String clientId = clientOf(c);
        if (clientId == null) return oauthError(401, "invalid_client", "Unknown client or wrong client credentials.");
        Map<String, String> form = c.form();
        String grant = form.get("grant_type");
        if (grant == null) return oauthError(400, "invalid_request", "grant_type is required.");
        switch (grant) {
            case "password":
                return passwordGrant(clientId, form);
            case "one_time_password":
                return oneTimePasswordGrant(clientId, form);
            case "refresh_token": {
                Session r = refreshTokens.get(String.valueOf(form.get("refresh_token")));
                if (r == null || r.expiresAt < now() || !r.clientId.equals(clientId)) {
                    return oauthError(400, "invalid_grant", "The refresh token is invalid or has expired. Please log in again.");
                }
                return json(200, issueTokens(bank.users.get(r.userId), clientId, form.get("refresh_token")));
            }
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant_type: " + grant);
        }
    }

    private Reply passwordGrant(String clientId, Map<String, String> form) {
        String username = form.get("username"), password = form.get("password");
        if (username == null || password == null) return oauthError(400, "invalid_request", "username and password are required.");
        Bank.User u = bank.userByEmail(username);
        if (u != null && u.lockedUntil > now()) return locked();
        if (u == null || !u.password.equals(password)) {
            if (u != null && ++u.failedLogins >= bank.seed.path("maxFailedLogins").getIntValue()) {
                u.lockedUntil = now() + bank.seed.path("lockMinutes").getLongValue() * 60_000L;
                u.failedLogins = 0;
                return locked();
            }
            return oauthError(400, "invalid_grant", "The email address or password is incorrect.");
        }
        u.failedLogins = 0;
        if (!u.oneTimeCodeRequired) return json(200, issueTokens(u, clientId, null));
        Session otp = new Session();
        otp.userId = u.id;
        otp.clientId = clientId;
        otp.expiresAt = now() + bank.seed.path("oneTimeCodeSeconds").getLongValue() * 1000L;
        String partial = token(24);
        otpSessions.put(partial, otp);
        ObjectNode o = Bank.NODES.objectNode();
        o.put(ACCESS_TOKEN, partial);
        o.put(TOKEN_TYPE, "bearer");
        o.put(EXPIRES_IN, bank.seed.path("oneTimeCodeSeconds").getLongValue());
        o.put(OTP_REQUIRED, true);
        o.put(MESSAGE, sendCode(u, otp));
        return json(200, o);
    }

    private Reply oneTimePasswordGrant(String clientId, Map<String, String> form) {
        String partial = form.get("access_token");
        Session otp = partial == null ? null : otpSessions.get(partial);
        if (otp == null || otp.expiresAt < now() || !otp.clientId.equals(clientId)) {
            return oauthError(401, "invalid_token", "The security code session has expired. Please log in again.");
        }
        Bank.User u = bank.users.get(otp.userId);
        if (!otp.code.equals(form.get("one_time_password"))) {
            if (++otp.failures >= bank.seed.path("maxFailedLogins").getIntValue()) {
                otpSessions.remove(partial);
                return locked();
            }
            return oauthError(400, "invalid_grant", "The security code is incorrect.");
        }
        otpSessions.remove(partial);
        return json(200, issueTokens(u, clientId, null));
    }

    /** v2/oneTimePasswords with the partial session's Bearer: sends a new code. */
    private Reply newOneTimeCode(Call c) {
        String partial = c.bearer();
        Session otp = partial == null ? null : otpSessions.get(partial);
        if (otp == null || otp.expiresAt < now()) {
            return oauthError(401, "invalid_token", "The security code session has expired. Please log in again.");
        }
        otp.failures = 0;
        otp.expiresAt = now() + bank.seed.path("oneTimeCodeSeconds").getLongValue() * 1000L;
        ObjectNode o = Bank.NODES.objectNode();
        o.put(MESSAGE, sendCode(bank.users.get(otp.userId), otp));
        return json(200, o);
    }

    private String sendCode(Bank.User u, Session otp) {
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        lastCodes.put(u.email.toLowerCase(Locale.US), otp.code);
        String phone = u.profile.path("phoneNumber").getTextValue();
        System.out.println("[stub-server] one-time code for " + u.email + ": " + otp.code);
        return "We sent a security code to your phone ending in " + phone.substring(phone.length() - 4) + ".";
    }

    private ObjectNode issueTokens(Bank.User u, String clientId, String refreshToken) {
        Session s = new Session();
        s.userId = u.id;
        s.clientId = clientId;
        long seconds = bank.seed.path("accessTokenSeconds").getLongValue();
        s.expiresAt = now() + seconds * 1000L;
        String access = token(24);
        accessTokens.put(access, s);
        if (refreshToken == null) {
            Session r = new Session();
            r.userId = u.id;
            r.clientId = clientId;
            r.expiresAt = now() + bank.seed.path("refreshTokenSeconds").getLongValue() * 1000L;
            refreshToken = token(32);
            refreshTokens.put(refreshToken, r);
        }
        ObjectNode o = Bank.NODES.objectNode();
        o.put(ACCESS_TOKEN, access);
        o.put(TOKEN_TYPE, "bearer");
        o.put(EXPIRES_IN, seconds);
        o.put(REFRESH_TOKEN, refreshToken);
        o.put(OTP_REQUIRED, false);
        return o;
    }

    private Reply locked() {
        return oauthError(403, "attempts_exceeded", "Too many attempts. Please wait " + bank.seed.path("lockMinutes").getIntValue()
                + " minutes and try again.");
    }

    private String clientOf(Call c) {
        String a = c.headers.getFirst("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String id = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(clients.get(id)) ? id : null;
    }

    /** The user of a valid (full) access token, or a 401 invalid_token failure. */
    private Bank.User user(String bearer) throws Fail {
        Session s = bearer == null ? null : accessTokens.get(bearer);
        if (s == null || s.expiresAt < now()) {
            if (s != null) accessTokens.remove(bearer);
            throw new Fail(oauthError(401, "invalid_token", s == null ? "The access token is invalid." : "The access token expired."));
        }
        return bank.users.get(s.userId);
    }

    // ================================================================== mapi (JSON in {"data":{...}})

    private Reply mapi(Call c, String path) throws Exception {
        String[] s = path.split("/");
        if (path.equals("app/compatibility")) {
            requireMethod(c, "GET");
            ObjectNode compat = Bank.NODES.objectNode();
            compat.put("isCompatible", bank.isCompatible(c.query.get("AppReleaseVersion")));
            return data("compatibility", compat);
        }
        if (s.length < 2 || !s[0].equals("v1")) return errors(404, "", "NOT_FOUND", "No such resource: /mapi/" + path);
        switch (s[1]) {
            case "countries":
                requireMethod(c, "GET");
                if (s.length == 2) return cached(c, data("countries", bank.countryList()));
                ObjectNode detail = bank.countryDetail(s[2]);
                if (detail == null) return errors(404, "countryCode", "NOT_FOUND", "Unknown country: " + s[2]);
                return json(200, envelope(detail));
            case "fx":
                requireMethod(c, "GET");
                return data("exchangeRates", bank.exchangeRates());
            case "fees": {
                requireMethod(c, "GET");
                Long after;
                try {
                    after = Bank.parseDate(c.query.get("changedAfter"));
                } catch (IllegalArgumentException e) {
                    throw new Bank.Invalid().add("changedAfter", "INVALID_FORMAT", e.getMessage());
                }
                return data("countryFees", bank.countryFees(after));
            }
            case "content":
                requireMethod(c, "GET");
                return content(s.length > 2 ? s[2] : "");
            case "users":
                return users(c, s);
            default:
                return errors(404, "", "NOT_FOUND", "No such resource: /mapi/" + path);
        }
    }

    private Reply users(Call c, String[] s) throws Exception {
        if (s.length == 2) {
            requireMethod(c, "POST");
            return json(201, envelope("user", bank.userJson(bank.signUp(c.json()))));
        }
        Bank.User u = user(c.bearer());
        if (!s[2].equals("me") && !s[2].equals(u.id)) {
            throw new Fail(oauthError(403, "access_denied", "This access token does not belong to user " + s[2] + "."));
        }
        String what = s.length > 3 ? s[3] : "";
        String id = s.length > 4 ? s[4] : null;
        switch (what) {
            case "":
                requireMethod(c, "GET");
                return data("user", bank.userJson(u));
            case "tos":
                requireMethod(c, "PUT");
                u.tosAccepted = true;
                return data("user", bank.userJson(u));
            case "payment-sources":
                if (id == null) {
                    if (c.method.equals("POST")) return json(201, envelope("paymentSource", bank.savePaymentSource(u, null, c.json())));
                    requireMethod(c, "GET");
                    return cached(c, data("paymentSources", bank.paymentSourceList(u)));
                }
                ObjectNode ps = bank.paymentSource(u, id);
                if (ps == null) return errors(404, "paymentSourceId", "NOT_FOUND", "Unknown payment source: " + id);
                switch (c.method) {
                    case "GET":
                        return data("paymentSource", ps);
                    case "PUT":
                        if (ps.path("deleted").getBooleanValue()) return errors(404, "paymentSourceId", "NOT_FOUND", "This payment source was deleted.");
                        return data("paymentSource", bank.savePaymentSource(u, ps, c.json()));
                    case "DELETE":
                        if (!bank.deletePaymentSource(u, id)) return errors(404, "paymentSourceId", "NOT_FOUND", "This payment source was deleted.");
                        Reply r = new Reply();
                        r.status = 204;
                        return r;
                    default:
                        throw new Fail(methodNotAllowed());
                }
            case "recipients":
                requireMethod(c, "GET");
                if (id == null) {
                    Long after, before;
                    try {
                        after = Bank.parseDate(c.query.get("changedAfter"));
                        before = Bank.parseDate(c.query.get("changedBefore"));
                    } catch (IllegalArgumentException e) {
                        throw new Bank.Invalid().add("changedAfter", "INVALID_FORMAT", e.getMessage());
                    }
                    return data("recipients", bank.recipientList(u, after, before));
                }
                ObjectNode r = bank.recipient(u, id);
                if (r == null) return errors(404, "recipientId", "NOT_FOUND", "Unknown recipient: " + id);
                return data("recipient", r);
            case "transfers":
                if ("review".equals(id)) {
                    requireMethod(c, "POST");
                    return data("transferReview", bank.review(u, c.json()));
                }
                if ("send".equals(id)) {
                    requireMethod(c, "POST");
                    return data("transferSend", bank.send(u, c.json()));
                }
                if (id == null) return errors(404, "", "NOT_FOUND", "No such resource.");
                ObjectNode t;
                if (s.length > 5 && s[5].equals("cancel")) {
                    requireMethod(c, "POST");
                    try {
                        t = bank.cancel(u, id);
                    } catch (IllegalStateException e) {
                        return errors(409, "transferId", "TRANSFER_NOT_CANCELABLE", e.getMessage());
                    }
                } else {
                    requireMethod(c, "GET");
                    t = bank.transfer(u, id);
                }
                if (t == null) return errors(404, "transferId", "NOT_FOUND", "Unknown transfer: " + id);
                return data("transfer", t);
            default:
                return errors(404, "", "NOT_FOUND", "No such resource.");
        }
    }

    /** GET with ETag: 304 when If-None-Match names the current body. */
    private Reply cached(Call c, Reply r) throws Exception {
        String etag = "\"" + hex(MessageDigest.getInstance("SHA-1").digest(r.body)).substring(0, 20) + "\"";
        r.header("ETag", etag);
        String ifNoneMatch = c.headers.getFirst("If-None-Match");
        if (ifNoneMatch != null && (ifNoneMatch.contains(etag) || ifNoneMatch.trim().equals("*"))) {
            Reply notModified = new Reply();
            notModified.status = 304;
            notModified.header("ETag", etag);
            return notModified;
        }
        return r;
    }

    private Reply content(String page) {
        String html;
        long window = bank.seed.path("cancelWindowMinutes").getLongValue();
        switch (page) {
            case "user-agreement":
                html = "<h1>User Agreement</h1>"
                        + "<p>This agreement covers the money transfer services you use through this app. By creating an account or sending "
                        + "money you accept it.</p>"
                        + "<h2>1. Your account</h2><p>Keep your password and security codes to yourself. You are responsible for "
                        + "transfers made with your login.</p>"
                        + "<h2>2. Transfers</h2><p>Before you send, we show you the fee, the exchange rate and the amount your recipient "
                        + "gets. Sending limits apply and may change with your account's history.</p>"
                        + "<h2>3. Cancelling</h2><p>You can cancel a transfer within " + window + " minutes of sending it, unless the money "
                        + "has already been picked up or deposited.</p>"
                        + "<h2>4. Your information</h2><p>How we use and protect your information is described in our "
                        + "<a href=\"xoom-app:/privacy-policy\">Privacy Policy</a>.</p>";
                break;
            case "privacy-policy":
                html = "<h1>Privacy Policy</h1>"
                        + "<p>We collect the information needed to send your money: your name, contact details, payment details, and "
                        + "your recipients' names and payout details.</p>"
                        + "<h2>How we use it</h2><p>To process transfers, to prevent fraud, to meet legal duties and to contact you "
                        + "about your account.</p>"
                        + "<h2>Sharing</h2><p>We share information only with the banks and payout partners that complete your transfer, "
                        + "and where the law requires it.</p>"
                        + "<h2>Your choices</h2><p>You can update your profile in the app and ask us to close your account at any time.</p>";
                break;
            case "cfpb-rights":
                html = "<h1>Your Rights</h1>"
                        + "<h2>What to do if you think there has been an error or problem</h2>"
                        + "<p>If you think there has been an error or problem with your remittance transfer, call us or write to us within "
                        + "180 days of the date we promised that funds would be made available to the recipient. We will determine whether "
                        + "an error occurred within 90 days and correct it promptly.</p>"
                        + "<h2>What to do if you want to cancel a remittance transfer</h2>"
                        + "<p>You have the right to cancel a remittance transfer and obtain a refund of all funds paid to us, including any "
                        + "fees, if you ask within " + window + " minutes after you paid for the transfer and the funds have not been picked "
                        + "up or deposited.</p>"
                        + "<p>For questions or complaints, contact the Consumer Financial Protection Bureau.</p>";
                break;
            default:
                return errors(404, "", "NOT_FOUND", "No such content: " + page);
        }
        return html(200, html);
    }

    // ================================================================== usablenet mobile site: "send to someone new"

    private Reply mobileSite(Call c, String path) throws Exception {
        if (path.equals("sendmoney/complete")) {
            String txn = c.query.getOrDefault("transactionId", "");
            String target = SEND_FLOW_COMPLETED + enc(txn);
            return html(200, page("Money sent", "<h1>Your money is on its way</h1><p>Transaction number " + esc(txn) + ".</p>"
                    + "<p><a id=\"done\" href=\"" + esc(target) + "\">Done</a></p>"
                    + "<script>window.location.replace(" + jsString(target) + ");</script>"));
        }
        if (!path.equals("sendmoney")) return html(404, page("Not found", "<p>No such page.</p>"));
        if (c.method.equals("GET")) {
            Bank.User u;
            try {
                u = user(c.bearer());
            } catch (Fail f) {
                return html(401, page("Please log in", "<h1>Please log in</h1><p>Your session has expired. Log in again in the app.</p>"));
            }
            Session web = new Session();
            web.userId = u.id;
            web.expiresAt = now() + 30 * 60_000L;
            String id = token(16);
            webSessions.put(id, web);
            Map<String, String> values = new HashMap<>();
            values.put("countryCode", c.query.getOrDefault("receiveCountryCode", ""));
            return html(200, sendForm(u, id, values, null)).header("Set-Cookie", "m_session=" + id + "; Path=/m/; HttpOnly");
        }
        requireMethod(c, "POST");
        Map<String, String> f = c.form();
        String sessionId = f.getOrDefault("session", cookie(c, "m_session"));
        Session web = sessionId == null ? null : webSessions.get(sessionId);
        if (web == null || web.expiresAt < now()) {
            return html(401, page("Please log in", "<h1>Please log in</h1><p>Your session has expired. Log in again in the app.</p>"));
        }
        Bank.User u = bank.users.get(web.userId);
        Bank.Invalid invalid = new Bank.Invalid();
        String first = trim(f.get("firstName")), last = trim(f.get("lastName")), country = trim(f.get("countryCode"));
        String method = trim(f.get("deliveryMethod")), bankName = trim(f.get("bankName")), account = Bank.digits(f.get("accountNumber"));
        String psId = trim(f.get("paymentSourceId"));
        if (first == null) invalid.add("firstName", "REQUIRED", "Enter your recipient's first name.");
        if (last == null) invalid.add("lastName", "REQUIRED", "Enter your recipient's last name.");
        if (country == null || !bank.countries.containsKey(country)) invalid.add("countryCode", "REQUIRED", "Choose the country.");
        if (!"DEPOSIT".equals(method) && !"PICKUP".equals(method)) invalid.add("deliveryMethod", "REQUIRED", "Choose how the money is received.");
        if ("DEPOSIT".equals(method)) {
            if (bankName == null) invalid.add("bankName", "REQUIRED", "Enter the bank's name.");
            if (account == null || account.length() < 4 || account.length() > 20) invalid.add("accountNumber", "INVALID", "Enter the bank account number.");
        }
        BigDecimal amount = null;
        try {
            amount = new BigDecimal(f.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            invalid.add("amount", "INVALID", "Enter the amount to send.");
        }
        if (psId == null && trim(f.get("cardNumber")) != null) {
            try {
                psId = bank.savePaymentSource(u, null, cardRequest(u, f)).path("id").getTextValue();
                f.put("paymentSourceId", psId);
            } catch (Bank.Invalid e) {
                invalid.errors.addAll(e.errors);
            }
        } else if (psId == null || bank.paymentSource(u, psId) == null) invalid.add("paymentSourceId", "REQUIRED", "Choose how you pay.");
        if (invalid.errors.size() > 0) return html(200, sendForm(u, sessionId, f, invalid.errors));
        ObjectNode r = bank.addRecipient(u, first, last, country, method, bankName, account);
        try {
            ObjectNode t = bank.sendNow(u, r.path("disbursementInfos").get(0).path("id").getTextValue(), psId, amount);
            return new Reply().header("Location", "/m/sendmoney/complete?transactionId=" + enc(t.path("transactionNumber").getTextValue()))
                    .withStatus(303);
        } catch (Bank.Invalid e) {
            u.recipients.remove(r.path("id").getTextValue());
            return html(200, sendForm(u, sessionId, f, e.errors));
        }
    }

    private String sendForm(Bank.User u, String sessionId, Map<String, String> v, ArrayNode errors) {
        StringBuilder b = new StringBuilder("<h1>Send to someone new</h1>");
        if (errors != null) {
            b.append("<ul class=\"errors\">");
            for (JsonNode e : errors) b.append("<li>").append(esc(e.path("description").getTextValue())).append("</li>");
            b.append("</ul>");
        }
        b.append("<form method=\"post\" action=\"/m/sendmoney\">")
                .append("<input type=\"hidden\" name=\"session\" value=\"").append(esc(sessionId)).append("\">")
                .append(field("First name", "firstName", v)).append(field("Last name", "lastName", v))
                .append("<label>Country <select name=\"countryCode\">");
        for (ObjectNode country : bank.countries.values()) {
            String code = country.path("countryCode").getTextValue();
            b.append(option(code, country.path("name").getTextValue(), v.get("countryCode")));
        }
        b.append("</select></label><label>Receives by <select name=\"deliveryMethod\">")
                .append(option("DEPOSIT", "Bank deposit", v.get("deliveryMethod")))
                .append(option("PICKUP", "Cash pickup", v.get("deliveryMethod")))
                .append("</select></label>")
                .append(field("Bank name (bank deposit)", "bankName", v)).append(field("Account number (bank deposit)", "accountNumber", v))
                .append(field("Amount to send (" + bank.sendCurrency + ")", "amount", v))
                .append("<label>Pay with <select name=\"paymentSourceId\">");
        for (JsonNode ps : bank.paymentSourceList(u)) {
            String label = (ps.path("nickname").isTextual() ? ps.path("nickname").getTextValue() + " " : "") + ps.path("maskedAccountNumber").getTextValue();
            b.append(option(ps.path("id").getTextValue(), label, v.get("paymentSourceId")));
        }
        b.append(option("", "A new card", v.get("paymentSourceId"))).append("</select></label>")
                .append(field("Card number (new card)", "cardNumber", v)).append(field("Expiration month (MM)", "expirationMonth", v))
                .append(field("Expiration year (YYYY)", "expirationYear", v)).append(field("Security code", "cvv", v))
                .append(field("Billing street address", "address1", v)).append(field("City", "city", v))
                .append("<label>State <select name=\"state\">").append(option("", "Choose", v.get("state")));
        JsonNode states = bank.seed.path("usStates");
        for (Iterator<String> it = states.getFieldNames(); it.hasNext();) {
            String key = it.next();
            b.append(option(key, states.path(key).getTextValue(), v.get("state")));
        }
        b.append("</select></label>").append(field("ZIP code", "postalCode", v))
                .append("<button type=\"submit\">Send money</button></form>");
        return page("Send to someone new", b.toString());
    }

    /** The page's new card as a mapi PaymentSourceRequest, in the user's name and phone with the billing address given. */
    private static ObjectNode cardRequest(Bank.User u, Map<String, String> f) {
        ObjectNode req = Bank.NODES.objectNode();
        req.put("type", "CARD");
        req.put("accountNumber", f.get("cardNumber"));
        for (String k : new String[] {"expirationMonth", "expirationYear", "cvv"}) req.put(k, f.get(k));
        ObjectNode profile = req.putObject("profile");
        profile.putAll(u.profile);
        ObjectNode address = profile.putObject("address");
        for (String k : new String[] {"address1", "city", "postalCode"}) address.put(k, f.get(k));
        address.putObject("state").put("key", f.get("state"));
        return req;
    }

    private Reply website(Call c, String path) {
        String site = path.startsWith("/walmart/") ? "Walmart money transfers" : "Website";
        return html(200, page(site, "<h1>" + site + "</h1><p>This is the stand-in for the page " + esc(path) + ".</p>"));
    }

    // ================================================================== reply helpers

    private static Reply json(int status, JsonNode body) {
        Reply r = new Reply();
        r.status = status;
        r.type = JSON_TYPE;
        try {
            r.body = Bank.JSON.writeValueAsBytes(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    private static ObjectNode envelope(String name, JsonNode value) {
        ObjectNode data = Bank.NODES.objectNode();
        data.put(name, value);
        return envelope(data);
    }

    private static ObjectNode envelope(ObjectNode data) {
        ObjectNode o = Bank.NODES.objectNode();
        o.put("data", data);
        return o;
    }

    private static Reply data(String name, JsonNode value) {
        return json(200, envelope(name, value));
    }

    private static Reply errors(int status, String path, String code, String description) {
        return json(status, errorsBody(new Bank.Invalid().add(path, code, description).errors));
    }

    private static ObjectNode errorsBody(ArrayNode list) {
        ObjectNode o = Bank.NODES.objectNode();
        o.put("errors", list);
        return o;
    }

    private static Reply oauthError(int status, String error, String description) {
        ObjectNode o = Bank.NODES.objectNode();
        o.put("error", error);
        o.put("error_description", description);
        return json(status, o);
    }

    private static Reply html(int status, String html) {
        Reply r = new Reply();
        r.status = status;
        r.type = HTML_TYPE;
        r.body = html.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px}label{display:block;margin:8px 0}"
                + "input,select{display:block;width:100%}.errors{color:#b00}</style></head><body>" + body + "</body></html>";
    }

    private static String field(String label, String name, Map<String, String> v) {
        return "<label>" + esc(label) + " <input name=\"" + name + "\" value=\"" + esc(v.getOrDefault(name, "")) + "\"></label>";
    }

    private static String option(String value, String label, String selected) {
        return "<option value=\"" + esc(value) + "\"" + (value.equals(selected) ? " selected" : "") + ">" + esc(label) + "</option>";
    }

    private static void requireMethod(Call c, String method) throws Fail {
        if (!c.method.equals(method)) throw new Fail(methodNotAllowed());
    }

    private static Reply methodNotAllowed() {
        return errors(405, "", "METHOD_NOT_ALLOWED", "Method not allowed.");
    }

    // ================================================================== small helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String cookie(Call c, String name) {
        String all = c.headers.getFirst("Cookie");
        if (all == null) return null;
        for (String part : all.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    private static String trim(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static String jsString(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c") + "\"";
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }
}
