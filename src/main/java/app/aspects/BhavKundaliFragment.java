/*
 * Builds two chart images when the view is created and shows them in two ImageViews, using the
 * stored birth profile and a renderer made from it and the static chartCalculator. The profile's
 * chartStyle picks the north, south or east branch. Each branch decodes a blank chart drawable and
 * copies it into a mutable bitmap. It then paints sign numbers or a lagna mark, fills twelve
 * symbol and placement arrays from the calculator, and passes them to ChartPainter with a
 * language-specific typeface and text size. The first image always comes from getSign and
 * getBhava. The second comes from getChalitSign, except in the east branch, where
 * EastChartRenderer.drawEastChart draws it.
 */
package app.aspects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.astro.Horoscope;
import app.chart.ChartPainter;
import app.chart2.EastChartRenderer;
import app.fonts.FontRegistry;
import app.util.MathUtil;
import app.panchang.PanchangUtils;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import com.nortetor.bhrigunaditouch.R;

public class BhavKundaliFragment extends Fragment {

    // --- Instance Fields
    public ImageView northChartView;
    /**
     * northChartView always receives primaryBitmap and chalitChartView always receives
     * secondaryBitmap, whichever chart style is drawn.
     */
    public ImageView chalitChartView;

    public TextView bhavTitleView;
    public TextView chalitTitleView;

    /**
     * Set by whichever chartStyle branch runs; it is left untouched when the style matches none of
     * them.
     */
    public Bitmap primaryBitmap;
    /**
     * In the north and south branches this holds the chart built from getChalitSign values; in the
     * east branch it holds the bitmap returned by drawEastChart.
     */
    public Bitmap secondaryBitmap;

    /**
     * Rebuilt on every onCreateView; each branch reads both its calculator and its
     * settings.language.
     */
    public EastChartRenderer chartRenderer;

    /**
     * Static, so every instance shares it; onCreateView overwrites it with a fresh load from
     * BirthDataStore.
     */
    public static BirthData userProfile;
    /**
     * Never assigned in this class, so the renderer is built with whatever value other code left
     * in this static field.
     */
    public static Horoscope chartCalculator;

    /**
     * Drives only the title text and font; symbol text and chart typefaces follow
     * chartRenderer.settings.language instead.
     */
    public String language = "english";
    /**
     * Applied only to the two title views, and only for the Gujarati, Bengali, Telugu and Marathi
     * cases.
     */
    public Typeface chartTypeface;

    // --- Overridden Lifecycle Method
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_bhav_kundali, container, false);

        northChartView = (ImageView) view.findViewById(R.id.image_bhav_kundali);
        chalitChartView = (ImageView) view.findViewById(R.id.image_bhav_chalit_kundali);

        bhavTitleView = (TextView) view.findViewById(R.id.tv_bhav_kundali);
        chalitTitleView = (TextView) view.findViewById(R.id.tv_bhav_chalit_kundali);

        // The profile is reloaded on each view creation, so changes saved since the last showing
        // are picked up.
        userProfile = BirthDataStore.load(this.getActivity());
        this.language = userProfile.language;

        // The renderer has to exist before the style branches, because all of them read calculator
        // and settings through it.
        chartRenderer = new EastChartRenderer(userProfile, chartCalculator);
        chartTypeface = FontRegistry.getTypeface(getActivity(), this.language);

        // Matching ignores case. Any other value, including "english", keeps the layout's own
        // title text, font and size. Hindi sets text only, without a typeface or size.
        if (language.equalsIgnoreCase("hindi")) {
            bhavTitleView.setText(("भाव कुण्डली ").toString());
            chalitTitleView.setText(("भाव चलित कुण्डली").toString());
        } else if (language.equalsIgnoreCase("gujrati")) {
            bhavTitleView.setText(("").toString());
            chalitTitleView.setText(("").toString());
            bhavTitleView.setTypeface(chartTypeface);
            chalitTitleView.setTypeface(chartTypeface);
            bhavTitleView.setTextSize(24.0f);
            chalitTitleView.setTextSize(24.0f);
        } else if (language.equalsIgnoreCase("bengali")) {
            bhavTitleView.setText(("").toString());
            chalitTitleView.setText(("").toString());
            bhavTitleView.setTypeface(chartTypeface);
            chalitTitleView.setTypeface(chartTypeface);
            bhavTitleView.setTextSize(24.0f);
            chalitTitleView.setTextSize(24.0f);
        } else if (language.equalsIgnoreCase("telugu")) {
            bhavTitleView.setText(("").toString());
            chalitTitleView.setText(("").toString());
            bhavTitleView.setTypeface(chartTypeface);
            chalitTitleView.setTypeface(chartTypeface);
            // Telugu titles use 28 instead of the 24 used by the other three scripts.
            bhavTitleView.setTextSize(28.0f);
            chalitTitleView.setTextSize(28.0f);
        } else if (language.equalsIgnoreCase("marathi")) {
            bhavTitleView.setText(("").toString());
            chalitTitleView.setText(("").toString());
            bhavTitleView.setTypeface(chartTypeface);
            chalitTitleView.setTypeface(chartTypeface);
            bhavTitleView.setTextSize(24.0f);
            chalitTitleView.setTextSize(24.0f);
        }

        // The style is compared ignoring case. If it matches none of the three branches, neither
        // bitmap is assigned here, so a new instance passes null to both ImageViews.
        if (userProfile.chartStyle.equalsIgnoreCase("north indian")) {
            EastChartRenderer chartRenderer = this.chartRenderer;
            Context context = this.getActivity();
            Resources resources = context.getResources();
            // Screen density lets ChartPainter scale its drawing positions to the device.
            float density = resources.getDisplayMetrics().density;
            Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.chart_north);
            // getConfig can return null for some decoded formats, and copy needs a non-null
            // config, so ARGB_8888 is the fallback.
            Bitmap.Config config = bmp.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            // All four asset typefaces are loaded on every north-style call, though at most one of
            // them is used when drawing.
            Typeface gujaratiTypeface = Typeface.createFromAsset(context.getAssets(), "");
            Typeface bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
            Typeface marathiTypeface = Typeface.createFromAsset(context.getAssets(), "");
            // The decoded resource bitmap is immutable, and a Canvas can only draw into a mutable
            // one, so the planets are drawn on this copy.
            Bitmap mutbitmap = bmp.copy(config, true);
            Canvas canvas = new Canvas(mutbitmap);
            int[] signs = new int[12];
            String[] symbols = new String[12];
            int[] symbolsPosition = new int[12];
            // Cell k gets getSign(1)+k, passed through MathUtil.normalizeSign and rounded. For
            // example, with getSign(1)=5 the raw inputs are 5, 6, … 16 for the twelve cells.
            for (int i = 0; i < 12; i++) {
                signs[i] = (int) Math.round(MathUtil.normalizeSign(chartRenderer.calculator.getSign(1) + i));
            }
            ChartPainter.drawNorthSignNumbers(canvas, density, signs);
            // Index i runs from 1 to 12 and is advanced inside the try, so an exception goes
            // straight to break. Later slots then stay null in symbols and 0 in symbolsPosition,
            // and those partial arrays are still drawn.
            int i = 1;
            while (i <= 12) {
                try {
                    // getBhava(i) gives the index whose sign is looked up. The placement is that
                    // sign relative to the lagna sign: with sign_no1=4 and sign_no2=6 the raw
                    // value is 3, and with sign_no2=2 it is -1 before normalizeSign.
                    int pos = chartRenderer.calculator.getBhava(i);
                    int sign_no1 = chartRenderer.calculator.getSign(1);
                    int sign_no2 = chartRenderer.calculator.getSign(pos);
                    int position = (int) Math.round(MathUtil.normalizeSign(sign_no2 - sign_no1 + 1));
                    symbolsPosition[i - 1] = position;
                    // The five listed languages store the full name from getPlanetName with
                    // argument 2. Every other language keeps only its first two characters.
                    if (chartRenderer.settings.language.equalsIgnoreCase("hindi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    } else if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    } else if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    } else if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    } else if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    } else {
                        String planetName = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        // substring(0, 2) throws if the name is shorter than two characters; the
                        // catch below then ends the loop.
                        symbols[i - 1] = planetName.substring(0, 2);
                    }
                    ++i;
                }
                catch (Exception e) {
                    // The exception is only printed to standard output; drawing continues with
                    // whatever entries were filled before it.
                    System.out.println(e);
                    break;
                }
            }
            // Telugu symbols are drawn at size 20 and the other three scripts at 14. Hindi and any
            // other language use the overload without a typeface or size.
            if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition, gujaratiTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition, bengaliTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition, teluguTypeface, 20);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition, marathiTypeface, 14);
            } else {
                ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition);
            }
            this.primaryBitmap = mutbitmap;
            //Draw second chart here
            EastChartRenderer chartRenderer1 = this.chartRenderer;
            Context context1 = this.getActivity();
            Resources resources1 = context1.getResources();
            float density1 = resources1.getDisplayMetrics().density;
            Typeface gujaratiTypeface1 = Typeface.createFromAsset(context1.getAssets(), "");
            Typeface bengaliTypeface1 = Typeface.createFromAsset(context1.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface1 = Typeface.createFromAsset(context1.getAssets(), "EKTEL.TTF");
            Typeface marathiTypeface1 = Typeface.createFromAsset(context1.getAssets(), "");
            // A separate decode and copy gives the second chart its own clean background instead
            // of drawing over primaryBitmap.
            Bitmap bmp2 = BitmapFactory.decodeResource(resources1, R.drawable.chart_north);
            Bitmap.Config config2 = bmp2.getConfig();
            if (config2 == null) {
                config2 = Bitmap.Config.ARGB_8888;
            }
            Bitmap mutbitmap2 = bmp2.copy(config2, true);
            Canvas canvas2 = new Canvas(mutbitmap2);
            int[] signs2 = new int[12];
            String[] symbols2 = new String[12];
            int[] symbolsPosition2 = new int[12];
            for (int i1 = 0; i1 < 12; i1++) {
                // Cell numbering starts from getChalitSign(14) instead of getSign(1): cell k gets
                // getChalitSign(14)+k, normalized and rounded.
                signs2[i1] = (int) Math.round(MathUtil.normalizeSign(chartRenderer1.calculator.getChalitSign(14) + i1));
            }
            ChartPainter.drawNorthSignNumbers(canvas2, density1, signs2);
            // Each continue still runs ++i1 from the for header, so the matched languages skip
            // only the two-character fallback below.
            for (int i1 = 1; i1 <= 12; ++i1) {
                try {
                    // Placement is getChalitSign(i1) measured from getChalitSign(14). For example,
                    // anchor 9 and value 9 give raw 1, and anchor 9 and value 3 give raw -5 before
                    // normalizeSign.
                    int chalit_pos = (int) Math.round(MathUtil.normalizeSign(chartRenderer1.calculator.getChalitSign(i1) - chartRenderer1.calculator.getChalitSign(14) + 1));
                    symbolsPosition2[i1 - 1] = chalit_pos;
                    if (chartRenderer1.settings.language.equalsIgnoreCase("hindi")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("bengali")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("telugu")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("marathi")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    String planetName = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                    symbols2[i1 - 1] = planetName.substring(0, 2);
                }
                catch (Exception e) {
                    System.out.println(e);
                    break;
                }
            }
            // Uses the same language-to-typeface and size mapping as the first north chart.
            if (chartRenderer1.settings.language.equalsIgnoreCase("gujrati")) {
                ChartPainter.drawNorthPlanets(canvas2, density1, symbols2, symbolsPosition2, gujaratiTypeface1, 14);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("bengali")) {
                ChartPainter.drawNorthPlanets(canvas2, density1, symbols2, symbolsPosition2, bengaliTypeface1, 14);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("telugu")) {
                ChartPainter.drawNorthPlanets(canvas2, density1, symbols2, symbolsPosition2, teluguTypeface1, 20);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("marathi")) {
                ChartPainter.drawNorthPlanets(canvas2, density1, symbols2, symbolsPosition2, marathiTypeface1, 14);
            } else {
                ChartPainter.drawNorthPlanets(canvas2, density1, symbols2, symbolsPosition2);
            }
            // Assigned even if the loop stopped early, so a partly filled chalit chart is still
            // shown.
            this.secondaryBitmap = mutbitmap2;
        } else if (userProfile.chartStyle.equalsIgnoreCase("south indian")) {
            Context myContext = this.getActivity();
            int[] signs = new int[12];
            String[] symbols = new String[12];
            Typeface gujaratiTypeface = Typeface.createFromAsset(myContext.getAssets(), "");
            Typeface bengaliTypeface = Typeface.createFromAsset(myContext.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface = Typeface.createFromAsset(myContext.getAssets(), "EKTEL.TTF");
            Typeface marathiTypeface = Typeface.createFromAsset(myContext.getAssets(), "");
            Resources resources = myContext.getResources();

            float scale = resources.getDisplayMetrics().density;

            Bitmap bit;
            // The chart_south drawable is the background here; north style used chart_north.
            Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.chart_south);
            Bitmap.Config bmConfig = bmp.getConfig();
            if (bmConfig == null) {
                bmConfig = Bitmap.Config.ARGB_8888;
            }
            bit = bmp.copy(bmConfig, true);
            Canvas canvas = new Canvas(bit);
            int sign_no;
            // Only this lagna value goes through normalizeSign and rounding; the per-symbol signs
            // below are stored as getSign returns them.
            sign_no = (int) Math.round(MathUtil.normalizeSign(chartRenderer.calculator.getSign(1)));
            ChartPainter.drawSouthLagna(canvas, scale, sign_no);
            for (int i = 1; i <= 12; ++i) {
                try {
                    int planetIndex = chartRenderer.calculator.getBhava(i);
                    // sign_no is reused; after the lagna mark it holds the sign of the current
                    // getBhava index.
                    sign_no = chartRenderer.calculator.getSign(planetIndex);
                    signs[i - 1] = sign_no;
                    if (chartRenderer.settings.language.equalsIgnoreCase("hindi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    String planetName = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    symbols[i - 1] = planetName.substring(0, 2);
                }
                catch (Exception e) {
                    System.out.println(e);
                    break;
                }
            }
            // Same typeface and size mapping as the north charts, but routed to drawSouthPlanets
            // with the sign array.
            if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                ChartPainter.drawSouthPlanets(canvas, scale, symbols, signs, gujaratiTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                ChartPainter.drawSouthPlanets(canvas, scale, symbols, signs, bengaliTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                ChartPainter.drawSouthPlanets(canvas, scale, symbols, signs, teluguTypeface, 20);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                ChartPainter.drawSouthPlanets(canvas, scale, symbols, signs, marathiTypeface, 14);
            } else {
                ChartPainter.drawSouthPlanets(canvas, scale, symbols, signs);
            }
            // The first south image uses getBhava and getSign placements, matching what the north
            // first chart uses.
            this.primaryBitmap = bit;
            //Drawing South Chart
            EastChartRenderer chartRenderer1 = this.chartRenderer;
            Context context1 = this.getActivity();
            int[] signs2 = new int[12];
            String[] symbols2 = new String[12];
            Typeface gujaratiTypeface1 = Typeface.createFromAsset(context1.getAssets(), "");
            Typeface bengaliTypeface1 = Typeface.createFromAsset(context1.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface1 = Typeface.createFromAsset(context1.getAssets(), "EKTEL.TTF");
            Typeface marathiTypeface1 = Typeface.createFromAsset(context1.getAssets(), "");
            Resources resources1 = context1.getResources();

            float scale1 = resources1.getDisplayMetrics().density;

            Bitmap bit2;
            Bitmap bmp2 = BitmapFactory.decodeResource(resources1, R.drawable.chart_south);
            Bitmap.Config bmConfig2 = bmp2.getConfig();
            if (bmConfig2 == null) {
                bmConfig2 = Bitmap.Config.ARGB_8888;
            }
            bit2 = bmp2.copy(bmConfig2, true);
            Canvas canvas2 = new Canvas(bit2);
            int sign_no1;
            // The lagna mark for the second south chart comes from getChalitSign(14), normalized
            // and rounded.
            sign_no1 = (int) Math.round(MathUtil.normalizeSign(chartRenderer1.calculator.getChalitSign(14)));
            ChartPainter.drawSouthLagna(canvas2, scale1, sign_no1);
            for (int i1 = 1; i1 <= 12; ++i1) {
                try {
                    // Each symbol's chalit sign is stored as returned, without normalizeSign,
                    // unlike the anchor above.
                    sign_no1 = chartRenderer1.calculator.getChalitSign(i1);
                    signs2[i1 - 1] = sign_no1;
                    if (chartRenderer1.settings.language.equalsIgnoreCase("hindi")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("bengali")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("telugu")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    if (chartRenderer1.settings.language.equalsIgnoreCase("marathi")) {
                        symbols2[i1 - 1] = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                        continue;
                    }
                    String planetName = PanchangUtils.getPlanetName(i1, 2, chartRenderer1.settings.language);
                    symbols2[i1 - 1] = planetName.substring(0, 2);
                }
                catch (Exception e) {
                    System.out.println(e);
                    break;
                }
            }
            // Telugu again gets size 20, the other three scripts 14, and the rest use the default
            // overload.
            if (chartRenderer1.settings.language.equalsIgnoreCase("gujrati")) {
                ChartPainter.drawSouthPlanets(canvas2, scale1, symbols2, signs2, gujaratiTypeface1, 14);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("bengali")) {
                ChartPainter.drawSouthPlanets(canvas2, scale1, symbols2, signs2, bengaliTypeface1, 14);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("telugu")) {
                ChartPainter.drawSouthPlanets(canvas2, scale1, symbols2, signs2, teluguTypeface1, 20);
            } else if (chartRenderer1.settings.language.equalsIgnoreCase("marathi")) {
                ChartPainter.drawSouthPlanets(canvas2, scale1, symbols2, signs2, marathiTypeface1, 14);
            } else {
                ChartPainter.drawSouthPlanets(canvas2, scale1, symbols2, signs2);
            }
            // Any exception in the loop above leaves later symbols null and their signs 0 in this
            // chart.
            this.secondaryBitmap = bit2;



        } else if (userProfile.chartStyle.equalsIgnoreCase("east indian")) {
            //Draw East Chart here
            Context myContext = this.getActivity();
            // The east branch builds only the first image by hand, with drawEastLagna and
            // drawEastPlanets. The second comes from the renderer.
            int[] signs = new int[12];
            String[] symbols = new String[12];
            Typeface gujaratiTypeface = Typeface.createFromAsset(myContext.getAssets(), "");
            Typeface bengaliTypeface = Typeface.createFromAsset(myContext.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface = Typeface.createFromAsset(myContext.getAssets(), "EKTEL.TTF");
            Typeface marathiTypeface = Typeface.createFromAsset(myContext.getAssets(), "");
            Resources resources = myContext.getResources();
            float scale = resources.getDisplayMetrics().density;
            Bitmap bit;
            // chart_east is the background; the same copy-to-mutable step follows so the Canvas
            // can draw on it.
            Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.chart_east);
            Bitmap.Config bmConfig = bmp.getConfig();
            if (bmConfig == null) {
                bmConfig = Bitmap.Config.ARGB_8888;
            }
            bit = bmp.copy(bmConfig, true);
            Canvas canvas = new Canvas(bit);
            int sign_no;
            sign_no = (int) Math.round(MathUtil.normalizeSign(chartRenderer.calculator.getSign(1)));
            // The lagna mark uses the normalized and rounded getSign(1), the same as in the south
            // branch.
            ChartPainter.drawEastLagna(canvas, scale, sign_no);
            for (int i = 1; i <= 12; ++i) {
                try {
                    // Symbol signs come from getBhava and getSign as in the south branch, stored
                    // without normalization.
                    int planetIndex = chartRenderer.calculator.getBhava(i);
                    sign_no = chartRenderer.calculator.getSign(planetIndex);
                    signs[i - 1] = sign_no;
                    if (chartRenderer.settings.language.equalsIgnoreCase("hindi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }
                    if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                        continue;
                    }

                    String planetName = PanchangUtils.getPlanetName(i, 2, chartRenderer.settings.language);
                    symbols[i - 1] = planetName.substring(0, 2);
                }
                catch (Exception e) {
                    System.out.println(e);
                    break;
                }
            }

            // drawEastPlanets gets the same language-to-typeface and size mapping as the other
            // styles.
            if (chartRenderer.settings.language.equalsIgnoreCase("gujrati")) {
                ChartPainter.drawEastPlanets(canvas, scale, symbols, signs, gujaratiTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("bengali")) {
                ChartPainter.drawEastPlanets(canvas, scale, symbols, signs, bengaliTypeface, 14);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("telugu")) {
                ChartPainter.drawEastPlanets(canvas, scale, symbols, signs, teluguTypeface, 20);
            } else if (chartRenderer.settings.language.equalsIgnoreCase("marathi")) {
                ChartPainter.drawEastPlanets(canvas, scale, symbols, signs, marathiTypeface, 14);
            } else {
                ChartPainter.drawEastPlanets(canvas, scale, symbols, signs);
            }
            this.primaryBitmap = bit;
            // The second east image is not drawn from getChalitSign here; drawEastChart builds and
            // returns it using the activity.
            this.secondaryBitmap = chartRenderer.drawEastChart(this.getActivity());
        }

        // Set the bitmaps to the ImageViews
        northChartView.setImageBitmap(primaryBitmap);
        // The assignments happen after every branch, so both views show whatever the chosen branch
        // left in the fields.
        chalitChartView.setImageBitmap(secondaryBitmap);
        return view;
    }
}
