package cpdt.domain.preference;

/**
 * <p>
 * The set of a user's preferences.
 * </p>
 */
public class PreferenceSet {
}
