package cpdt.domain.validation;

import cpdt.domain.dr.DeliveryRequest;

import java.util.Set;

/**
 * <p>
 * Validates delivery requests.
 * </p>
 */
public interface DeliveryRequestValidator {

    /**
     * Tells whether a delivery request is valid.
     */
    boolean validate(DeliveryRequest testObject);

    /**
     * Gets the mandatory properties that a delivery request lacks.
     */
    Set<String> getMandatoryProperties(DeliveryRequest deliveryRequest);
}
