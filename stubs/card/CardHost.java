package card;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for CardView's package-private CardViewDelegate: the card as its background sees it.
 */
public interface CardHost {
    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
