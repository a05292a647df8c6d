package ads.wrapper;

/**
 * Stand-in for the ads SDK's consumer interface that ViewReflector implements.
 */
public interface Sink {
    void accept(Object value);
}
