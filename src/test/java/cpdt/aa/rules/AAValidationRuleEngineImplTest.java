/*
 * Tests the addressed admail rule engine through three calls: the message list for the
 * DR_MANDATORY context, the boolean validate and the set of missing mandatory properties. The
 * engine is built around a MailingValidationRuleRunner, whose methods reduce that message list to
 * a boolean or to a set of properties.
 */
package cpdt.aa.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpdt.domain.common.Message;
import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.common.mailing.ContainerSummary;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.InductionSpec;
import cpdt.domain.dr.PrepDetails;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.rule.engine.RuleContext;
import cpdt.rule.engine.validation.MailingValidationRuleRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class AAValidationRuleEngineImplTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh engine.
     */
    private final AAValidationRuleEngineImpl engine = new AAValidationRuleEngineImpl(new MailingValidationRuleRunner());

    @Test
    public void incompleteRequestGivesMessagesInOrder() {
        DeliveryRequest dr = new DeliveryRequest();
        // Has an induction spec without a container summary and no settlement details, so both
        // request-level checks in the shared base class report.
        dr.setInductionSpec(new InductionSpec());
        // The first spec lacks a prep type, and the second has an empty mailing id. The third, an
        // LCP spec with a null mailing id, is expected to give no message.
        dr.getDeliverySpecList().add(spec(null, null, null));
        dr.getDeliverySpecList().add(spec(MailingConst.ADDR_ADMAIL_PCT_PSID, PrepTypeCode.NDG, ""));
        dr.getDeliverySpecList().add(spec(MailingConst.ADDR_ADMAIL_PCT_PSID, PrepTypeCode.LCP, null));

        List<String> found = new ArrayList<String>();
        for (Message message : engine.validate(dr, RuleContext.DR_MANDATORY)) {
            found.add(message.getMessageId() + " " + message.getProperty());
        }

        // Spec messages come first, prefixed with their list index as handleDSMessages does. The
        // request-level ones follow, in the order the base class checks them.
        List<String> properties = Arrays.asList("deliverySpecList[0].prepDetails.prepType",
                "deliverySpecList[1].reference.mailingId", "settlementDetails", "inductionSpec.containerSummary");
        assertEquals(Arrays.asList("M7110 " + properties.get(0), "M3200 " + properties.get(1), "M7110 " + properties.get(2),
                "M7110 " + properties.get(3)), found);
        assertFalse(engine.validate(dr));
        // getMandatoryProperties collects the property of every DR_MANDATORY message, the M3200
        // one included. Comparing against a HashSet ignores its LinkedHashSet order.
        assertEquals(new HashSet<String>(properties), engine.getMandatoryProperties(dr));
    }

    @Test
    public void completeRequestIsValid() {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setSettlementDetails(new SettlementDetails());
        dr.setInductionSpec(new InductionSpec());
        dr.getInductionSpec().setContainerSummary(new ContainerSummary());
        // Settlement details, a container summary and one spec with a prep type and a non-empty
        // mailing id are enough for no messages.
        dr.getDeliverySpecList().add(spec(MailingConst.ADDR_ADMAIL_PCT_PSID, PrepTypeCode.NDG, "M1"));

        assertTrue(engine.validate(dr, RuleContext.DR_MANDATORY).isEmpty());
        assertTrue(engine.validate(dr));
        assertTrue(engine.getMandatoryProperties(dr).isEmpty());
    }

    private DeliverySpecification spec(String productId, PrepTypeCode prepType, String mailingId) {
        DeliverySpecification spec = new DeliverySpecification();
        spec.setProductId(productId);
        spec.setPrepDetails(new PrepDetails());
        spec.getPrepDetails().setPrepType(prepType);
        spec.getReference().setMailingId(mailingId);
        return spec;
    }
}
