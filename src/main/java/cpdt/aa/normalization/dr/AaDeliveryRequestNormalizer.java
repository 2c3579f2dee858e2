package cpdt.aa.normalization.dr;

import cpdt.domain.common.ContainerTypeCode;
import cpdt.domain.common.Message;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.PrepTypeCode;
import cpdt.domain.common.ProductCategory;
import cpdt.domain.common.ProductPrepType;
import cpdt.domain.common.mailing.ContainerSpecification;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.mailing.MailingConst;
import cpdt.normalization.dr.impl.AbstractCategoryDrNormalizer;
import cpdt.rule.util.ApplicationMessages;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * AA Delivery Request normalizer implementation.
 * </p>
 */
public class AaDeliveryRequestNormalizer extends AbstractCategoryDrNormalizer {

    /**
     * <p>
     * Creates the AaDeliveryRequestNormalizer by simply calling the super
     * constructor with an array containing AA category id.
     * </p>
     */
    public AaDeliveryRequestNormalizer() {
        // Only the AA category is passed, so this normalizer is registered for that single
        // category.
        super(new ProductCategory[] {MailingConst.AA_CATEGORY });
    }

    /**
     * Performs normalization to a delivery request. It sets the product id to
     * ADDR_ADMAIL_PCT_PSID if the product id of the delivery prep specification
     * in the delivery specification is ADDR_ADMAIL_PCT_PSID, keeps the
     * reference.mailingId to be uppercase if not null, sets the product id to
     * ADDR_ADMAIL_Z_PSID if product prep type is NDG, otherwise sets the
     * product id to ADDR_ADMAIL_PSID. It sets the meterAtFullPrice to true if
     * the method id of the payment is METER. Also the bags with non null and
     * positive quantity get their quantity set to null and an M1811 message is
     * added, and the bags with null or non positive quantity are removed.
     * 
     * @param request
     *            the original delivery request.
     */
    public void normalize(DeliveryRequest request) {
        // Every spec gets its productId overwritten, whatever value it arrived with. The branches
        // are tried in order and the first match wins.
        for (DeliverySpecification dSpec : request.getDeliverySpecList()) {
            // set the product id base on propType.
            // set the mailingId to be upper case if it is not null.
            ProductPrepType productPrepType = null;
            // When prepDetails is absent, productPrepType stays null and the spec falls through to
            // ADDR_ADMAIL_PSID.
            if (dSpec.getPrepDetails() != null) {
                productPrepType = dSpec.getPrepDetails().getPrepType();
            }
            if (productPrepType != null && productPrepType.getProductId().equals(MailingConst.ADDR_ADMAIL_PCT_PSID)) {
                dSpec.setProductId(MailingConst.ADDR_ADMAIL_PCT_PSID);
                // Uppercasing happens only for ADDR_ADMAIL_PCT_PSID specs. getReference() is
                // dereferenced without a check, so these specs must carry a reference.
                if (dSpec.getReference().getMailingId() != null) {
                    dSpec.getReference().setMailingId(dSpec.getReference().getMailingId().toUpperCase());
                }
            } else if (productPrepType != null && PrepTypeCode.NDG.equals(productPrepType)) {
                dSpec.setProductId(MailingConst.ADDR_ADMAIL_Z_PSID);
            } else {
                dSpec.setProductId(MailingConst.ADDR_ADMAIL_PSID);
            }
        }

        // Set meterAtFullPrice to true if payment MOP is to METER
        Payment payment = request.getSettlementDetails().getPayment();
        // A missing payment yields a null method, which fails the METER check below.
        PaymentMethodId mopId = payment == null ? null : payment.getMethod();
        // Constant-first equals keeps a null method from throwing. A non-METER method leaves
        // meterAtFullPrice as it was; it is never reset to false.
        if (PaymentMethodId.METER.equals(mopId)) {
            request.getSettlementDetails().setMeterAtFullPrice(true);
        }

        List<ContainerSpecification> containerSpecifications = request.getInductionSpec().getContainerSummary()
            .getContainerSpecifications();
        // An explicit iterator is needed so remove() can drop elements mid-loop. Removing from the
        // list inside a for-each would throw ConcurrentModificationException.
        Iterator<ContainerSpecification> containerIterator = containerSpecifications.iterator();
        while (containerIterator.hasNext()) {
            ContainerSpecification cSpec = containerIterator.next();
            // Containers of any type other than BAG are neither changed nor removed.
            if (ContainerTypeCode.BAG.equals(cSpec.getContainerTypeCode())) {
                // Quantity 3 becomes null and adds one M1811 message. Quantity 0, -2 or null
                // removes the bag. Each qualifying bag adds its own message.
                if ((cSpec.getQuantity() != null) && (cSpec.getQuantity().intValue() > 0)) {
                    // the quantity is greater than zero, set the quantity to
                    // be null.
                    cSpec.setQuantity(null);
                    Message message = new Message(ApplicationMessages.M1811.getMessageId(), "ISH");
                    message.addMessageParameters(ContainerTypeCode.BAG.toString());
                    // Only the first 8 characters of the literal are passed, everything before the
                    // space.
                    message.addMessageParameters(StringUtils.left("20120116 23:59:59", 8));
                    request.addMessage(message);
                } else {
                    // the quantity is null or less than 1, remove it from the
                    // list.
                    containerIterator.remove();
                }
            }
        }
    }
}
