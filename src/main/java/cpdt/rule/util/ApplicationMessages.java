package cpdt.rule.util;

/**
 * <p>
 * The messages that the rules give.
 * </p>
 */
public enum ApplicationMessages {
    M1811, M3200, M7110;

    /**
     * The id is the constant name, e.g. M7110 gives "M7110", so renaming a constant changes the
     * output.
     */
    public String getMessageId() {
        return name();
    }
}
