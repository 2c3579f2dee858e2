/*
 * Gathers the product ids and the category constant that prep types, normalizers and tests share;
 * the private constructor keeps it from being instantiated.
 */
package cpdt.domain.mailing;

import cpdt.domain.common.ProductCategory;

/**
 * <p>
 * Constants of mailing products.
 * </p>
 */
public final class MailingConst {

    public static final ProductCategory AA_CATEGORY = ProductCategory.AA;

    public static final String ADDR_ADMAIL_PSID = "ADDR_ADMAIL";

    public static final String ADDR_ADMAIL_Z_PSID = "ADDR_ADMAIL_Z";

    public static final String ADDR_ADMAIL_PCT_PSID = "ADDR_ADMAIL_PCT";

    private MailingConst() {
    }
}
