package app.geo;

import java.io.Serializable;

/**
 * A serializable holder for a single offset value.
 */
public final class GmtOffset implements Serializable {
    /**
     * No unit or range is enforced on the value.
     */
    public double offset;
}
