/*
 * Declares writeState, which takes an input and an output byte array.
 */
package ads.wrapper;

public interface StateWriter {
    void writeState(byte[] in, byte[] out);
}
