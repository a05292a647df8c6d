package ads.wrapper;

public interface Closeable {
    void onFailure(Throwable error);
}
