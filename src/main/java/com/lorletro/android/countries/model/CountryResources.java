package com.lorletro.android.countries.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * <code>CountryResources</code> represents a view of all the data (products,
 * fees, fx rates and currencies) available for sending money *from* a given
 * sending country *to* all supported destinations.
 */
public class CountryResources {
    /**
     * References are stored and handed out as given, so a caller changing a list or map changes
     * what this object reports.
     */
    private Country country;
    private List<Product> products;
    private List<Fee> fees;
    private Map<String, FX> fxRates;
    private Map<String, Currency> currencies;

    public CountryResources(final Country country, final List<Product> products,
            final List<Fee> fees, final Map<String, FX> fxRates,
            final Map<String, Currency> currencies) {
        this.country = country;
        this.products = products;
        this.fees = fees;
        this.fxRates = fxRates;
        this.currencies = currencies;
    }

    /** Returns the country this country resources is for. */
    public Country getCountry() {
        return country;
    }

    /** Returns a {@link List} of available {@link Product}s. */
    public List<Product> getProducts() {
        return products;
    }

    /** Returns a {@link List} of {@link Fee}s. */
    public List<Fee> getFees() {
        return fees;
    }

    /** Returns a {@link Map} of {@link FX} rates. */
    public Map<String, FX> getFxRates() {
        return fxRates;
    }

    /** Returns a {@link Map} of {@link Currency}s. */
    public Map<String, Currency> getCurrencies() {
        return currencies;
    }

    /**
     * @return The FX rate for the given <code>product</code>.
     */
    public FX getFXForProduct(final Product product) {
        // Map lookup is exact and case-sensitive on the product key, unlike getProduct. It returns
        // null when no rate has that key.
        return fxRates.get(product.getKey());
    }

    /**
     * @return The default {@link Product}. Returns null if no default Product is
     *         found.
     */
    public Product getDefaultProduct() {
        // If several products are flagged default, the first in list order wins.
        for (Product product : products) {
            if (product.getIsDefault()) {
                return product;
            }
        }

        return null;
    }
    
    /**
     * Gets the Product for a send currency to USD (USDUSD).
     *
     * @return The Product for USDUSD. Returns null if no product is found.
     */
    public Product getUSDProduct() {
        for (Product product : products) {
            if (product.getKey().equalsIgnoreCase("USDUSD")) {
                return product;
            }
        }

        return null;
    }

    /**
     * Gets the Product associated with the product key (i.e: USDINR)
     *
     * @return The Product for the productKey passed, returns default product if no product is found.
     */
    public Product getProduct(String productKey) {
        for (Product product : products) {
            if (product.getKey().equalsIgnoreCase(productKey)) {
                return product;
            }
        }
        // An unknown key falls back to the default product, which is itself null when none is
        // flagged.
        return getDefaultProduct();
    }

    /**
     * Gets the Product associated with the product send and receive currency codes (i.e: USD, INR)
     *
     * @return The Product for the currencies passed, returns default product if no product is found.
     */
    public Product getProduct(String sendCurrencyCode, String destinationCurrencyCode) {
        // The key is plain concatenation, e.g. "USD" + "INR" gives "USDINR", the same form as
        // Fee.getKey and FX.getKey.
        return getProduct(sendCurrencyCode + destinationCurrencyCode);
    }

    /**
     * Returns the {@link Currency} data with the specified ISO4217 currency
     * code.
     *
     * @param currencyCode
     *            The ISO 4217 currency code.
     * @return A {@link Currency} found for specified currency code, or
     *         <code>null</code> if such data was not found.
     */
    public Currency getCurrency(final String currencyCode) {
        return currencies.get(currencyCode);
    }

    public Currency getReceiveCurrencyForProduct(final Product product) {
        // Gives null when no currency is held for the product's receive code.
        return currencies.get(product.getReceiveCurrencyCode());
    }

    /**
     * Finds the {@link Fee} that corresponds to the given product and that has
     * the lowest fee (the range is also taken into account for ties).
     *
     * @param product
     * Amongst the given {@link Fee}s, only those that apply to this product will
     * be considered.
     * @param includeTeaserFee
     * Flag to indicate whether to take into account Fees with non-canonical
     *        ranges. <code>true</code> - non-canonical ranges are included.
     *        <code>false</code> - non-canonical ranges are excluded.
     * @return The {@link Fee} with the lowest value. <code>null</code> if a Fee
     *         was not found.
     */
    public Fee getLowestFee(final Product product, final boolean includeTeaserFee) {
        // Stays null when the fee list is empty or no fee applies to the product.
        Fee lowestFee = null;
        List<Fee> fees = getFees();
        // One above the product minimum, e.g. a minimum of 10 gives 11. A fee whose range ends
        // below 11 counts as a teaser fee.
        BigDecimal canonicalSendAmount = product.getMinSendAmount().add(BigDecimal.ONE);
        String key = product.getKey();

        for (Fee fee : fees) {
            if (isAnApplicableFee(fee, key, canonicalSendAmount, includeTeaserFee)) {
                if (lowestFee == null) {
                    lowestFee = fee;
                } else {
                    // BigDecimal.compareTo ignores scale, so 5.0 and 5.00 count as equal fees and
                    // fall through to the range check.
                    int compareTo = fee.getFee().compareTo(lowestFee.getFee());
                    if (compareTo < 0) {
                        lowestFee = fee;
                    } else if (compareTo == 0) {
                        // The fee value is the same. Check also the
                        // sendRangeEnd.
                        if (fee.getSendRangeEnd().compareTo(lowestFee.getSendRangeEnd()) > 0) {
                            // On equal fees, the one whose range reaches higher wins. On a full
                            // tie, the fee found first is kept, so list order decides.
                            lowestFee = fee;
                        }
                    }
                }
            }
        }

        return lowestFee;
    }

    boolean isAnApplicableFee(final Fee fee, final String key,
            final BigDecimal canonicalSendAmount, final boolean includeTeaserFee) {
        // The key must match in every case. The teaser test is applied only when includeTeaserFee
        // is false.
        return hasSameKey(fee, key)
                && (includeTeaserFee || !isTeaserFee(fee, canonicalSendAmount));
    }

    boolean hasSameKey(final Fee fee, final String key) {
        return fee.getKey().equalsIgnoreCase(key);
    }

    boolean isTeaserFee(final Fee fee, final BigDecimal canonicalSendAmount) {
        // The comparison is strict: a range ending exactly at the canonical amount is not a
        // teaser. With a minimum of 10, an end of 11 is kept and 10.99 is excluded.
        return fee.getSendRangeEnd().compareTo(canonicalSendAmount) < 0;
    }

};
