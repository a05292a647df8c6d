/*
 * A callback whose single dispatch method receives one value of any type.
 */
package ads.wrapper;

public interface ActionHandler {
    void dispatch(Object value);
}
