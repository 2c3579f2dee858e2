package cpdt.entityinitialization.dr.impl;

import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.common.ProductPrepType;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.domain.preference.PreferenceSet;

/**
 * <p>
 * This class initializes delivery requests for the AA category.
 * </p>
 */
public class AADeliveryRequestInitializer extends AddressedDeliveryRequestInitializer {

    /**
     * Gets the category of this initializer.
     * 
     * @return the AA category id as mailing constant.
     */
    public ProductCategory getCategory() {
        return MailingConst.AA_CATEGORY;
    }

    /**
     * Applies the output preferences to the delivery request. The product id
     * is also set here: ADDR_ADMAIL_PCT_PSID when the product id of the prep
     * type is ADDR_ADMAIL_PCT_PSID, ADDR_ADMAIL_Z_PSID if prepType is NDG,
     * otherwise ADDR_ADMAIL_PSID.
     * 
     * @param dr
     *            delivery request
     * @param preferences
     *            preference set
     */
    @Override
    public void applyOutputPreferences(DeliveryRequest dr, PreferenceSet preferences) {
        // Super runs first, so any productId it sets on the specs is replaced by the loop below.
        super.applyOutputPreferences(dr, preferences);
        // A null spec list is skipped here, leaving only the super class's changes.
        if (dr.getDeliverySpecList() != null) {
            for (DeliverySpecification dSpec : dr.getDeliverySpecList()) {
                ProductPrepType productPrepType = null;
                if (dSpec.getPrepDetails() != null) {
                    productPrepType = dSpec.getPrepDetails().getPrepType();
                }
                // Same branch order as the AA normalizer: the ADDR_ADMAIL_PCT_PSID check runs
                // before NDG. Unlike the normalizer, mailingId is not uppercased here.
                if (productPrepType != null && productPrepType.getProductId().equals(MailingConst.ADDR_ADMAIL_PCT_PSID)) {
                    dSpec.setProductId(MailingConst.ADDR_ADMAIL_PCT_PSID);
                } else if (productPrepType != null && PrepTypeCode.NDG.equals(productPrepType)) {
                    dSpec.setProductId(MailingConst.ADDR_ADMAIL_Z_PSID);
                } else {
                    // Also reached when prepDetails or its prepType is absent.
                    dSpec.setProductId(MailingConst.ADDR_ADMAIL_PSID);
                }
            }
        }
    }

}
