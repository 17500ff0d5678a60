/*
 * Exposes HTTP endpoints for users, their payment sources, recipients and transfers as plain Java
 * methods, all resolved against one base path. Every public method follows the same sequence: it
 * takes an invoker from the injected factory, rejects null required arguments with a
 * RuntimeException, and builds a path template plus path, query and form maps through the invoker.
 * It then gets a RestTemplate for the header names that endpoint uses and runs the request with
 * execute. Methods that return a value turn the string response into a model object or list with
 * unpack or unpackList. The only state the methods share is the base path and the factory; each
 * request builds its own maps and template.
 */
package com.lorletro.android.mapi.api;

import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.mapi.model.PaymentSource;
import com.lorletro.android.mapi.model.PaymentSourceRequest;
import com.lorletro.android.mapi.model.Recipient;
import com.lorletro.android.mapi.model.ReviewTransferResponse;
import com.lorletro.android.mapi.model.SendTransferResponse;
import com.lorletro.android.mapi.model.Transfer;
import com.lorletro.android.mapi.model.TransferRequest;
import com.lorletro.android.mapi.model.User;
import com.lorletro.android.mapi.model.UserRequest;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class UsersApi {
    /**
     * Every endpoint path is formed by appending a template such as "/users/{userId}" to this
     * value. Because it is package-private and not final, code in the same package can point the
     * whole API at another server by reassigning it before calls are made.
     */
    String basePath = "https://server.example:27288/mapi/v1";
    /**
     * Source of invokers; getInvoker reads it on every request, so it must be set before any
     * endpoint method is called.
     */
    BaseApiInvoker.Factory apiInvokerFactory;

    /**
     * The factory is stored as given with no null check; a null factory only fails later, with a
     * NullPointerException on the first request.
     */
    public UsersApi(BaseApiInvoker.Factory apiInvokerFactory) {
        this.apiInvokerFactory = apiInvokerFactory;
    }

    /**
     * Each endpoint method calls this once at its start and uses that invoker for the map
     * building, template lookup, execute and unpack steps of one request. Subclasses can override
     * it to supply a different invoker.
     */
    protected BaseApiInvoker getInvoker() {
        return apiInvokerFactory.get();
    }

    /**
     * Create a new user.
     */
    public void createUser (UserRequest body) {
        // The invoker is fetched before the argument check, so the factory is consulted even when
        // the call then fails on a null body.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameter 'body' is set
        if (body == null) {
            // A null body stops the call here, before any path or map is built and before any
            // request is sent.
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        // Passed to execute for every endpoint in this class, including GET and DELETE calls whose
        // body argument is null.
        final String[] contentTypes = { "application/json" };


        // The template is chosen from header names alone; this endpoint is the only one here that
        // lists the device id header and is one of two that list the black-box string header. It
        // does not list Authorization, unlike every other endpoint in the class.
        final RestTemplate restTemplate = invoker.templateForHeaders("Content-Type", "X-Xoom-BlackBoxString", "X-Xoom-DeviceId", "Accept-Language");

        // The response entity is discarded, so callers learn of a failure only through whatever
        // execute itself throws.
        invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, body, contentTypes);
    }

    /**
     * Retrieve user by user id.
     */
    public User findUserById (String userId) {
        // Same order as the other lookups: take an invoker, validate, build maps, pick a template,
        // execute, then unpack.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameter 'userId' is set
        if (userId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Only the Authorization header name is requested for this lookup, so the template carries
        // no language or caching header names.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        // unpack converts the string body of the response into a User; the class literal tells it
        // which model type to build.
        return invoker.<User>unpack(responseEntity, User.class);
    }

    /**
     * Retrieve the user of the access token.
     */
    public User findAuthenticatedUser () {
        // Takes no arguments, so there is no validation step; the "/users/me" path has no
        // placeholder, and the path map is built empty.
        BaseApiInvoker invoker = this.getInvoker();

        // create path and map variables
        String path = this.basePath + "/users/me";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // The user is identified only through what the Authorization header carries, since no user
        // id appears in the path.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<User>unpack(responseEntity, User.class);
    }

    /**
     * Accept the *Terms of Service*.
     */
    public User acceptTermsOfService (String userId) {
        // A null userId throws before the "/users/{userId}/tos" path is built.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameter 'userId' is set
        if (userId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/tos";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization");
        // PUT is sent with a null body; the returned User is the server's response after the
        // change.
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "PUT", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<User>unpack(responseEntity, User.class);
    }

    /**
     * Create a new payment source.
     */
    public PaymentSource createPaymentSource (String userId, PaymentSourceRequest body) {
        // Both userId and body are required; if either is null, the call throws before any request
        // is made.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/payment-sources";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Content-Type is listed because this POST carries the request body, along with
        // Authorization and Accept-Language.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "Content-Type");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, body, contentTypes);

        // A single PaymentSource is unpacked from the response to the create call.
        return invoker.<PaymentSource>unpack(responseEntity, PaymentSource.class);
    }

    /**
     * Retrieve all payment sources of the user.
     */
    public List<PaymentSource> findPaymentSources (String userId) {
        // Lists the payment sources of one user; only userId is validated because the endpoint
        // takes no query parameters.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameter 'userId' is set
        if (userId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/payment-sources";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // If-None-Match is among the header names here, as on the other list and single-item GET
        // calls in this class.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "If-None-Match");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        // unpackList is used instead of unpack because the response holds a collection; the
        // element class is passed so each entry becomes a PaymentSource.
        return invoker.unpackList(responseEntity, PaymentSource.class);
    }

    /**
     * Retrieve payment source by source id.
     */
    public PaymentSource findPaymentSourceById (String userId, String paymentSourceId) {
        // Both ids fill placeholders in the path, so neither may be null; the keys given to
        // constructVariableMap match the brace names in the template.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || paymentSourceId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/payment-sources/{paymentSourceId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "paymentSourceId", paymentSourceId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "If-None-Match");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<PaymentSource>unpack(responseEntity, PaymentSource.class);
    }

    /**
     * Update a payment source.
     */
    public PaymentSource updatePaymentSource (String userId, String paymentSourceId, PaymentSourceRequest body) {
        // All three arguments are checked; the same path template is shared with the find and
        // delete calls, and only the method and body differ.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || paymentSourceId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/payment-sources/{paymentSourceId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "paymentSourceId", paymentSourceId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Same header set as createPaymentSource, since this PUT also sends a PaymentSourceRequest
        // body.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "Content-Type");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "PUT", pathParams, queryParams, formParams, body, contentTypes);

        return invoker.<PaymentSource>unpack(responseEntity, PaymentSource.class);
    }

    /**
     * Delete a payment source.
     */
    public void deletePaymentSource (String userId, String paymentSourceId) {
        // Uses the same validation and path map as findPaymentSourceById, but returns nothing.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || paymentSourceId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/payment-sources/{paymentSourceId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "paymentSourceId", paymentSourceId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language");
        // The DELETE response is not unpacked or returned, so any server-side result beyond what
        // execute throws is dropped.
        invoker.execute(restTemplate, path, "DELETE", pathParams, queryParams, formParams, null, contentTypes);
    }

    /**
     * Validate recipient object.
     */
    public Recipient validateRecipient (Boolean error, String userId, Recipient body) {
        // The error flag goes into the query map rather than the path, and it is not null-checked,
        // unlike userId and body.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/recipients/validate";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false, "error", error);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "Content-Type");
        // The recipient under validation is sent as the POST body, and the server's version of it
        // is returned through unpack.
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, body, contentTypes);

        return invoker.<Recipient>unpack(responseEntity, Recipient.class);
    }

    /**
     * Retrieve all recipients of the user.
     */
    public List<Recipient> findRecipients (String userId, Date changedBefore, Date changedAfter) {
        // Only userId is validated; both date filters are optional and are passed through even
        // when null.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameter 'userId' is set
        if (userId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/recipients";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false, "changedBefore", changedBefore, "changedAfter", changedAfter);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // This list call names If-None-Match but not Accept-Language, unlike findPaymentSources.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "If-None-Match");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        // Each element of the response collection is built as a Recipient.
        return invoker.unpackList(responseEntity, Recipient.class);
    }

    /**
     * Retrieve recipient by recipient id.
     */
    public Recipient findRecipient (String userId, String recipientId) {
        // Both ids are required because each fills a placeholder in
        // "/users/{userId}/recipients/{recipientId}".
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || recipientId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/recipients/{recipientId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "recipientId", recipientId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "If-None-Match");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<Recipient>unpack(responseEntity, Recipient.class);
    }

    /**
     * Update a recipient.
     */
    public Recipient updateRecipient (String userId, String recipientId, Recipient body) {
        // Shares its path template with findRecipient; the PUT sends the full Recipient as its
        // body.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || recipientId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/recipients/{recipientId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "recipientId", recipientId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Content-Type is included because this call carries a body.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "Accept-Language", "Content-Type");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "PUT", pathParams, queryParams, formParams, body, contentTypes);

        return invoker.<Recipient>unpack(responseEntity, Recipient.class);
    }

    /**
     * Retrieve a transfer.
     */
    public Transfer findTransfer (String userId, String transferId) {
        // Both ids are required path values; a null in either throws before the invoker builds any
        // map.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || transferId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/transfers/{transferId}";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "transferId", transferId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Same header names as the recipient lookups: Authorization and If-None-Match.
        final RestTemplate restTemplate = invoker.templateForHeaders("Authorization", "If-None-Match");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "GET", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<Transfer>unpack(responseEntity, Transfer.class);
    }

    /**
     * Cancel a transfer.
     */
    public Transfer cancelTransfer (String userId, String transferId) {
        // Cancelling is a POST to a "/cancel" sub-path of the transfer, so both ids are needed to
        // build it.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || transferId == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/transfers/{transferId}/cancel";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId, "transferId", transferId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        final RestTemplate restTemplate = invoker.templateForHeaders("Content-Type", "Authorization");
        // The body argument is null even though Content-Type is among the template's header names;
        // the updated Transfer comes back through unpack.
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, null, contentTypes);

        return invoker.<Transfer>unpack(responseEntity, Transfer.class);
    }

    /**
     * Review a transfer.
     */
    public ReviewTransferResponse review (String userId, TransferRequest body) {
        // review and send take the same TransferRequest and userId and differ only in path suffix,
        // header set and response type.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/transfers/review";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Unlike send, the review call does not list the black-box string header.
        final RestTemplate restTemplate = invoker.templateForHeaders("Content-Type", "Authorization");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, body, contentTypes);

        return invoker.<ReviewTransferResponse>unpack(responseEntity, ReviewTransferResponse.class);
    }

    /**
     * Send a transfer.
     */
    public SendTransferResponse send (String userId, TransferRequest body) {
        // Validation and map building match review exactly; only the "/send" suffix differs.
        BaseApiInvoker invoker = this.getInvoker();

        // verify the required parameters are set
        if (userId == null || body == null) {
            throw new RuntimeException("missing required params");
        }

        // create path and map variables
        String path = this.basePath + "/users/{userId}/transfers/send";

        // path params
        Map<String, ?> pathParams = invoker.constructVariableMap(false, "userId", userId);

        // query params
        Map<String, ?> queryParams = invoker.constructVariableMap(false);

        // form params
        Map<String, ?> formParams = invoker.constructVariableMap(true);
        final String[] contentTypes = { "application/json" };


        // Adds the black-box string header name to Content-Type and Authorization; createUser is
        // the only other endpoint that lists it.
        final RestTemplate restTemplate = invoker.templateForHeaders("Content-Type", "Authorization", "X-Xoom-BlackBoxString");
        ResponseEntity<String> responseEntity = invoker.execute(restTemplate, path, "POST", pathParams, queryParams, formParams, body, contentTypes);

        // The response is unpacked as a SendTransferResponse, a different model type from the one
        // review returns for the same request body.
        return invoker.<SendTransferResponse>unpack(responseEntity, SendTransferResponse.class);
    }

}
