/*
 * Declares a single dispatch method that is handed one untyped value.
 */
package ads.wrapper;

public interface EventDelegate {
    void dispatch(Object value);
}
