package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Writes a label turned a quarter turn anticlockwise, so that it reads upwards from its point.
 */
public class RotatedTextDrawer {

    /**
     * x is in dp, turned into pixels with the density and the rounding offset; y is already in
     * pixels. The canvas is turned about that point for the one label and then put back.
     */
    public static void drawRotatedText(int x, float density, float offset, Canvas canvas,
            String text, float y, Paint paint) {
        // E.g. x 10 at density 2 with offset 0.5 gives 20.5 px.
        float px = x * density + offset;
        canvas.save();
        // -90 turns the canvas anticlockwise about the text's own start point.
        canvas.rotate(-90, px, y);
        canvas.drawText(text, px, y, paint);
        // Undoes the turn so later drawing on this canvas is upright.
        canvas.restore();
    }
}
