/*
 * Holds a mailing's container specifications in one final list that callers change in place
 * through the getter.
 */
package cpdt.domain.common.mailing;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The containers of a mailing.
 * </p>
 */
public class ContainerSummary {

    private final List<ContainerSpecification> containerSpecifications = new ArrayList<ContainerSpecification>();

    public List<ContainerSpecification> getContainerSpecifications() {
        return containerSpecifications;
    }
}
