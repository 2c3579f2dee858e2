/*
 * Holds how a delivery request is paid: a payment, which may stay null, and a meter-at-full-price
 * flag.
 */
package cpdt.domain.dr;

import cpdt.domain.common.Payment;

/**
 * <p>
 * How a delivery request is paid.
 * </p>
 */
public class SettlementDetails {

    private Payment payment;

    /**
     * Primitive, so it is false until set, as the normalizer test checks for a request without
     * payment.
     */
    private boolean meterAtFullPrice;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public boolean isMeterAtFullPrice() {
        return meterAtFullPrice;
    }

    public void setMeterAtFullPrice(boolean meterAtFullPrice) {
        this.meterAtFullPrice = meterAtFullPrice;
    }
}
