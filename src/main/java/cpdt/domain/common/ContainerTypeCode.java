package cpdt.domain.common;

/**
 * <p>
 * The types of container that a mailing is inducted in.
 * </p>
 */
public enum ContainerTypeCode {
    /**
     * The normalizer test expects the name "BAG" as a message parameter, so renaming this constant
     * changes that output.
     */
    BAG, TRAY
}
