package cpdt.domain.common;

import cpdt.domain.mailing.MailingConst;

/**
 * <p>
 * The preparation types of mailings, each with the product it belongs to.
 * </p>
 */
public enum PrepTypeCode implements ProductPrepType {
    /**
     * Each constant is bound to the product id passed here, and getProductId returns it unchanged.
     */
    NDG(MailingConst.ADDR_ADMAIL_PSID), LCP(MailingConst.ADDR_ADMAIL_PCT_PSID);

    private final String productId;

    private PrepTypeCode(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
