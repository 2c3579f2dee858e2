package cpdt.domain.common;

/**
 * <p>
 * A preparation type that belongs to one product.
 * </p>
 */
public interface ProductPrepType {

    /**
     * Gets the id of the product that this preparation type belongs to.
     */
    String getProductId();
}
