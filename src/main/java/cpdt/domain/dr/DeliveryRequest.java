/*
 * Carries one delivery request: its per-product delivery specifications, its settlement and
 * induction details, and the messages attached to it while it is processed. The two lists are
 * final and handed out live, so callers fill and read them in place. The settlement and induction
 * parts stay null until they are set.
 */
package cpdt.domain.dr;

import cpdt.domain.common.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * A request for the delivery of a mailing.
 * </p>
 */
public class DeliveryRequest {

    private final List<DeliverySpecification> deliverySpecList = new ArrayList<DeliverySpecification>();

    private SettlementDetails settlementDetails;

    private InductionSpec inductionSpec;

    /**
     * Normalization appends to this list; the normalizer test reads it after calling normalize.
     */
    private final List<Message> messages = new ArrayList<Message>();

    public List<DeliverySpecification> getDeliverySpecList() {
        return deliverySpecList;
    }

    public SettlementDetails getSettlementDetails() {
        return settlementDetails;
    }

    public void setSettlementDetails(SettlementDetails settlementDetails) {
        this.settlementDetails = settlementDetails;
    }

    public InductionSpec getInductionSpec() {
        return inductionSpec;
    }

    public void setInductionSpec(InductionSpec inductionSpec) {
        this.inductionSpec = inductionSpec;
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
