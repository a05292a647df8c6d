package client;

/** Stand-in for the ads SDK's parcelable error sent to a remote client. */
public class ErrorParcel {
    public final String message;
    public final int code;

    public ErrorParcel(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
