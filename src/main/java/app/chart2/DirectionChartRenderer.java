/*
 * Renders a directions chart by copying the planetsin_directions drawable into a mutable bitmap
 * and writing a coloured label onto it for each of bodies 1 to 9. drawDirectionChart asks the
 * Horoscope for each body's getDirection value and builds four groups, one for each value from 1
 * to 4. Each group keeps, from row 1 on, a body number and its whole in-sign degree. Each group is
 * sorted by degree and drawn as a row of rotated labels from a fixed starting offset and baseline,
 * so a body whose direction is outside 1 to 4 gets no label. Any exception raised while grouping
 * or drawing is printed, and the bitmap is returned with whatever was drawn up to then.
 */
package app.chart2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import app.astro.Horoscope;

import app.birth.BirthData;

import com.nortetor.bhrigunaditouch.R;

import drawing.RotatedTextDrawer;

import app.util.MathUtil;

import app.util.ColorsAndTextSizes;

public final class DirectionChartRenderer {
    /**
     * Source of sign indexes, directions, longitudes, retrograde flags and planet names;
     * drawDirectionChart reads it on every call, so it must be set before then.
     */
    public Horoscope astroCalculator;
    /**
     * Its language field picks the name form for planetNames and the 45 or 50 step between drawn
     * labels; it is compared case-insensitively.
     */
    public BirthData birthDetails;

    /**
     * Constructor to initialize the data and astroCalculator
     */
    public DirectionChartRenderer(BirthData birthData, Horoscope calc) {
        this.astroCalculator = calc;
        this.birthDetails = birthData;
    }

    /**
     * Returns a new mutable copy of the background drawable with the labels drawn on it, and the
     * decoded resource itself is not drawn on. The activity supplies assets, resources and display
     * density, so text size and baselines scale with the screen.
     */
    public final Bitmap drawDirectionChart(FragmentActivity activity) {
        // Load the regional font assets
        Typeface tfGJ = Typeface.createFromAsset(activity.getAssets(),
                "EKGUJ.TTF");
        Typeface tfBT = Typeface.createFromAsset(activity.getAssets(),
                "EKBAN.TTF");
        Typeface tfTU = Typeface.createFromAsset(activity.getAssets(),
                "EKTEL.TTF");
        Typeface tfTH = Typeface.createFromAsset(activity.getAssets(),
                "WDEV001.TTF");

        // Get density and create the bitmap
        Resources rs = activity.getResources();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float density = dm.density;

        Bitmap bmpSrc = BitmapFactory.decodeResource(rs,
                R.drawable.planetsin_directions);
        // getConfig can return null for some bitmap formats, and copy needs a config, so ARGB_8888
        // is used in that case.
        Bitmap.Config bmpconfig = bmpSrc.getConfig();
        if (bmpconfig == null) {
            bmpconfig = Bitmap.Config.ARGB_8888;
        }

        // Passing true makes the copy mutable, which a Canvas requires; an immutable bitmap would
        // make the Canvas constructor throw.
        Bitmap result = bmpSrc.copy(bmpconfig, true);
        Canvas canvas = new Canvas(result);

        // Set the drawing parameters
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Density-scaled text size with 0.5 added: at density 2.0 the size is 80.5 pixels, and at
        // 1.5 it is 60.5.
        float txtSize = (float) (40 * density + 0.5f);
        p.setTextSize(txtSize);
        p.setColor(Color.BLACK);

        // For Planet
        int[] planetPos = new int[13];
        String[] planetNames = new String[13];
        // Only indexes 1 to 9 are filled, so index 0 and indexes 10 to 12 stay 0 or null; a
        // failure for one body leaves every later entry empty.
        for (int i = 1; i <= 9; ++i) {
            try {
                // Position relative to sign index 14, shifted to start at 1 and wrapped through
                // normalizeSign.
                planetPos[i] = (int) Math.round(MathUtil
                        .normalizeSign(astroCalculator.getSignIndex(i)
                                - astroCalculator.getSignIndex(14) + 1));

                // Hindi keeps name form 2 in full, and any other language keeps its first three
                // characters, so a name shorter than three characters throws and ends the loop.
                if (birthDetails.language.equalsIgnoreCase("hindi"))
                    planetNames[i] = astroCalculator.getPlanetName(2, i);
                else {
                    planetNames[i] = astroCalculator.getPlanetName(2, i).substring(
                            0, 3);
                }
            } catch (Exception e) {
                System.out.println(e);
                break;
            }
        }

        // The four group blocks below repeat the same collect, sort and draw steps; only the
        // direction value matched, the starting offset and the baseline differ.
        try {
            // Rows 1 to 8 hold entries, and row 0 and column 0 are never read. A ninth body in the
            // same group would index row 9, which throws ArrayIndexOutOfBoundsException and ends
            // drawing through the catch at the end.
            int[][] dirpl = new int[9][3];
            // Next free row, so entries occupy rows 1 to dlncount - 1, and dlncount - 1 is the
            // group's size.
            int dlncount = 1;
            // Planets with score 1
            for (int i = 1; i <= 8; i++) {
                dirpl[i][1] = 0;
                dirpl[i][2] = 0;
            }
            for (int i = 1; i <= 9; i++) {

                // Degree for the planets from longitude
                if (astroCalculator.getDirection(i) == 1) {
                    dirpl[dlncount][1] = i;
                    // The degree is the first two characters of the in-sign degree text from
                    // formatDegrees. If those two characters are not both digits, parseInt throws
                    // NumberFormatException and drawing stops through the outer catch.
                    String degreefl = MathUtil
                            .formatDegrees(MathUtil
                                    .toSignDegrees(astroCalculator.getLongitude(i)))
                            .substring(
                                    0,
                                    2);
                    dirpl[dlncount][2] = Integer
                            .parseInt(degreefl);
                    dlncount++;

                }

            }
            // Zero or one entry needs no ordering; otherwise an exchange sort puts the group in
            // ascending degree order.
            if (dlncount > 2) {
                // sort the list by degree
                for (int l = 1; l <= dlncount - 2; l++) {
                    for (int k = l + 1; k < dlncount; k++) {
                        int nl = dirpl[l][2];
                        int nk = dirpl[k][2];

                        // Both columns move together, so each body keeps its own degree. Degrees
                        // 25, 7, 13 become 7, 25, 13 after l = 1 and 7, 13, 25 after l = 2.
                        if (nl > nk) {
                            int dirpllocl = dirpl[l][1];
                            dirpl[l][1] = dirpl[k][1];
                            dirpl[l][2] = nk;
                            dirpl[k][1] = dirpllocl;
                            dirpl[k][2] = nl;
                        }
                    }

                }
            }
            // Printing the values for the first group; retrograde planets are shown in brackets
            if (dlncount > 1) {
                // Groups 1 and 2 start at 125 and groups 3 and 4 start at 450; each label then
                // advances this value in sorted order.
                int xval = 125;
                for (int pm = 1; pm < dlncount; pm++) {
                    String pstr = "";
                    int planetColor = 0;
                    // Both language branches build the same text and colour; language changes only
                    // the step taken after each label.
                    if (birthDetails.language.equalsIgnoreCase("english")) {

                        if (astroCalculator.isRetrograde(dirpl[pm][1])) {
                            // A retrograde body named N at 12 degrees gives (N)-12, and a direct
                            // one gives N-12.
                            pstr = "(" + astroCalculator.getPlanetName(2, dirpl[pm][1]) + ")-"
                                    + dirpl[pm][2];
                            // The colour comes from darkColorForLevel with the body number, so a
                            // body gets the same colour whichever group it falls in.
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(dirpl[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, dirpl[pm][1]) + "-"
                                    + dirpl[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(dirpl[pm][1]);
                        }
                    } else {
                        if (astroCalculator.isRetrograde(dirpl[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, dirpl[pm][1]) + ")-"
                                    + dirpl[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(dirpl[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, dirpl[pm][1]) + "-"
                                    + dirpl[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(dirpl[pm][1]);
                        }
                    }

                    p.setColor(planetColor);
                    // xval goes in first and a baseline of 250 dp plus 0.5 goes in last. Groups 1
                    // and 4 share the 250 baseline and groups 2 and 3 the 600 one, while the
                    // starting offsets split them 125 against 450, so each group has a placement
                    // of its own.
                    RotatedTextDrawer.drawRotatedText(xval, density, 0.5f, canvas, pstr, 250*density+.5f, p);
                    // English labels advance by 45 and others by 50, so three English labels sit
                    // at 125, 170 and 215, and three others at 125, 175 and 225.
                    if (birthDetails.language.equalsIgnoreCase("english"))
                        xval+=45;
                    else
                        xval+=50;

                }
            }

            // Planets with score 2
            int[][] r1plrrds = new int[9][3];
            // Group for direction value 2, collected and sorted exactly as above, with r1plarptrds
            // as its next free row.
            int r1plarptrds = 1;
            for (int i = 1; i <= 8; i++) {
                r1plrrds[i][1] = 0;
                r1plrrds[i][2] = 0;
            }

            for (int i = 1; i <= 9; i++) {

                // Degree for the planets from longitude
                if (astroCalculator.getDirection(i) == 2) {

                    r1plrrds[r1plarptrds][1] = i;
                    String degreeStr = MathUtil
                            .formatDegrees(MathUtil.toSignDegrees(astroCalculator
                                    .getLongitude(i))).substring(0,
                                    2);
                    r1plrrds[r1plarptrds][2] = Integer
                            .parseInt(degreeStr);
                    r1plarptrds++;

                }

            }
            if (r1plarptrds > 2) {
                // sort the list by degree
                for (int l = 1; l <= r1plarptrds - 2; l++) {
                    for (int k = l + 1; k < r1plarptrds; k++) {
                        int nl = r1plrrds[l][2];
                        int nk = r1plrrds[k][2];

                        if (nl > nk) {
                            int dirpllocl = r1plrrds[l][1];
                            r1plrrds[l][1] = r1plrrds[k][1];
                            r1plrrds[l][2] = nk;
                            r1plrrds[k][1] = dirpllocl;
                            r1plrrds[k][2] = nl;
                        }
                    }

                }
            }

            // Printing the values for the second group
            if (r1plarptrds > 1) {
                int xval = 125;
                for (int pm = 1; pm < r1plarptrds; pm++) {
                    String pstr = "";
                    int planetColor = 0;
                    if (birthDetails.language.equalsIgnoreCase("english")) {

                        if (astroCalculator.isRetrograde(r1plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r1plrrds[pm][1]) + ")-"
                                    + r1plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r1plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r1plrrds[pm][1]) + "-"
                                    + r1plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r1plrrds[pm][1]);
                        }
                    } else {
                        if (astroCalculator.isRetrograde(r1plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r1plrrds[pm][1]) + ")-"
                                    + r1plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r1plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r1plrrds[pm][1]) + "-"
                                    + r1plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r1plrrds[pm][1]);
                        }
                    }

                    p.setColor(planetColor);
                    // Start 125 with the 600 dp baseline.
                    RotatedTextDrawer.drawRotatedText(xval, density, 0.5f, canvas, pstr, 600*density+.5f, p);
                    if (birthDetails.language.equalsIgnoreCase("english"))
                        xval+=45;
                    else
                        xval+=50;

                }
            }

            // Planets with score 3
            int[][] r3plrrds = new int[9][3];
            // Group for direction value 3, held in rows 1 to r3plarptrds - 1.
            int r3plarptrds = 1;
            for (int i = 1; i <= 8; i++) {

                r3plrrds[i][1] = 0;
                r3plrrds[i][2] = 0;
            }

            for (int i = 1; i <= 9; i++) {

                // Degree for the planets from longitude
                if (astroCalculator.getDirection(i) == 3) {

                    r3plrrds[r3plarptrds][1] = i;
                    String degreeStr = MathUtil
                            .formatDegrees(MathUtil.toSignDegrees(astroCalculator
                                    .getLongitude(i))).substring(0,
                                    2);
                    r3plrrds[r3plarptrds][2] = Integer
                            .parseInt(degreeStr);
                    r3plarptrds++;

                }

            }
            if (r3plarptrds > 2) {
                // sort the list by degree
                for (int l = 1; l <= r3plarptrds - 2; l++) {
                    for (int k = l + 1; k < r3plarptrds; k++) {
                        int nl = r3plrrds[l][2];
                        int nk = r3plrrds[k][2];

                        if (nl > nk) {
                            int dirpllocl = r3plrrds[l][1];
                            r3plrrds[l][1] = r3plrrds[k][1];
                            r3plrrds[l][2] = nk;
                            r3plrrds[k][1] = dirpllocl;
                            r3plrrds[k][2] = nl;
                        }
                    }

                }
            }
            if (r3plarptrds > 1) {
                int xval = 450;
                for (int pm = 1; pm < r3plarptrds; pm++) {
                    String pstr = "";
                    int planetColor = 0;
                    if (birthDetails.language.equalsIgnoreCase("english")) {

                        if (astroCalculator.isRetrograde(r3plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r3plrrds[pm][1]) + ")-"
                                    + r3plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r3plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r3plrrds[pm][1]) + "-"
                                    + r3plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r3plrrds[pm][1]);
                        }
                    } else {
                        if (astroCalculator.isRetrograde(r3plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r3plrrds[pm][1]) + ")-"
                                    + r3plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r3plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r3plrrds[pm][1]) + "-"
                                    + r3plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r3plrrds[pm][1]);
                        }
                    }

                    p.setColor(planetColor);
                    // Start 450 with the 600 dp baseline.
                    RotatedTextDrawer.drawRotatedText(xval, density, 0.5f, canvas, pstr, 600*density+.5f, p);
                    if (birthDetails.language.equalsIgnoreCase("english"))
                        xval+=45;
                    else
                        xval+=50;

                }
            }

            // Planets with score 4
            int[][] r8plrrds = new int[9][3];
            // Group for direction value 4, the last one drawn.
            int r8plarptrds = 1;

            for (int i = 1; i <= 8; i++) {

                r8plrrds[i][1] = 0;
                r8plrrds[i][2] = 0;
            }

            for (int i = 1; i <= 9; i++) {
                if (astroCalculator.getDirection(i) == 4) {
                    r8plrrds[r8plarptrds][1] = i;
                    String degreeStr = MathUtil
                            .formatDegrees(MathUtil.toSignDegrees(astroCalculator
                                    .getLongitude(i))).substring(0,
                                    2);
                    r8plrrds[r8plarptrds][2] = Integer
                            .parseInt(degreeStr);
                    r8plarptrds++;
                }
            }
            if (r8plarptrds > 2) {
                // sort the list by degree
                for (int l = 1; l <= r8plarptrds - 2; l++) {
                    for (int k = l + 1; k < r8plarptrds; k++) {
                        int nl = r8plrrds[l][2];
                        int nk = r8plrrds[k][2];

                        if (nl > nk) {
                            int dirpllocl = r8plrrds[l][1];
                            r8plrrds[l][1] = r8plrrds[k][1];
                            r8plrrds[l][2] = nk;
                            r8plrrds[k][1] = dirpllocl;
                            r8plrrds[k][2] = nl;
                        }
                    }

                }
            }
            if (r8plarptrds > 1) {
                int xval = 450;
                for (int pm = 1; pm < r8plarptrds; pm++) {
                    String pstr = "";
                    int planetColor = 0;
                    if (birthDetails.language.equalsIgnoreCase("english")) {

                        if (astroCalculator.isRetrograde(r8plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r8plrrds[pm][1]) + ")-"
                                    + r8plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r8plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r8plrrds[pm][1]) + "-"
                                    + r8plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r8plrrds[pm][1]);
                        }
                    } else {
                        if (astroCalculator.isRetrograde(r8plrrds[pm][1])) {
                            pstr = "(" + astroCalculator.getPlanetName(2, r8plrrds[pm][1]) + ")-"
                                    + r8plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r8plrrds[pm][1]);
                        } else {
                            pstr = astroCalculator.getPlanetName(2, r8plrrds[pm][1]) + "-"
                                    + r8plrrds[pm][2];
                            planetColor = ColorsAndTextSizes
                                    .darkColorForLevel(r8plrrds[pm][1]);
                        }
                    }

                    p.setColor(planetColor);
                    // Start 450 with the 250 dp baseline.
                    RotatedTextDrawer.drawRotatedText(xval, density, 0.5f, canvas, pstr, 250*density+.5f, p);
                    if (birthDetails.language.equalsIgnoreCase("english"))
                        xval+=45;
                    else
                        xval+=50;

                }
            }

            return result;
        } catch (Exception e) {
            // A failure in any group is printed, and the partly drawn bitmap is still returned
            // below, so labels from earlier groups stay on it.
            System.out.println(e);
        }
        return result;
    }

}
