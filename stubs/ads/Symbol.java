package ads;

/**
 * Stand-in for the ads SDK's named marker values of its task queue (REMOVED_TASK, CLOSED_EMPTY).
 */
public final class Symbol {
    public Symbol(int kind, String name) {
    }
}
