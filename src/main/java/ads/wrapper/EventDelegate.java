package ads.wrapper;

public interface EventDelegate {
    void dispatch(Object arg0);
}
