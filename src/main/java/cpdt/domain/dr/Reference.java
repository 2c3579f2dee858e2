package cpdt.domain.dr;

/**
 * <p>
 * The references of a delivery specification.
 * </p>
 */
public class Reference {

    /**
     * The tests expect an empty id to be flagged and a lower-case id to be upper-cased.
     */
    private String mailingId;

    public String getMailingId() {
        return mailingId;
    }

    public void setMailingId(String mailingId) {
        this.mailingId = mailingId;
    }
}
