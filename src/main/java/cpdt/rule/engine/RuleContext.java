package cpdt.rule.engine;

/**
 * <p>
 * The contexts that delivery request rules run in.
 * </p>
 */
public enum RuleContext {
    /**
     * The runner's validate makes one pass per constant, so adding a context adds a pass over
     * every request.
     */
    DR_MANDATORY
}
