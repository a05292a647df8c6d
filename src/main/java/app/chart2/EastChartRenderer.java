/*
 * Draws an East-style chart by copying the chart_east drawable into a mutable bitmap, marking the
 * lagna's chalit sign and placing a label for each body from 1 to 12 at its chalit sign.
 * PanchangUtils supplies the label text in the language given by BirthData. Gujarati, Bengali,
 * Telugu and Marathi labels go to ChartPainter.drawEastPlanets with their own bundled typeface,
 * and every other language uses its default overload. getSigns works apart from drawing and
 * returns the plain sign index of each body.
 */
package app.chart2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import app.astro.Horoscope;

import app.birth.BirthData;

import app.chart.ChartPainter;

import com.nortetor.bhrigunaditouch.R;

import app.util.MathUtil;

import app.panchang.PanchangUtils;

public final class EastChartRenderer extends ChartPainter {

    /**
     * Provides chalit and plain sign indexes; it must be set before either public method is
     * called.
     */
    public Horoscope calculator;

    /**
     * Its language field selects both the label form and the typeface, compared
     * case-insensitively.
     */
    public BirthData settings;

    public EastChartRenderer(BirthData birthData, Horoscope calc) {
        this.calculator = calc;
        this.settings = birthData;
    }

    /**
     * The sign (1..12) of each body 1 to 12 at index body - 1, where a screen hands the painter
     * its labels with the chart alone.
     */
    public final int[] getSigns() {
        int[] signs = new int[12];
        for (int i = 1; i <= 12; i++) {
            signs[i - 1] = calculator.getSignIndex(i);
        }
        return signs;
    }

    public final Bitmap drawEastChart(FragmentActivity activity) {

        // pos and labels run in parallel: entry i - 1 holds body i's chalit sign and label.
        int[] pos = new int[12];
        Typeface tfGJ = Typeface
                .createFromAsset(activity.getAssets(), "EKGUJ.TTF");
        Typeface tfBT = Typeface
                .createFromAsset(activity.getAssets(), "EKBAN.TTF");
        Typeface tfTU = Typeface
                .createFromAsset(activity.getAssets(), "EKTEL.TTF");
        Typeface tfTH = Typeface
                .createFromAsset(activity.getAssets(), "WDEV001.TTF");
        String labels[] = new String[12];
        // Get density and create the bitmap
        Resources rs = activity.getResources();
        DisplayMetrics dm = rs.getDisplayMetrics();
        float density = dm.density;
        Bitmap bmpSrc = BitmapFactory.decodeResource(rs,
                R.drawable.chart_east);
        Bitmap.Config bmpconfig = bmpSrc.getConfig();
        if (bmpconfig == null) {
            bmpconfig = Bitmap.Config.ARGB_8888;
        }
        // Mutable copy so the Canvas can draw on it while the decoded drawable stays untouched.
        Bitmap result = bmpSrc.copy(bmpconfig, true);

        Canvas canv = new Canvas(result);


        // Marks the chalit sign of the lagna (body 14).
        drawEastLagna(canv, density, (int) Math.round(MathUtil
                .normalizeSign(calculator.getChalitSign(14))));
        // Collect the label and position of each sign; stops at the first failure
        for (int i = 1; i <= 12; ++i) {
            // A failure for one body ends the loop, leaving later labels null and their positions
            // 0 when they reach drawEastPlanets.
            try {
                pos[i - 1] = calculator.getChalitSign(i);
                // Hindi and the four regional languages keep the full label.
                if ((settings.language
                        .equalsIgnoreCase("hindi"))) {
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language);
                } else if ((settings.language
                        .equalsIgnoreCase("gujrati"))) {
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language);
                } else if ((settings.language
                        .equalsIgnoreCase("bengali"))) {
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language);
                } else if ((settings.language
                        .equalsIgnoreCase("telugu"))) {
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language);
                } else if ((settings.language
                        .equalsIgnoreCase("marathi"))) {
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language);
                } else {
                    // Any other language, English included, keeps the first two characters, so a
                    // shorter name throws and ends the loop.
                    labels[i - 1] = PanchangUtils.getPlanetName(i,
                            2,
                            settings.language).substring(0, 2);
                }
            } catch (Exception e) {
                System.out.println(e);
                break;
            }
        }

        // Regional scripts are drawn with their own typeface
        if (settings.language
                .equalsIgnoreCase("gujrati")) {
            ChartPainter.drawEastPlanets(canv, density, labels, pos, tfGJ, 14);
        } else if (settings.language
                .equalsIgnoreCase("bengali")) {
            ChartPainter.drawEastPlanets(canv, density, labels, pos, tfBT, 14);
        } else if (settings.language
                .equalsIgnoreCase("telugu")) {
            // Telugu passes 20 where the other regional scripts pass 14.
            ChartPainter.drawEastPlanets(canv, density, labels, pos, tfTU, 20);
        } else if (settings.language
                .equalsIgnoreCase("marathi")) {
            ChartPainter.drawEastPlanets(canv, density, labels, pos, tfTH, 14);
        } else {
            ChartPainter.drawEastPlanets(canv, density, labels, pos);
        }
        return result;
    }

}
