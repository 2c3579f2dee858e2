package cpdt.rule.engine.validation;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * <p>
 * Runs the rules of a mailing rule engine on a delivery request.
 * </p>
 */
public class MailingValidationRuleRunner {

    /**
     * Validates a delivery request in every rule context.
     */
    public boolean validate(MailingDRRuleEngine engine, DeliveryRequest dr) {
        // Stops at the first context that gives any message, so later contexts are not run.
        for (RuleContext context : RuleContext.values()) {
            if (!engine.validate(dr, context).isEmpty()) {
                return false;
            }
        }
        // Reached only when no context gave a message.
        return true;
    }

    /**
     * Gets the mandatory properties that a delivery request lacks.
     */
    public Set<String> getMandatoryProperties(MailingDRRuleEngine engine, DeliveryRequest dr) {
        // Repeated properties are dropped, and the first-reported order is kept.
        Set<String> properties = new LinkedHashSet<String>();
        for (Message message : engine.validate(dr, RuleContext.DR_MANDATORY)) {
            // Only the property is kept. Ids and parameters are not returned.
            properties.add(message.getProperty());
        }
        return properties;
    }
}
