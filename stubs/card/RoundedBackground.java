package card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for CardView's package-private RoundRectDrawable: the card's rounded background with
 * its corner radius and the shadow padding settings.
 */
public abstract class RoundedBackground extends Drawable {
    public float radius;

    public float padding;

    public boolean useCompatPadding;

    public boolean preventCornerOverlap;

    /** Fits the drawn shape to bounds, or to the current bounds when null. */
    public abstract void updateBounds(Rect bounds);
}
