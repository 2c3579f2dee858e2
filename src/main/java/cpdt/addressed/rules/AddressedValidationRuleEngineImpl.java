package cpdt.addressed.rules;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;
import cpdt.rule.util.ApplicationMessages;
import cpdt.rule.util.RuleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The validation rules that all addressed product categories share.
 * </p>
 */
public abstract class AddressedValidationRuleEngineImpl implements MailingDRRuleEngine {

    /**
     * Validates the request level properties: in the DR_MANDATORY context the
     * settlement details and the container summary are mandatory.
     */
    public List<Message> validate(DeliveryRequest testObject, RuleContext context) {
        // A new list on each call, so a request that passes gives an empty list, and the caller
        // owns what is returned.
        List<Message> msgs = new ArrayList<Message>();
        // The mandatory checks run only in DR_MANDATORY. In any other context this adds no
        // message.
        if (context == RuleContext.DR_MANDATORY) {
            if (testObject.getSettlementDetails() == null) {
                RuleUtils.addMessage(ApplicationMessages.M7110, "settlementDetails", msgs, new String[] {});
            }
            // The short-circuit reports a missing induction spec on the same property as a missing
            // summary, without dereferencing null.
            if (testObject.getInductionSpec() == null || testObject.getInductionSpec().getContainerSummary() == null) {
                RuleUtils.addMessage(ApplicationMessages.M7110, "inductionSpec.containerSummary", msgs, new String[] {});
            }
        }
        return msgs;
    }
}
