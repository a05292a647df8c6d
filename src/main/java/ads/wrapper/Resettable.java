package ads.wrapper;

public interface Resettable {
    void writeState(byte[] in, byte[] out);
}
