package ads;

/**
 * Stand-in for the ads SDK's callback that ViewReflector.accept runs.
 */
public interface Callback {
    void invoke();
}
