/*
 * Builds a screen that shows a birth chart image above a table of planetary lords and remarks.
 * onCreateView loads the stored birth data and draws one of three chart styles (north, south or
 * east Indian) onto a mutable copy of a chart drawable. It then calls buildTable, which fills a
 * 17-row table from the static horoscope field. That static field is read by both steps, so it
 * must be assigned before the view is created. Language strings from the birth data choose between
 * Hindi and English labels throughout.
 */
package app.aspects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.chart.ChartPainter;
import app.chart2.EastChartRenderer;
import app.util.MathUtil;
import app.panchang.PanchangUtils;
import app.evtetor.NadiamshaCalculator;
import app.util.ColorsAndTextSizes;
import com.nortetor.bhrigunaditouch.R;

/**
 * Both the chart and the table read the static horoscope, so every instance shares the one set by
 * the caller.
 */
public class ChartFragment extends Fragment {
    public TableLayout planetTable;
    public TableRow tableRow;
    public ImageView chartImage;

    public String language;


    public TextView titleView;
    /**
     * Static and never assigned in this class; onCreateView dereferences it through the renderer
     * and buildTable, so it must be non-null before the fragment's view is created.
     */
    public static Horoscope horoscope;
    public EastChartRenderer chartModel;
    public Bitmap chartBitmap;
    public BirthData birthData;
    /**
     * Carries the horoscope and language for buildTable's "Lord of" column, which reads both
     * through this object rather than through the fields here.
     */
    public NadiamshaCalculator tableModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The loaded birth data supplies the language and chart style for everything below, so it
        // is read before any view work.
        birthData = BirthDataStore.load(getActivity());
        language = birthData.language;
        View view = layoutInflater.inflate(R.layout.fragment_jeeva_planetary_c_s_patel, viewGroup, false);
        titleView = (TextView) view.findViewById(R.id.tv_chart_name_jeeva);
        tableModel = new NadiamshaCalculator();

        tableModel.horoscope = horoscope;
        tableModel.language = birthData.language;

        // This compares case-sensitively, so only the exact lowercase "hindi" replaces the title;
        // any other value keeps the layout's own text.
        if (language.equals("hindi")) {
            if (titleView != null) {
                titleView.setText("जीव कुण्डली");
            }

        }
        chartImage = (ImageView) view.findViewById(R.id.img_chart_jeeva);
        // The renderer is built from the same birth data and static horoscope; its calculator and
        // settings supply the sign indexes and label language for each chart branch.
        chartModel = new EastChartRenderer(this.birthData, this.horoscope);
        // chartStyle is matched case-insensitively against three fixed names, and the first match
        // picks the background drawable and the painter methods.
        if (this.birthData.chartStyle.equalsIgnoreCase("north indian")) {
            EastChartRenderer chart = chartModel;
            Context context = getActivity();


            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // decodeResource returns an immutable bitmap, which is why it is copied below before a
            // Canvas can draw on it.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_north);
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // getConfig can return null for some bitmap formats, and copy needs a config, so
            // ARGB_8888 is the fallback.
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
// Setup canvas
            Bitmap outBitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(outBitmap);

// Load fonts
            Typeface gujaratiTypeface = Typeface.createFromAsset(context.getAssets(), "EKGUJ.TTF");
            Typeface bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
            Typeface teluguTypeface = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
            Typeface hindiTypeface = Typeface.createFromAsset(context.getAssets(), "WDEV001.TTF");

// Initialize arrays
            String[] symbols = new String[13];
            int[] symbolsPosition = new int[12];
            int[] signs = new int[12];

// Fill sign indexes
            for (int i = 0; i < 12; i++) {
                // Entry i is the sign i steps after body 5's sign, so entry 0 is body 5's own sign
                // and the 12 entries run around the zodiac from there.
                signs[i] = (int) Math.round(MathUtil.normalizeSign(chart.calculator.getSignIndex(5) + i));
            }

// Draw sign numbers
            ChartPainter.drawNorthSignNumbers(canvas, density, signs);
            // Bodies are numbered 1 to 12 here and stored at index i - 1 in both symbols and
            // symbolsPosition.
            for (int i = 1; i <= 12; ++i) {
                try {
                    // Position is the body's sign counted from body 5's sign, with body 5's sign
                    // as 1: for body 5 in sign 4 and body i in sign 7, the value before
                    // normalizeSign is 7 - 4 + 1 = 4.
                    symbolsPosition[i - 1] = (int) Math.round(
                            MathUtil.normalizeSign(chart.calculator.getSignIndex(i) - chart.calculator.getSignIndex(5) + 1)
                    );

                    // Assign labels based on language
                    if (chart.settings.language.equalsIgnoreCase("hindi")) {
                        // The second argument to getPlanetName is 2 for Hindi, Bengali and Telugu
                        // but 1 for Gujarati and Marathi in this north branch; the south and east
                        // branches use 2 for every language.
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 1, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 1, chart.settings.language);
                    } else {
                        // Any language not listed falls here and keeps only the first two
                        // characters of the name; a name shorter than two characters makes
                        // substring throw, which the catch below handles.
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language).substring(0, 2);
                    }
                } catch (Exception ex) {
                    // The first exception ends the loop, so that slot and every later one stay
                    // null in symbols and 0 in symbolsPosition, and the painter still receives the
                    // arrays.
                    System.out.println(ex);
                    break;
                }
            }

// Draw sign labels
            ChartPainter.drawNorthPlanets(canvas, density, symbols, symbolsPosition);
            // The painted copy becomes the image shown; the decoded original is not used after the
            // copy.
            chartBitmap = outBitmap;
        } else if (birthData.chartStyle.equalsIgnoreCase("south indian")) {
            EastChartRenderer chart = chartModel;
            Context context = getActivity();


            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // Same setup as the north branch but on the south drawable, with the null-config
            // fallback done inline.
            Bitmap mutableBitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_south);
            Bitmap mutableBitmapCopy = mutableBitmap.copy(mutableBitmap.getConfig() != null ? mutableBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
            Canvas chartCanvas = new Canvas(mutableBitmapCopy);

            Typeface typefaceGujarati = Typeface.createFromAsset(context.getAssets(), "EKGUJ.TTF");
            Typeface typefaceBengali = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
            Typeface typefaceTelugu = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
            Typeface typefaceHindi = Typeface.createFromAsset(context.getAssets(), "WDEV001.TTF");


            int[] signs = new int[12];
            String[] symbols = new String[12];


            // Only body 5's sign is drawn as a marker here; the south and east layouts do not
            // receive a sign sequence as the north one does.
            int lagnaSign = (int) Math.round(MathUtil.normalizeSign(chart.calculator.getSignIndex(5)));

            ChartPainter.drawSouthLagna(chartCanvas, density, lagnaSign);
            int i = 1;
            while (i <= 12) {
                try {
                    // South and east store each body's raw sign index, whereas the north branch
                    // stores a position counted from body 5's sign.
                    signs[i - 1] = chart.calculator.getSignIndex(i);
                    if (chart.settings.language.equalsIgnoreCase("hindi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else {
                        // As in the north branch, unlisted languages keep a two-character label,
                        // and a shorter name throws and is caught below.
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language).substring(0, 2);
                    }
                } catch (Exception ex) {
                    // A failure stops filling at that body, leaving later symbols null and later
                    // signs 0.
                    System.out.println(ex);
                    break;
                }
                i++;
            }

            if (chart.settings.language.equalsIgnoreCase("gujrati") ||
                    chart.settings.language.equalsIgnoreCase("bengali") ||
                    chart.settings.language.equalsIgnoreCase("telugu") ||
                    chart.settings.language.equalsIgnoreCase("marathi")) {

            }

            // Each label in symbols is placed using the sign at the same index of signs.
            ChartPainter.drawSouthPlanets(chartCanvas, density, symbols, signs);
            chartBitmap = mutableBitmapCopy;
        } else if (birthData.chartStyle.equalsIgnoreCase("east indian")) {
            EastChartRenderer chart = chartModel;
            Context context = getActivity();


            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // The east branch repeats the south steps on the east drawable and with the east
            // painter methods.
            Bitmap mutableBitmap = BitmapFactory.decodeResource(resources, R.drawable.chart_east);
            Bitmap mutableBitmapCopy = mutableBitmap.copy(mutableBitmap.getConfig() != null ? mutableBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
            Canvas chartCanvas = new Canvas(mutableBitmapCopy);

            Typeface typefaceGujarati = Typeface.createFromAsset(context.getAssets(), "EKGUJ.TTF");
            Typeface typefaceBengali = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
            Typeface typefaceTelugu = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
            Typeface typefaceHindi = Typeface.createFromAsset(context.getAssets(), "WDEV001.TTF");


            int[] signs = new int[12];
            String[] symbols = new String[12];


            // Body 5's sign again serves as the marker drawn before any labels.
            int lagnaSign = (int) Math.round(MathUtil.normalizeSign(chart.calculator.getSignIndex(5)));

            ChartPainter.drawEastLagna(chartCanvas, density, lagnaSign);
            int i = 1;
            while (i <= 12) {
                try {
                    // Raw sign indexes are stored, matching the south branch rather than the north
                    // one.
                    signs[i - 1] = chart.calculator.getSignIndex(i);
                    if (chart.settings.language.equalsIgnoreCase("hindi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("gujrati")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("bengali")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("telugu")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else if (chart.settings.language.equalsIgnoreCase("marathi")) {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language);
                    } else {
                        symbols[i - 1] = PanchangUtils.getPlanetName(i, 2, chart.settings.language).substring(0, 2);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                    break;
                }
                i++;
            }

            if (chart.settings.language.equalsIgnoreCase("gujrati") ||
                    chart.settings.language.equalsIgnoreCase("bengali") ||
                    chart.settings.language.equalsIgnoreCase("telugu") ||
                    chart.settings.language.equalsIgnoreCase("marathi")) {

            }

            // Labels and signs are paired by index, as in the south branch.
            ChartPainter.drawEastPlanets(chartCanvas, density, symbols, signs);
            chartBitmap = mutableBitmapCopy;
        }
        // With no matching chart style on first creation this sets a null bitmap, which clears the
        // image.
        chartImage.setImageBitmap(chartBitmap);
        // The table is built against the freshly inflated view, so its rows are added to the
        // layout's own TableLayout.
        buildTable(view);
        if (planetTable == null) {
            planetTable = (TableLayout) view.findViewById(R.id.tablePlanetaryPositionsCSPatel);
        }
        TextView tableTitleView = (TextView) view.findViewById(R.id.tv_table_name_cs_patel);
        LinearLayout layoutPlanetaryPositionsCSPatel = (LinearLayout) view.findViewById(R.id.layoutPlanetaryPositionsCSPatel);

        return view;
    }

    /**
     * Appends 17 rows to the table found in the given view: a header, body 14's row, rows for
     * bodies 1 to 12, a blank spacer, then Mandi and BhriguBindu. Nothing is cleared first, so
     * calling it twice on the same view doubles the rows.
     */
    public final void buildTable(View view) {

        int starLord = 0;
        int signLord;
        int navamsaLord;
        String[] englishHeadings;
        String[] hindiHeadings;
        // The six cells are reused as a scratch array; each is replaced with a new TextView for
        // every row before it is added.
        TextView[] textViewArray = new TextView[6];
        // planetTable is assigned here from the view, so it is ready before the first addView at
        // the end of each row.
        planetTable = (TableLayout) view.findViewById(R.id.tablePlanetaryPositionsCSPatel);

        // Six headings match the six cell columns, indexed by c from 0 to 5.
        englishHeadings = new String[]{"Planets", "Lord of", "Sign Lord", "Navamsha Lord", " Star Lord", "Remarks"};
        // Only "hindi" gets these headings; every other language, including Marathi or Bengali,
        // gets the English set.
        hindiHeadings = new String[]{"ग्रह", "भावपति", "राशिपति", "नवांशपति ", "नक्षत्रपति", "विशेष्"};

        // These pre-loop values for signLord, navamsaLord and starLord are used only by row 1. Rows
        // 2 onward overwrite them before reading.
        signLord = Horoscope.getSignLord(horoscope.getSignIndex(14));
        // Body 14's lords are computed from its sign and navamsa through Horoscope.getSignLord, in
        // the same way the body rows do later for their own index.
        navamsaLord = Horoscope.getSignLord(horoscope.getNavamsaIndex(14));

        // getNakshatraIndex gives the nakshatra, and getNakshatraLordIndex then turns it into the
        // body index of its lord.
        starLord = horoscope.getNakshatraIndex(14);
        starLord = Horoscope.getNakshatraLordIndex(starLord);
        // This remark belongs to row 1 only. Rows 2 to 13 rebuild the remark from scratch in
        // column 5.
        String remark = "";
        // Navamsha Sign
        if (language.equalsIgnoreCase("english")) {
            remark += "64th Navamsha Sign is ";
            // Language selection for remarks is the reverse of the headings: only "english" gets
            // English text and every other language gets the Hindi wording.
            remark += horoscope.getSignName(1, horoscope.get64thNavamsaSign(14));
        } else {
            remark += "64वां नवांश राशि ";
            remark += horoscope.getSignName(1, horoscope.get64thNavamsaSign(14));
            remark += " है";
        }
        // Vargottama
        if (horoscope.getSignIndex(14) == horoscope.getNavamsaIndex(14)) {
            // The vargottama note is added only when the body's sign index equals its navamsa
            // index.
            if (language.equalsIgnoreCase("english")) {
                remark += ", In Vargottama Navamsha";
            } else
                remark += ", वर्गोत्तम नवांश में";
        }
        // Vishnavamsha
        if (horoscope.isExalted(14) || horoscope.isOwnSign(14) || horoscope.isMoolatrikona(14)) {
            // Any one of exalted, own sign or moolatrikona adds the note, and getDignityName
            // supplies which one in brackets.
            if (language.equalsIgnoreCase("english")) {
                remark += ", In Vish Navamsha (";
                remark += horoscope.getDignityName(14);
                remark += ")";
            } else {
                remark += ", विष नवांश ( ";
                remark += horoscope.getDignityName(14);
                remark += ") मे ";
            }
        }

        // Pushkar Navamsha
        if (horoscope.isDebilitated(14)) {
            // A debilitated body gets the pushkar note, and it can follow the earlier notes in the
            // same remark.
            if (language.equalsIgnoreCase("english")) {
                remark += ", In Pushkar Navamsha.";
            } else
                remark += ", पुष्कर नवांश में";
        }
        // Row ct 0 is the header, 1 is body 14, 2 to 13 are bodies 1 to 12 (ct - 1), 14 is a
        // spacer, 15 is Mandi and 16 is BhriguBindu.
        for (int ct = 0; ct <= 16; ct++) {
            tableRow = new TableRow(getActivity());
            // Width 0 with weight 1 makes the six columns share the row width equally; the one
            // params object is shared by all six cells of this row.
            TableRow.LayoutParams rps = new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.MATCH_PARENT, 1);
            rps.setMargins(1, 1, 1, 1);
            // Each cell is created, styled and filled before being added, so the order of the c
            // checks inside decides what text a cell ends with.
            for (int c = 0; c <= 5; c++) {
                textViewArray[c] = new TextView(getActivity());
                textViewArray[c].setLayoutParams(rps);
                textViewArray[c].setPadding(1, 1, 1, 1);
                // Text size comes from ColorsAndTextSizes for this context, so every cell in every
                // row uses the same subtitle size.
                textViewArray[c].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                textViewArray[c].setGravity(Gravity.CENTER_HORIZONTAL);
                // The header row uses bold white text on the light green colour; all other rows
                // use black text on the background colour.
                if (ct == 0) {
                    if (language.equalsIgnoreCase("hindi")) {
                        textViewArray[c].setText(hindiHeadings[c]);
                    } else
                        textViewArray[c].setText(englishHeadings[c]);
                    textViewArray[c].setTypeface(null, Typeface.BOLD);
                    textViewArray[c].setTextColor(Color.WHITE);
                    textViewArray[c].setBackgroundColor(
                            getResources().getColor(R.color.light_green));

                } else if (ct >= 14) {
                    // Row 14 only holds six empty cells, which leaves a blank line between the
                    // body rows and the Mandi and BhriguBindu rows.
                    if (ct == 14) {
                        textViewArray[c].setTextColor(Color.BLACK);
                        textViewArray[c].setBackgroundColor(
                                getResources().getColor(R.color.colorBackground));
                        if (c == 0) {
                            textViewArray[c].setText("");
                        }
                        if (c == 1) {
                            textViewArray[c].setText("");
                        }
                        if (c == 2) {
                            textViewArray[c].setText("");
                        }
                        if (c == 3) {
                            textViewArray[c].setText("");
                        }
                        if (c == 4) {
                            textViewArray[c].setText("");
                        }
                        if (c == 5) {
                            textViewArray[c].setText("");
                        }
                    }
                    if (ct == 15) {
                        // signLord and navamsaLord are overwritten here, so the row 15 and 16
                        // cells read values for their own point, not for the last body row.
                        signLord = Horoscope.getSignLord(Horoscope.getSignFromDegrees(horoscope.getMandiLongitude()));
                        // Sign and navamsa come from the Mandi longitude through the static
                        // helpers, since Mandi has no body index to pass to getSignIndex.
                        navamsaLord = Horoscope.getSignLord(Horoscope.getNavamsaSignOf(horoscope.getMandiLongitude()));

                        // Nakshatra number (1-27) from the longitude
                        double nakshatra = horoscope.getMandiLongitude() / (40 / (double) 3);
                        // Dividing by 40/3 degrees turns the longitude into nakshatra spans: 20.0
                        // gives 1.5, whose fraction is non-zero, so (int) 1.5 + 1 = 2; 40.0 gives
                        // exactly 3.0, which stays 3; and 0.0 maps to 27.
                        starLord = Horoscope.getNakshatraLordIndex(MathUtil.fractionalPart(nakshatra) == 0.0 ? nakshatra == 0.0 ? 27 : (int) nakshatra : (int) nakshatra + 1);
                        textViewArray[c].setTextColor(Color.BLACK);
                        textViewArray[c].setBackgroundColor(
                                getResources().getColor(R.color.colorBackground));
                        if (c == 0) {
                            if (language.equalsIgnoreCase("english")) {
                                textViewArray[c].setText("Mandi (" + horoscope.getSignName(2, Horoscope.getSignFromDegrees(horoscope.getMandiLongitude())) + ")");
                            } else {
                                textViewArray[c].setText("मांदी (" + horoscope.getSignName(2, Horoscope.getSignFromDegrees(horoscope.getMandiLongitude())) + ")");
                            }
                        }
                        if (c == 1) {
                            textViewArray[c].setText("");
                            textViewArray[c].setTextColor(
                                    ColorsAndTextSizes.darkColorForLevel(horoscope.getSignIndex(14)));
                        }
                        if (c == 2) {
                            // Each lord cell shows the lord's name and, in brackets, the sign that
                            // lord itself occupies, not the sign it rules.
                            textViewArray[c].setText(horoscope.getPlanetName(1, signLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(signLord)) + ")");
                        }
                        if (c == 3) {
                            textViewArray[c].setText(horoscope.getPlanetName(1, navamsaLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(navamsaLord)) + ")");
                        }
                        if (c == 4) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,starLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(starLord)) + ")");
                        }
                        if (c == 5) {
                            textViewArray[c].setText("");
                        }
                    }
                    if (ct == 16) {
                        // BhriguBindu gets the same treatment as Mandi, using getBhriguBindu as
                        // its longitude.
                        signLord = Horoscope.getSignLord(Horoscope.getSignFromDegrees(horoscope.getBhriguBindu()));
                        navamsaLord = Horoscope.getSignLord(Horoscope.getNavamsaSignOf(horoscope.getBhriguBindu()));

                        // Nakshatra number (1-27) from the longitude
                        double nakshatra = Double.valueOf(horoscope.getBhriguBindu()) / (40 / (double) 3);
                        // The nakshatra number is taken exactly as in the Mandi row, so an exact
                        // span boundary keeps its quotient and a longitude of 0 maps to 27.
                        starLord = Horoscope.getNakshatraLordIndex(MathUtil.fractionalPart(nakshatra) == 0.0 ? nakshatra == 0.0 ? 27 : (int) nakshatra : (int) nakshatra + 1);

                        textViewArray[c].setTextColor(Color.BLACK);
                        textViewArray[c].setBackgroundColor(
                                getResources().getColor(R.color.colorBackground));
                        if (c == 0) {
                            if (language.equalsIgnoreCase("english")) {
                                textViewArray[c].setText("BhriguBindu (" + horoscope.getSignName(2, Horoscope.getSignFromDegrees(horoscope.getBhriguBindu())) + ")");
                            } else {
                                textViewArray[c].setText("भृगुबिन्दु (" + horoscope.getSignName(2, Horoscope.getSignFromDegrees(horoscope.getBhriguBindu())) + ")");
                            }
                        }
                        if (c == 1) {
                            textViewArray[c].setText("");
                        }
                        if (c == 2) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,signLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(signLord)) + ")");
                        }
                        if (c == 3) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,navamsaLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(navamsaLord)) + ")");
                        }
                        if (c == 4) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,starLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(starLord)) + ")");
                        }
                        if (c == 5) {
                            textViewArray[c].setText("");
                        }
                    }
                } else {
                    // Rows 1 to 13 share the black text on background colour style; the text
                    // itself depends on ct.
                    textViewArray[c].setTextColor(Color.BLACK);
                    textViewArray[c].setBackgroundColor(
                            getResources().getColor(R.color.colorBackground));
                    // Row 1 uses the lords computed before the loop and the remark built there,
                    // since no values are recomputed for it inside the loop.
                    if (ct == 1) {
                        if (c == 0) {
                            // This row uses name form 2 for body 14, whereas the body rows below
                            // use form 1.
                            textViewArray[c].setText(horoscope.getPlanetName(2,14) + "(" + horoscope.getSignName(2,horoscope.getSignIndex(14)) + ")");
                            textViewArray[c].setTextColor(ColorsAndTextSizes.colorForLevel(14));
                        }
                        if (c == 1) {
                            textViewArray[c].setText("");
                        }
                        if (c == 2) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,signLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(signLord)) + ")");
                        }
                        if (c == 3) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,navamsaLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(navamsaLord)) + ")");
                        }
                        if (c == 4) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,starLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(starLord)) + ")");
                        }
                        if (c == 5) {
                            textViewArray[c].setText(remark);
                        }
                    } else {
                        // Each body row recomputes signLord, navamsaLord and starLord for body
                        // ct - 1 before any column reads them.
                        signLord = Horoscope.getSignLord(horoscope.getSignIndex(ct - 1));
                        // These recomputations run once per cell, six times per row, and give the
                        // same values each time, since they depend only on ct.
                        navamsaLord = Horoscope.getSignLord(horoscope.getNavamsaIndex((ct - 1)));

                        starLord = horoscope.getNakshatraIndex((ct - 1));
                        starLord = Horoscope.getNakshatraLordIndex(starLord);
                        // The body index is ct - 1, so row 2 shows body 1 and row 13 shows body
                        // 12.
                        if (c == 0) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,(ct - 1)) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(ct - 1)) + ")");
                            textViewArray[c].setTextColor(ColorsAndTextSizes.colorForLevel((ct - 1)));
                        }
                        if (c == 1) {
                            // Houses whose lord is this planet
                            String lordOf = "";
                            // The separator depends on tableModel.language, which was set from the
                            // same birth data language as the language field.
                            if (!tableModel.language.equalsIgnoreCase("english") && !tableModel.language.equalsIgnoreCase("Telugu")) {
                                for (int house = 1; house <= 12; house++) {
                                    // A house is listed when the lord of its sign (counted on from
                                    // the Lagna's) is this body. A body matching no house leaves
                                    // the cell empty.
                                    if ((ct - 1) == Horoscope.getSignLord(MathUtil.normalizeSign(horoscope.getSignIndex(14) + house - 1))) {
                                        // House 1 is the sign of body 14, and house n is the sign
                                        // n - 1 steps after it: with body 14 in sign 3, house 2
                                        // checks sign 4 and house 12 checks sign 14 before
                                        // normalizeSign.
                                        lordOf = (lordOf.length() > 0 ? lordOf + "] " : "") + tableModel.horoscope.getHouseLabel(house);
                                    }
                                }
                            } else {
                                // English and Telugu go through the same house scan but join the
                                // labels with a comma.
                                for (int house = 1; house <= 12; house++) {
                                    if ((ct - 1) == Horoscope.getSignLord(MathUtil.normalizeSign(horoscope.getSignIndex(14) + house - 1))) {
                                        // The first match adds no separator; each later match
                                        // prefixes ", ", so two houses read as "label1, label2".
                                        lordOf = (lordOf.length() > 0 ? lordOf + ", " : "") + tableModel.horoscope.getHouseLabel(house);
                                    }
                                }
                            }
                            // A body that rules no house sets an empty string, so the cell stays
                            // blank.
                            textViewArray[c].setText(lordOf);
                        }
                        if (c == 2) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,signLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(signLord)) + ")");
                        }
                        if (c == 3) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,navamsaLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(navamsaLord)) + ")");
                        }
                        if (c == 4) {
                            textViewArray[c].setText(horoscope.getPlanetName(1,starLord) + " (" + horoscope.getSignName(2,horoscope.getSignIndex(starLord)) + ")");
                        }
                        if (c == 5) {
                            // remark is reset with = here rather than appended to, so text from
                            // row 1 or an earlier body does not carry over.
                            if (language.equalsIgnoreCase("english")) {
                                remark = "64th Navamsha Sign is ";
                                remark += horoscope.getSignName(1,horoscope.get64thNavamsaSign((ct - 1)));
                            } else {
                                remark = "64वां नवांश राशि ";
                                remark += horoscope.getSignName(1,horoscope.get64thNavamsaSign((ct - 1)));
                                remark += " है";
                            }
                            // Vargottama
                            if (horoscope.getSignIndex((ct - 1)) == horoscope.getNavamsaIndex((ct - 1))) {
                                // Same rule as in row 1: the note is added when sign and navamsa
                                // indexes are equal for this body.
                                if (language.equalsIgnoreCase("english")) {
                                    remark += ", In Vargottama Navamsha";
                                } else
                                    remark += ", वर्गोत्तम नवांश में";
                            }
                            // Vishnavamsha
                            if (horoscope.isExalted((ct - 1)) || horoscope.isOwnSign((ct - 1)) || horoscope.isMoolatrikona((ct - 1))) {
                                // The Hindi wording for this note differs slightly from the one
                                // built for row 1.
                                if (language.equalsIgnoreCase("english")) {
                                    remark += ", In Vish Navamsha (";
                                    remark += horoscope.getDignityName((ct - 1));
                                    remark += ")";
                                } else {
                                    remark += ", विष नवांश ( ";
                                    remark += horoscope.getDignityName((ct - 1));
                                    remark += ") में ";
                                }
                            }

                            // Pushkar Navamsha
                            if (horoscope.isDebilitated((ct - 1))) {
                                // The pushkar note is added last, after any vargottama or dignity
                                // notes.
                                if (language.equalsIgnoreCase("english")) {
                                    remark += ", In Pushkar Navamsha.";
                                } else
                                    remark += ", पुष्कर नवांश में";
                            }
                            // Only column 5 receives the remark; the string is rebuilt for each
                            // body and not used by later rows.
                            textViewArray[c].setText(remark);
                        }
                    }
                }
                // Cells are added in column order 0 to 5, which matches the heading order.
                tableRow.addView(textViewArray[c]);
            }
            // Each row is added to the table as soon as its six cells are filled, so the table
            // order follows ct from 0 to 16.
            planetTable.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
            ));
        }
    }
}
