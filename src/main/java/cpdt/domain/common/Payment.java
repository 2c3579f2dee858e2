package cpdt.domain.common;

/**
 * <p>
 * The payment of a mailing.
 * </p>
 */
public class Payment {

    /**
     * The method may be null. Nothing here gives it a default.
     */
    private PaymentMethodId method;

    public PaymentMethodId getMethod() {
        return method;
    }

    public void setMethod(PaymentMethodId method) {
        this.method = method;
    }
}
