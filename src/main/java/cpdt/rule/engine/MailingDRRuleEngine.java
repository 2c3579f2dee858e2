package cpdt.rule.engine;

import cpdt.domain.common.Message;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;

import java.util.List;

/**
 * <p>
 * A rule engine that validates the delivery requests of one product category.
 * </p>
 */
public interface MailingDRRuleEngine {

    /**
     * Validates a delivery request in a context.
     */
    List<Message> validate(DeliveryRequest testObject, RuleContext context);

    /**
     * Gets the product category of this engine.
     */
    ProductCategory getProductCategory();
}
