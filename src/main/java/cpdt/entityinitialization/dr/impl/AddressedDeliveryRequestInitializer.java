package cpdt.entityinitialization.dr.impl;

import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.preference.PreferenceSet;

/**
 * <p>
 * The base of the delivery request initializers of addressed product categories.
 * </p>
 */
public abstract class AddressedDeliveryRequestInitializer {

    /**
     * Gets the category of this initializer.
     */
    public abstract ProductCategory getCategory();

    /**
     * Applies nothing of its own, since no addressed preference is read yet.
     */
    public void applyOutputPreferences(DeliveryRequest dr, PreferenceSet preferences) {
    }
}
