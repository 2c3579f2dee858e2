/*
 * Describes one product line of a delivery request by its product id and preparation details.
 */
package cpdt.domain.dr;

/**
 * <p>
 * One product that a delivery request asks delivery of.
 * </p>
 */
public class DeliverySpecification {

    private String productId;

    private PrepDetails prepDetails;

    /**
     * Created with the object and never replaced, so getReference never returns null and callers
     * set the mailing id on it directly.
     */
    private final Reference reference = new Reference();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public PrepDetails getPrepDetails() {
        return prepDetails;
    }

    public void setPrepDetails(PrepDetails prepDetails) {
        this.prepDetails = prepDetails;
    }

    public Reference getReference() {
        return reference;
    }
}
