/*
 * Declares a callback that is handed the Throwable of a failure.
 */
package ads.wrapper;

public interface FailureListener {
    void onFailure(Throwable error);
}
