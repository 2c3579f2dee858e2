package cpdt.domain.common;

/**
 * <p>
 * The product categories of mailings.
 * </p>
 */
public enum ProductCategory {
    /**
     * MailingConst.AA_CATEGORY points at this constant, so renaming it reaches that alias.
     */
    AA
}
