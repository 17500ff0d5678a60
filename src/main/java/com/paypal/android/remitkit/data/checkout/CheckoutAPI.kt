package com.paypal.android.remitkit.data.checkout

import com.paypal.android.remitkit.data.checkout.request.AuthorizeOrderRequest
import com.paypal.android.remitkit.data.checkout.request.OrderRequest
import com.paypal.android.remitkit.data.checkout.request.ValidateOrderRequest
import com.paypal.android.remitkit.data.checkout.response.AuthorizeOrderResponse
import com.paypal.android.remitkit.data.checkout.response.MonitorOrderResponse
import com.paypal.android.remitkit.data.checkout.response.OrderResponse
import com.paypal.android.remitkit.data.checkout.response.ValidationFormResponse

import o.Body
import o.GET
import o.POST
import o.Path
import o.Response

/**
 * Interface for CheckoutAPI calls
 */
interface CheckoutAPI {

    /**
     * API call to create order
     *
     * @param order request body for order creation see [OrderRequest]
     *
     * @return response body of created order see [OrderResponse]
     */
    @POST("cool/v1/orders")
    suspend fun createOrder(
            @Body order: OrderRequest
    ): Response<OrderResponse>

    /**
     * API call to retrieve form response for order ID
     *
     * @param orderId ID of order for which to retrieve form
     *
     * @return response body of validation form see [ValidationFormResponse]
     */
    @GET("cool/v1/orders/{orderId}/validation-form")
    suspend fun fetchValidationForm(
        @Path("orderId") orderId: String
    ): Response<ValidationFormResponse>

    /**
     * Posts the user's filled-in validation form for the order. The Void response carries no body,
     * so only the status code of the Response is meaningful to callers.
     */
    @POST("cool/v1/orders/{orderId}/validation")
    suspend fun validateOrder(
            @Path("orderId") orderId: String,
            @Body order: ValidateOrderRequest
    ): Response<Void>

    /**
     * Requests authorization for the order. The response reports how the partner approved the
     * order, which can include 3DS details that must be handled before the order proceeds.
     */
    @POST("cool/v1/orders/{orderId}/authorization")
    suspend fun authorizeOrder(
        @Path("orderId") orderId: String,
        @Body order: AuthorizeOrderRequest
    ): Response<AuthorizeOrderResponse>

    /**
     * API call to retrieve order state for order ID
     *
     * @param orderId ID of order to check states for
     *
     * @return response body of order see [OrderResponse]
     */
    @GET("cool/v1/orders/{orderId}")
    suspend fun fetchOrder(
            @Path("orderId") orderId: String
    ): Response<OrderResponse>

    /**
     * API call to refresh order for order ID
     *
     * @param orderId ID of order to refresh
     *
     * @return response body of order see [OrderResponse]
     */
    @GET("cool/v1/orders/{orderId}/refresh")
    suspend fun refreshOrder(
            @Path("orderId") orderId: String
    ): Response<OrderResponse>

    /**
     * API call to get monitor URL status
     *
     * @param monitorUrl already encoded monitor URL path of the order status to check
     *
     * @return contains order placement status see [MonitorOrderResponse]
     */
    @GET("cool{monitorUrl}")
    suspend fun monitorOrder(
        @Path("monitorUrl", encoded = true) monitorUrl: String
    ): Response<MonitorOrderResponse>
}
