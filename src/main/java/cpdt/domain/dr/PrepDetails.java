package cpdt.domain.dr;

import cpdt.domain.common.PrepTypeCode;

/**
 * <p>
 * How the mailing of a delivery specification is prepared.
 * </p>
 */
public class PrepDetails {

    /**
     * The validation test expects a null prep type to be reported as missing.
     */
    private PrepTypeCode prepType;

    public PrepTypeCode getPrepType() {
        return prepType;
    }

    public void setPrepType(PrepTypeCode prepType) {
        this.prepType = prepType;
    }
}
