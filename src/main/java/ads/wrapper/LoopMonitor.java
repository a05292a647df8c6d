/*
 * Declares one dispatch method that takes a single value of any type.
 */
package ads.wrapper;

public interface LoopMonitor {
    void dispatch(Object value);
}
