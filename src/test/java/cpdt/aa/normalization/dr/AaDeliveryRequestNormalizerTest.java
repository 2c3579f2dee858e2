/*
 * Tests the addressed admail normalizer by building requests with small helpers, calling normalize
 * once and checking what it changed in place. The first test covers product ids chosen by
 * preparation type, mailing id case, the meter flag, pruning of bags and one emitted message. The
 * second test checks that a request with no payment and only a tray comes out as it went in.
 */
package cpdt.aa.normalization.dr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpdt.domain.common.ContainerTypeCode;
import cpdt.domain.common.Message;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.common.mailing.ContainerSpecification;
import cpdt.domain.common.mailing.ContainerSummary;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.InductionSpec;
import cpdt.domain.dr.PrepDetails;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.mailing.MailingConst;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AaDeliveryRequestNormalizerTest {

    @Test
    public void normalizeSetsProductIdsMeterFlagAndBags() {
        DeliveryRequest dr = request(new Payment());
        dr.getSettlementDetails().getPayment().setMethod(PaymentMethodId.METER);
        DeliverySpecification lcp = spec(PrepTypeCode.LCP);
        // Lower-case on purpose, so the assertion below shows that normalize upper-cases the
        // mailing id.
        lcp.getReference().setMailingId("ab12");
        DeliverySpecification ndg = spec(PrepTypeCode.NDG);
        // No prep details at all, to check which product id a spec without a preparation type
        // falls back to.
        DeliverySpecification plain = new DeliverySpecification();
        dr.getDeliverySpecList().addAll(Arrays.asList(lcp, ndg, plain));
        List<ContainerSpecification> containers = dr.getInductionSpec().getContainerSummary().getContainerSpecifications();
        ContainerSpecification bag = container(ContainerTypeCode.BAG, 3);
        ContainerSpecification tray = container(ContainerTypeCode.TRAY, 0);
        // Three bags with quantities 3, 0 and null, plus a tray with 0. The expected list keeps
        // only the first bag and the tray, so bags with a zero or null quantity are dropped while
        // a zero tray stays.
        containers.addAll(Arrays.asList(bag, container(ContainerTypeCode.BAG, 0), container(ContainerTypeCode.BAG, null), tray));

        new AaDeliveryRequestNormalizer().normalize(dr);

        // LCP gets the id that PrepTypeCode maps it to. NDG ends up with the Z id rather than its
        // mapped plain id. The spec without prep details gets the plain id.
        assertEquals(MailingConst.ADDR_ADMAIL_PCT_PSID, lcp.getProductId());
        assertEquals("AB12", lcp.getReference().getMailingId());
        assertEquals(MailingConst.ADDR_ADMAIL_Z_PSID, ndg.getProductId());
        assertEquals(MailingConst.ADDR_ADMAIL_PSID, plain.getProductId());
        // A METER payment is expected to turn the full-price flag on.
        assertTrue(dr.getSettlementDetails().isMeterAtFullPrice());
        assertEquals(Arrays.asList(bag, tray), containers);
        // The kept bag has its quantity cleared to null, while the tray keeps its 0.
        assertNull(bag.getQuantity());
        assertEquals(Integer.valueOf(0), tray.getQuantity());
        // Exactly one message is expected. Its id, property and two parameters, the first being
        // the bag type's name, are compared as exact strings.
        assertEquals(1, dr.getMessages().size());
        Message message = dr.getMessages().get(0);
        assertEquals("M1811", message.getMessageId());
        assertEquals("ISH", message.getProperty());
        assertEquals(Arrays.asList("BAG", "20120116"), message.getMessageParameters());
    }

    @Test
    public void normalizeWithoutPaymentOrBagsChangesNothingElse() {
        // A null payment, so the meter check must cope with settlement details that hold no
        // payment.
        DeliveryRequest dr = request(null);
        ContainerSpecification tray = container(ContainerTypeCode.TRAY, 2);
        dr.getInductionSpec().getContainerSummary().getContainerSpecifications().add(tray);

        new AaDeliveryRequestNormalizer().normalize(dr);

        assertFalse(dr.getSettlementDetails().isMeterAtFullPrice());
        assertTrue(dr.getMessages().isEmpty());
        assertEquals(Arrays.asList(tray), dr.getInductionSpec().getContainerSummary().getContainerSpecifications());
        assertEquals(Integer.valueOf(2), tray.getQuantity());
    }

    /**
     * Builds settlement details, an induction spec and a container summary up front, so the tests
     * can reach the container list directly.
     */
    private DeliveryRequest request(Payment payment) {
        DeliveryRequest dr = new DeliveryRequest();
        dr.setSettlementDetails(new SettlementDetails());
        dr.getSettlementDetails().setPayment(payment);
        dr.setInductionSpec(new InductionSpec());
        dr.getInductionSpec().setContainerSummary(new ContainerSummary());
        return dr;
    }

    private DeliverySpecification spec(PrepTypeCode prepType) {
        DeliverySpecification spec = new DeliverySpecification();
        spec.setPrepDetails(new PrepDetails());
        spec.getPrepDetails().setPrepType(prepType);
        return spec;
    }

    private ContainerSpecification container(ContainerTypeCode type, Integer quantity) {
        ContainerSpecification container = new ContainerSpecification();
        container.setContainerTypeCode(type);
        container.setQuantity(quantity);
        return container;
    }
}
