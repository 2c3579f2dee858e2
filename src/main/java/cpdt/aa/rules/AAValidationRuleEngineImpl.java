package cpdt.aa.rules;

import cpdt.addressed.rules.AddressedValidationRuleEngineImpl;
import cpdt.domain.common.Message;
import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.validation.DeliveryRequestValidator;
import cpdt.rule.engine.MailingDRRuleEngine;
import cpdt.rule.engine.RuleContext;
import cpdt.rule.engine.validation.MailingValidationRuleRunner;
import cpdt.rule.util.ApplicationMessages;
import cpdt.rule.util.RuleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * A implementation of DeliveryRequestValidator and MailingDRRuleEngine
 * interface to validate Mailing Delivery Requests.
 * </p>
 * 
 * <p>
 * AA specific validation is implemented here based on delivery specification
 * level. It checks the deliverySpec's prepType and reference mailingId in
 * MANDATORY context. It also delegates to the super class for other
 * properties validation.
 * </p>
 */
public class AAValidationRuleEngineImpl extends AddressedValidationRuleEngineImpl implements DeliveryRequestValidator,
        MailingDRRuleEngine {

    /**
     * MailingValidationRuleRunner instance to run the validation.
     */
    private final MailingValidationRuleRunner mailingValidationRuleRunner;

    /**
     * Logger instance.
     */
    private static final Logger logger = LoggerFactory.getLogger(AAValidationRuleEngineImpl.class);

    /**
     * Sets MailingValidationRuleRunner instance in the constructor.
     * 
     * @param mailingValidationRuleRunner
     *            MailingValidationRuleRunner instance.
     */
    public AAValidationRuleEngineImpl(MailingValidationRuleRunner mailingValidationRuleRunner) {
        // validate and getMandatoryProperties pass this engine to the runner rather than
        // evaluating rules themselves.
        this.mailingValidationRuleRunner = mailingValidationRuleRunner;
    }

    /**
     * Check the validity of given DeliveryRequest and return the validity
     * value.
     * 
     * @param testObject
     *            DeliveryRequest to be validated.
     * @return the validity value of the given DeliveryRequest.
     */
    public boolean validate(DeliveryRequest testObject) {
        return mailingValidationRuleRunner.validate(this, testObject);
    }

    /**
     * Validate DeliveryRequest object and return message list according to
     * different Rule Context. In the DR_MANDATORY context each deliverySpec is
     * checked for a prepType when prepDetails are present, and for a
     * reference mailingId when the productId is ADDR_ADMAIL_PCT_PSID and the
     * prepType is not LCP. Finally delegate to super class for the remaining
     * validation.
     * 
     * @param testObject
     *            DeliveryRequest object to be validated.
     * @param context
     *            Validation context to use when processing messages.
     * @return all validation error messages.
     */
    @Override
    public List<Message> validate(DeliveryRequest testObject, RuleContext context) {
        // Messages for each spec are collected here first. The super class's messages are appended
        // after them.
        List<Message> msgs = new ArrayList<Message>();

        List<DeliverySpecification> deliverySpecList = testObject.getDeliverySpecList();
        // validate each deliverySpec
        for (int dsIndex = 0; dsIndex < testObject.getDeliverySpecList().size(); dsIndex++) {
            // An indexed loop is used so dsIndex can be handed to handleDSMessages with each
            // spec's messages.
            DeliverySpecification currentDS = deliverySpecList.get(dsIndex);
            // A fresh list per spec, so handleDSMessages sees only this spec's messages. It is
            // still called with an empty list outside DR_MANDATORY.
            List<Message> currentDSMsgs = new ArrayList<Message>();
            // first validate required fields and configuration values in
            // mandatory context.
            if (context == RuleContext.DR_MANDATORY) {
                // Only prepDetails that are present without a prepType raise M7110. A spec with no
                // prepDetails at all is not reported here.
                if (currentDS.getPrepDetails() != null && currentDS.getPrepDetails().getPrepType() == null) {
                    RuleUtils.addMessage(ApplicationMessages.M7110, "prepDetails.prepType", currentDSMsgs, new String[] {});
                }
                // if productId = ADDR_ADMAIL_PCT_PSID, reference.mailingId is
                // mandatory (with exception if prepType = LCP).
                if (MailingConst.ADDR_ADMAIL_PCT_PSID.equals(currentDS.getProductId()) && !hasPrepTypeCode(currentDS, PrepTypeCode.LCP)) {
                    // isEmpty treats both null and "" as missing, while a whitespace-only id
                    // passes. getReference() must be non-null for ADDR_ADMAIL_PCT_PSID specs.
                    if (StringUtils.isEmpty(currentDS.getReference().getMailingId())) {
                        RuleUtils.addMessage(ApplicationMessages.M3200, "reference.mailingId", currentDSMsgs, new String[] {});
                    }
                }
            }
            // Process and accumulate all error messages for current entity
            RuleUtils.handleDSMessages(currentDSMsgs, currentDS, dsIndex, msgs, context);
        }
        // delegate remaining validation to the super class
        List<Message> superMsgs = super.validate(testObject, context);
        // Super-class messages always come after the AA-specific ones in the returned list.
        msgs.addAll(superMsgs);

        return msgs;
    }

    /**
     * <p>
     * Helper method to determine whether given delivery specification has
     * specified prepType or not.
     * </p>
     * 
     * @param deliverySpec
     *            the delivery specification.
     * @param prepTypeCode
     *            the prepType to be compared.
     * @return true if the given delivery specification has specified prepType.
     */
    private boolean hasPrepTypeCode(DeliverySpecification deliverySpec, PrepTypeCode prepTypeCode) {
        // Returns false when prepDetails or prepType is absent. Such a spec therefore gets no LCP
        // exemption from the mailingId check.
        return deliverySpec.getPrepDetails() != null && deliverySpec.getPrepDetails().getPrepType() != null
                && deliverySpec.getPrepDetails().getPrepType().equals(prepTypeCode);
    }

    /**
     * <p>
     * Get the product category related to this validation engine.
     * </p>
     * 
     * @return the product category related to this validation engine.
     */
    public ProductCategory getProductCategory() {
        return MailingConst.AA_CATEGORY;
    }

    /**
     * <p>
     * Get all mandatory properties for given delivery request as a set.
     * </p>
     * 
     * @param deliveryRequest
     *            the delivery request to check.
     * @return all mandatory properties for given delivery request as a set.
     */
    public Set<String> getMandatoryProperties(DeliveryRequest deliveryRequest) {
        return mailingValidationRuleRunner.getMandatoryProperties(this, deliveryRequest);
    }

}
