/*
 * Shows a direction chart image and a seven-column position table for the horoscope in the static
 * chartData field, which must be set before the view is created. onCreateView loads the stored
 * birth data for its language, draws the chart bitmap, and configures a NadiamshaCalculator by
 * field assignment before any of its lookups run. It then builds fourteen rows in order: a header
 * row, a row for index 14, and rows for indices 1 to 12, with every cell a new TextView added from
 * code. Header text switches on "hindi", while column-5 labels switch on "English", both ignoring
 * case.
 */
package app.aspects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import app.chart2.DirectionChartRenderer;
import com.nortetor.bhrigunaditouch.R;
import app.util.MathUtil;
import app.panchang.PanchangUtils;
import app.evtetor.NadiamshaCalculator;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.ColorsAndTextSizes;

public class PlanetsInDirectionsFragment extends Fragment {
    /**
     * Static, so it is shared by all instances and must be assigned before onCreateView; the table
     * loop dereferences it, so a null value throws no later than the index-14 row.
     */
    public static Horoscope chartData;
    public ImageView chartImage;
    public BirthData birthData;
    public String language;
    public NadiamshaCalculator positionCalculator;
    /**
     * Reassigned to a new TableRow on each pass of the row loop, so it only ever holds the row
     * being filled.
     */
    public TableRow row;
    public TableLayout table;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.planets_in_directions, container, false);
        // The birth data's language decides the header labels and the planet-row suffixes below.
        this.birthData = BirthDataStore.load(getActivity());
        this.language = this.birthData.language;
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        chartImage = (ImageView) view.findViewById(R.id.plts_in_directions_img_chart);
        DirectionChartRenderer directionChartRenderer = new DirectionChartRenderer(this.birthData, chartData);
        // The renderer gets the birth data and the static chart, and the bitmap it returns fills
        // the chart image.
        chartImage.setImageBitmap(directionChartRenderer.drawDirectionChart(getActivity()));
        NadiamshaCalculator calculator = new NadiamshaCalculator();
        this.positionCalculator = calculator;
        // These two assignments must come before any calculator lookup below; the column-5 code
        // reads the calculator's language field.
        calculator.horoscope = chartData;
        calculator.language = this.birthData.language;
        this.table = (TableLayout) view.findViewById(R.id.tablePlanetaryPositionsnadi);
        // Each array holds exactly seven labels, one for each column index 0 to 6 of the inner
        // loop.
        String[] englishHeaders = {"Planets", "Sign", "Class", "Degree", " NadiAmsha", "Nadibhaga", "Navamsha"};
        String[] hindiHeaders = {"ग्रह", "राशि", "श्रेणी", "अंश ", "नाड्यांश", "\u0928\u093e\u095c\u0940\u092d\u093e\u0917", "नवांश"};
        // The array is reused for every row, but each slot gets a fresh TextView per cell, so no
        // view is added to two rows.
        TextView[] cells = new TextView[7];
        // Row 0 is the header, row 1 the lagna, the rest one planet each
        for (int rowIndex = 0; rowIndex <= 13; rowIndex++) {
            this.row = new TableRow(getActivity());
            // A width of 0 with weight 1 gives all seven columns equal width; each cell fills the
            // row height.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
            // One params object is shared by all seven cells of a row, so each cell gets these
            // 1-pixel margins.
            layoutParams.setMargins(1, 1, 1, 1);
            for (int column = 0; column <= 6; column++) {
                cells[column] = new TextView(getActivity());
                cells[column].setLayoutParams(layoutParams);
                cells[column].setPadding(1, 1, 1, 1);
                cells[column].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                cells[column].setGravity(Gravity.CENTER_HORIZONTAL);
                // Header row: labels are Hindi when the language matches "hindi" ignoring case,
                // and English for any other value.
                if (rowIndex == 0) {
                    if (this.language.equalsIgnoreCase("hindi")) {
                        cells[column].setText(hindiHeaders[column]);
                    } else {
                        cells[column].setText(englishHeaders[column]);
                    }
                    // A null family with BOLD keeps the default typeface in bold style.
                    cells[column].setTypeface(null, Typeface.BOLD);
                    cells[column].setTextColor(Color.WHITE);
                    cells[column].setBackgroundColor(getResources().getColor(R.color.light_green));
                } else {
                    cells[column].setTextColor(Color.BLACK);
                    cells[column].setBackgroundColor(getResources().getColor(R.color.colorBackground));
                    // This row reads index 14 directly instead of rowIndex - 1, so it sits between
                    // the header and the planet rows.
                    if (rowIndex == 1) {
                        if (column == 0) {
                            cells[column].setText(PanchangUtils.getPlanetName(14, 2, this.language));
                            cells[column].setTextColor(ColorsAndTextSizes.colorForLevel(14));
                        }
                        if (column == 1) {
                            cells[column].setText(chartData.getSignName(2, chartData.getSignIndex(14)));
                            // The colour is keyed by the sign index, not the body index.
                            cells[column].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(14)));
                        }
                        if (column == 2) {
                            cells[column].setText(this.positionCalculator.qualityName(this.positionCalculator.cycleSlot(chartData.getSignIndex(14))));
                        }
                        if (column == 3) {
                            cells[column].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getLongitude(14))));
                        }
                        if (column == 4) {
                            // Shows the name followed by the index in parentheses; for example, an
                            // index of 5 reads as the name plus " (5)". The index is computed
                            // twice.
                            cells[column].setText(this.positionCalculator.nadiamshaName(this.positionCalculator.nadiamshaIndex(14)) + " (" + this.positionCalculator.nadiamshaIndex(14) + ")");
                        }
                        if (column == 5) {
                            TextView textView = cells[column];
                            NadiamshaCalculator karanaCalculator = this.positionCalculator;
                            // A segmentParity of 1 selects the first-half label and any other
                            // value the second. This check matches the calculator's language
                            // against "English" ignoring case, so a language value that is neither
                            // "hindi" nor "English" gets English headers but Hindi half labels.
                            int karanaType = karanaCalculator.segmentParity(14);
                            String half;
                            if (karanaCalculator.language.equalsIgnoreCase("English")) {
                                half = karanaType == 1 ? "Poorvardh" : "Uttarardh";
                            } else {
                                half = karanaType == 1 ? "पूर्वार्ध" : "उत्तरार्ध";
                            }
                            textView.setText(half);
                        }
                        if (column == 6) {
                            // Shows the navamsa sign name, but the colour stays keyed by the sign
                            // index, not the navamsa index.
                            cells[column].setText(chartData.getSignName(2, chartData.getNavamsaIndex(14)));
                            cells[column].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(14)));
                        }
                    } else {
                        // Rows 2 to 13 map through rowIndex - 1 to indices 1 to 12; for example,
                        // row 2 shows index 1 and row 13 shows index 12.
                        if (column == 0) {
                            // The combined test must come first, or the retrograde-only branch
                            // would catch a planet that is also combust. Results: both flags give
                            // "RC", retrograde alone "R", combust alone "C", and neither the bare
                            // name, with Hindi abbreviations when the language is "hindi".
                            if (chartData.isRetrograde(rowIndex - 1) && chartData.isCombust(rowIndex - 1)) {
                                if (this.language.equalsIgnoreCase("hindi")) {
                                    cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " व.अ.");
                                } else {
                                    cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " RC");
                                }
                            } else if (chartData.isRetrograde(rowIndex - 1)) {
                                if (this.language.equalsIgnoreCase("hindi")) {
                                    cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " व.");
                                } else {
                                    cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " R");
                                }
                            } else if (!chartData.isCombust(rowIndex - 1)) {
                                String name;
                                if (this.language.equalsIgnoreCase("hindi")) {
                                    name = chartData.getPlanetName(1, rowIndex - 1);
                                } else {
                                    name = chartData.getPlanetName(1, rowIndex - 1);
                                }
                                cells[column].setText(name);
                            } else if (this.language.equalsIgnoreCase("hindi")) {
                                cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " अ.");
                            } else {
                                cells[column].setText(chartData.getPlanetName(1, rowIndex - 1) + " C");
                            }
                            // The name colour is keyed by the planet index, just as the index-14
                            // row uses 14.
                            cells[column].setTextColor(ColorsAndTextSizes.colorForLevel(rowIndex - 1));
                        }
                        if (column == 1) {
                            // Planet rows take the sign name from PanchangUtils with the current
                            // language, while the index-14 row uses chartData.getSignName.
                            cells[column].setText(PanchangUtils.signName(chartData.getSignIndex(rowIndex - 1), 2, this.language));
                            cells[column].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(rowIndex - 1)));
                            // Gives each planet's sign cell a distinct id equal to its index plus
                            // 100; for example, index 3 gets id 103.
                            cells[column].setId((rowIndex - 1) + 100);
                        }
                        if (column == 2) {
                            cells[column].setText(this.positionCalculator.qualityName(this.positionCalculator.cycleSlot(chartData.getSignIndex(rowIndex - 1))));
                        }
                        if (column == 3) {
                            cells[column].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getLongitude(rowIndex - 1))));
                        }
                        if (column == 4) {
                            cells[column].setText(this.positionCalculator.nadiamshaName(this.positionCalculator.nadiamshaIndex(rowIndex - 1)) + " (" + this.positionCalculator.nadiamshaIndex(rowIndex - 1) + ")");
                        }
                        if (column == 5) {
                            TextView textView = cells[column];
                            NadiamshaCalculator karanaCalculator = this.positionCalculator;
                            int karanaType = karanaCalculator.segmentParity(rowIndex - 1);
                            String half;
                            if (karanaCalculator.language.equalsIgnoreCase("English")) {
                                half = karanaType == 1 ? "Poorvardh" : "Uttarardh";
                            } else {
                                half = karanaType == 1 ? "पूर्वार्ध" : "उत्तरार्ध";
                            }
                            textView.setText(half);
                        }
                        if (column == 6) {
                            cells[column].setText(chartData.getSignName(2, chartData.getNavamsaIndex(rowIndex - 1)));
                            // As in the index-14 row, the navamsa text is coloured by the sign
                            // index.
                            cells[column].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(rowIndex - 1)));
                        }
                    }
                }
                this.row.addView(cells[column]);
            }
            // Rows are appended in loop order, so the header stays on top and the index-14 row
            // comes second.
            this.table.addView(this.row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        if (this.table == null) {
            this.table = (TableLayout) view.findViewById(R.id.tablePlanetaryPositions);
        }
        TextView tableName = (TextView) view.findViewById(R.id.tv_table_name_nadi);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutPlanetaryPositionsNadi);
        // The returned view already holds the chart bitmap and all fourteen table rows.
        return view;
    }
}
