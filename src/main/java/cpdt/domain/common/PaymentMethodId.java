package cpdt.domain.common;

/**
 * <p>
 * The methods of payment of a mailing.
 * </p>
 */
public enum PaymentMethodId {
    /**
     * The normalizer test sets this method when it expects the meter-at-full-price flag to be set.
     */
    METER
}
