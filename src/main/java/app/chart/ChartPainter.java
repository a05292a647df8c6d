package app.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The chart painter: writes sign numbers, planet labels and the lagna mark on a Canvas over a
 * chart background (R.drawable.chart_north, chart_south, chart_east: squares of 300 dp). Positions
 * are in dp and multiplied by the screen density, as the background is scaled by it when decoded.
 * Labels without a typeface of their own are written in the default one, 14 dp high.
 */
public class ChartPainter {

    // Centre of each north house 1..12, in dp: house 1 is the top diamond, then anticlockwise.
    private static final int[] NORTH_X = {150, 75, 25, 75, 25, 75, 150, 225, 275, 225, 275, 225};
    private static final int[] NORTH_Y = {75, 25, 75, 150, 225, 275, 225, 275, 225, 150, 75, 25};

    // Centre of each sign 1..12 in the south chart, a ring of 75 dp cells with Pisces top left,
    // Aries beside it, then clockwise.
    private static final int[] SOUTH_X = {112, 187, 262, 262, 262, 262, 187, 112, 37, 37, 37, 37};
    private static final int[] SOUTH_Y = {37, 37, 37, 112, 187, 262, 262, 262, 262, 187, 112, 37};

    // Where the labels of each sign 1..12 go in the east chart, a ring of 100 dp cells with Aries
    // top middle, then anticlockwise; each corner cell is cut along its diagonal into the
    // triangles of two signs, whose labels stand in the square half at the right angle.
    private static final int[] EAST_X = {150, 75, 25, 50, 25, 75, 150, 225, 275, 250, 275, 225};
    private static final int[] EAST_Y = {50, 25, 75, 150, 225, 275, 250, 275, 225, 150, 75, 25};
    // Where the lagna mark goes in each east sign: above the labels, or in a triangle's free tip.
    private static final int[] EAST_MARK_X = {150, 83, 17, 50, 17, 83, 150, 217, 283, 250, 283, 217};
    private static final int[] EAST_MARK_Y = {12, 67, 33, 112, 267, 233, 212, 233, 267, 112, 33, 67};

    /**
     * Writes the sign of each house of a north chart, signs[h - 1] for house h, in the house's
     * corner towards the middle lines of the chart.
     */
    public static void drawNorthSignNumbers(Canvas canvas, float density, int[] signs) {
        Paint paint = paint(density, null, 12, Color.DKGRAY);
        for (int h = 0; h < 12; h++) {
            // The diamonds (houses 1, 4, 7, 10) meet at the chart's centre; the triangles reach
            // where a diagonal crosses the diamond's side.
            float cornerX = h % 3 == 0 ? 150 : NORTH_X[h] < 150 ? 75 : 225;
            float cornerY = h % 3 == 0 ? 150 : NORTH_Y[h] < 150 ? 75 : 225;
            // Sixty percent of the way from the centre to the corner: house 1 at (150, 75) puts
            // its sign at (150, 120).
            write(canvas, paint, String.valueOf(signs[h]), NORTH_X[h] + 0.6f * (cornerX - NORTH_X[h]),
                    NORTH_Y[h] + 0.6f * (cornerY - NORTH_Y[h]), density);
        }
    }

    /** Writes labels[i] into north house houses[i] (1..12). */
    public static void drawNorthPlanets(Canvas canvas, float density, String[] labels, int[] houses) {
        drawNorthPlanets(canvas, density, labels, houses, null, 14);
    }

    public static void drawNorthPlanets(Canvas canvas, float density, String[] labels, int[] houses,
                                        Typeface typeface, int size) {
        writeInBoxes(canvas, density, labels, houses, typeface, size, NORTH_X, NORTH_Y);
    }

    /** Marks the lagna's sign (1..12) in a south chart, in the top left corner of its cell. */
    public static void drawSouthLagna(Canvas canvas, float density, int sign) {
        // 25 dp up and left of the centre, still inside the 75 dp cell.
        mark(canvas, density, SOUTH_X[sign - 1] - 25, SOUTH_Y[sign - 1] - 25);
    }

    /** Writes labels[i] into south sign signs[i] (1..12). */
    public static void drawSouthPlanets(Canvas canvas, float density, String[] labels, int[] signs) {
        drawSouthPlanets(canvas, density, labels, signs, null, 14);
    }

    public static void drawSouthPlanets(Canvas canvas, float density, String[] labels, int[] signs,
                                        Typeface typeface, int size) {
        writeInBoxes(canvas, density, labels, signs, typeface, size, SOUTH_X, SOUTH_Y);
    }

    /** Marks the lagna's sign (1..12) in an east chart. */
    public static void drawEastLagna(Canvas canvas, float density, int sign) {
        mark(canvas, density, EAST_MARK_X[sign - 1], EAST_MARK_Y[sign - 1]);
    }

    /** Writes labels[i] into east sign signs[i] (1..12). */
    public static void drawEastPlanets(Canvas canvas, float density, String[] labels, int[] signs) {
        drawEastPlanets(canvas, density, labels, signs, null, 14);
    }

    public static void drawEastPlanets(Canvas canvas, float density, String[] labels, int[] signs,
                                       Typeface typeface, int size) {
        writeInBoxes(canvas, density, labels, signs, typeface, size, EAST_X, EAST_Y);
    }

    /**
     * Writes the labels that are set around their box's point, two to a row, each row centred on
     * it. Labels left null (a caller's loop stopped early) are skipped.
     */
    private static void writeInBoxes(Canvas canvas, float density, String[] labels, int[] boxes,
                                     Typeface typeface, int size, int[] xs, int[] ys) {
        Paint paint = paint(density, typeface, size, Color.BLACK);
        paint.setTextAlign(Paint.Align.LEFT);
        // The labels of each box, in the order given
        int[][] inBox = new int[12][boxes.length];
        int[] count = new int[12];
        for (int i = 0; i < boxes.length; i++) {
            if (labels[i] != null) {
                // boxes[i] must be 1..12, and labels must be at least as long as boxes.
                inBox[boxes[i] - 1][count[boxes[i] - 1]++] = i;
            }
        }
        // At size 14 the gap is 5.6 dp.
        float gap = 0.4f * size * density;
        for (int box = 0; box < 12; box++) {
            // Five labels make three rows, the last with one.
            int rows = (count[box] + 1) / 2;
            for (int k = 0; k < count[box]; k += 2) {
                String left = labels[inBox[box][k]];
                String right = k + 1 < count[box] ? labels[inBox[box][k + 1]] : null;
                float width = paint.measureText(left);
                float x = xs[box] * density
                        - (right == null ? width : width + gap + paint.measureText(right)) / 2;
                // Rows are 1.2 sizes apart and centred on the point: three rows at size 14 sit at
                // -16.8, 0 and 16.8 dp.
                float y = (ys[box] + (k / 2 - (rows - 1) / 2f) * 1.2f * size) * density
                        + paint.getTextSize() / 3;
                canvas.drawText(left, x, y, paint);
                if (right != null) {
                    canvas.drawText(right, x + width + gap, y, paint);
                }
            }
        }
    }

    /** The lagna mark: a short red bar at x, y (dp). */
    private static void mark(Canvas canvas, float density, int x, int y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // A bar 12 dp wide and 3 dp high, centred on x, y.
        canvas.drawRect((x - 6) * density, (y - 1.5f) * density, (x + 6) * density, (y + 1.5f) * density,
                paint);
    }

    private static Paint paint(float density, Typeface typeface, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // A null typeface gives the default one.
        paint.setTypeface(typeface);
        paint.setTextSize(size * density);
        // writeInBoxes switches this to LEFT because it centres its rows itself.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Writes text at the point x, y (dp), its baseline a third of a size lower. */
    private static void write(Canvas canvas, Paint paint, String text, float x, float y, float density) {
        // A third of the text size lowers the baseline so the text looks centred on y.
        canvas.drawText(text, x * density, y * density + paint.getTextSize() / 3, paint);
    }
}
