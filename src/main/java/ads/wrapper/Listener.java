/*
 * Declares a callback, onEvent, that receives one event object of any type.
 */
package ads.wrapper;

public interface Listener {
    void onEvent(Object event);
}
