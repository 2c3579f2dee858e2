package cpdt.domain.common.mailing;

import cpdt.domain.common.ContainerTypeCode;

/**
 * <p>
 * A type of container and how many of it a mailing uses.
 * </p>
 */
public class ContainerSpecification {

    private ContainerTypeCode containerTypeCode;

    /**
     * This is an Integer so it can stay null. The normalizer test tells null apart from zero.
     */
    private Integer quantity;

    public ContainerTypeCode getContainerTypeCode() {
        return containerTypeCode;
    }

    public void setContainerTypeCode(ContainerTypeCode containerTypeCode) {
        this.containerTypeCode = containerTypeCode;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
