package ads.wrapper;

/** Stand-in for the ads SDK's deferred task, run when it is dispatched. */
public interface LazyTask {
    void run();
}
