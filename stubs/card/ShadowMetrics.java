package card;

/**
 * Stand-in for the shadow sizes of CardView's package-private RoundRectDrawableWithShadow.
 */
public final class ShadowMetrics {
    /** cos 45°: a rounded corner leaves (1 - CORNER_RATIO) * radius uncovered along each side. */
    public static final double CORNER_RATIO = Math.cos(Math.toRadians(45));

    /** The shadow below a card reaches 1.5 times as far as the shadow beside it. */
    public static float verticalPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = shadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1 - CORNER_RATIO) * cornerRadius) : padding;
    }
}
