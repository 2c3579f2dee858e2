package cpdt.domain.dr;

import cpdt.domain.common.mailing.ContainerSummary;

/**
 * <p>
 * How the mailing of a delivery request is inducted.
 * </p>
 */
public class InductionSpec {

    /**
     * DR_MANDATORY validation reports a null summary as "inductionSpec.containerSummary".
     */
    private ContainerSummary containerSummary;

    public ContainerSummary getContainerSummary() {
        return containerSummary;
    }

    public void setContainerSummary(ContainerSummary containerSummary) {
        this.containerSummary = containerSummary;
    }
}
