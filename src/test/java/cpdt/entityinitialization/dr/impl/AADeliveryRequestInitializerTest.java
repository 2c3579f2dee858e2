/*
 * Tests that applying output preferences sets each delivery specification's product id from its
 * preparation type, replacing any id set before. An empty PreferenceSet is passed, so the result
 * depends on the specs alone. The base class version of this method does nothing.
 */
package cpdt.entityinitialization.dr.impl;

import static org.junit.Assert.assertEquals;

import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.PrepDetails;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.preference.PreferenceSet;

import org.junit.Test;

public class AADeliveryRequestInitializerTest {

    @Test
    public void applyOutputPreferencesSetsProductIds() {
        DeliveryRequest dr = new DeliveryRequest();
        DeliverySpecification lcp = spec(PrepTypeCode.LCP, null);
        DeliverySpecification ndg = spec(PrepTypeCode.NDG, MailingConst.ADDR_ADMAIL_PSID);
        // No prep details, but the PCT id is preset, to show that the plain id overwrites it.
        DeliverySpecification plain = new DeliverySpecification();
        plain.setProductId(MailingConst.ADDR_ADMAIL_PCT_PSID);
        dr.getDeliverySpecList().add(lcp);
        dr.getDeliverySpecList().add(ndg);
        dr.getDeliverySpecList().add(plain);

        new AADeliveryRequestInitializer().applyOutputPreferences(dr, new PreferenceSet());

        assertEquals(MailingConst.ADDR_ADMAIL_PCT_PSID, lcp.getProductId());
        // NDG gets the Z id, even though PrepTypeCode maps it to the plain id and that id was
        // preset.
        assertEquals(MailingConst.ADDR_ADMAIL_Z_PSID, ndg.getProductId());
        assertEquals(MailingConst.ADDR_ADMAIL_PSID, plain.getProductId());
    }

    private DeliverySpecification spec(PrepTypeCode prepType, String productId) {
        DeliverySpecification spec = new DeliverySpecification();
        spec.setProductId(productId);
        spec.setPrepDetails(new PrepDetails());
        spec.getPrepDetails().setPrepType(prepType);
        return spec;
    }
}
