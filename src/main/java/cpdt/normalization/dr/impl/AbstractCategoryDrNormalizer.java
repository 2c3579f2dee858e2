package cpdt.normalization.dr.impl;

import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;

/**
 * <p>
 * The base of the delivery request normalizers of product categories.
 * </p>
 */
public abstract class AbstractCategoryDrNormalizer {

    /**
     * The array is stored and returned as given, so a caller that changes it changes this
     * normalizer's categories.
     */
    private final ProductCategory[] categories;

    protected AbstractCategoryDrNormalizer(ProductCategory[] categories) {
        this.categories = categories;
    }

    public ProductCategory[] getCategories() {
        return categories;
    }

    /**
     * Normalizes a delivery request.
     */
    public abstract void normalize(DeliveryRequest request);
}
