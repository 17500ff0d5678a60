/*
 * Maps between a slider position and a send amount for a Product, whose min and max send amounts
 * bound the range. For India the mapping is linear; elsewhere it is cubic, so steps near the low
 * end move the amount less. setProgress feeds getSendAmount. setSendAmount feeds getProgress and
 * must come first, since sendAmount starts null.
 */
package com.lorletro.android.common.util;

import com.lorletro.android.countries.model.Product;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SliderUtil {
    private static final String INDIA = "IN";
    private boolean isLinear;
    private int progress;
    private Product product;
    private BigDecimal sendRange;
    private BigDecimal sendAmount;
    private BigDecimal upperLimit;

    public SliderUtil(Product product) {
        this.product = product;
        // The country code is compared ignoring case, so "in" and "IN" both select the linear
        // mapping.
        this.isLinear = product.getCountryCode().equalsIgnoreCase(INDIA);
        this.sendRange = product.getMaxSendAmount().subtract(product.getMinSendAmount());
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public BigDecimal getMin() {
        return product.getMinSendAmount();
    }

    public BigDecimal getMax() {
        return product.getMaxSendAmount();
    }

    public BigDecimal getSendRange() {
        return sendRange;
    }

    public int getProgress() {
        int progress;
        if (isLinear) {
            progress = sendAmount.intValue();
        } else {
            double oneThird = 1d / 3d;
            // Inverse of getSendAmount: the cube root of sendAmount × sendRange². With a range of
            // 1000 and an amount 125 above min, cbrt(125 × 1,000,000) gives 500.
            progress = (int) Math.round(Math.pow(sendAmount.doubleValue() / (sendRange.doubleValue() / Math.pow(sendRange.doubleValue(), 3d)), oneThird));
        }

        return progress;
    }


    public void setProgress(int progress) {
        this.progress = progress;
    }

    public BigDecimal getSendAmount() {

        // Progress runs from 0 to sendRange. With sendRange 1000, progress 500 gives 500³ × 1000 /
        // 1000³ = 125, which is rounded to a whole number and added to the min amount.
        BigDecimal amount = (new BigDecimal(progress)) ;

        if (!isLinear) {
            amount = amount.pow(3).multiply(sendRange)
                    .divide(sendRange.pow(3), 2, RoundingMode.HALF_EVEN)
                    .setScale(0, RoundingMode.HALF_EVEN);
        }

        return product.getMinSendAmount().add(amount);
    }

    /**
     * Returns the position on the slider, in pixels, that represents the specified amount.
     * 
     * @param amount Amount to find position of on curve.
     * @param screenPxlWidth width of the slider in pixels
     * @return int start coordinate
     */
    public int getPosition(String amount, int screenPxlWidth)
    {
        BigDecimal amountBD = new BigDecimal(amount);
        amountBD = amountBD.subtract(product.getMinSendAmount());

        double progress;
        if (isLinear) {
        	progress = amountBD.doubleValue();
        } else {
            double oneThird = 1d / 3d;
            progress = Math.pow(amountBD.doubleValue() / (sendRange.doubleValue() / Math.pow(sendRange.doubleValue(), 3d)), oneThird);
        }

        // pixel start position is percentage of this partial progress (amount) over the entire slider amount times the width
        return (int)(screenPxlWidth * (progress/sendRange.doubleValue()));
    }

    public void setSendAmount(String amount) {
        // An empty string leaves the previous sendAmount unchanged. Unparsable text is treated as
        // an offset of zero, i.e. the min amount.
        if (amount.length() > 0) {
        	try {
        		this.sendAmount = new BigDecimal(amount).subtract(product.getMinSendAmount());
        	} catch (NumberFormatException nfe) {
        		Logger.log("Unable to parse sendAmount: " + amount + ". Treating as zero. Msg: " + nfe.getMessage());
        		this.sendAmount = new BigDecimal(0);
        	}
        }
    }

}
