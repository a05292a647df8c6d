/*
 * Shows a 13 by 13 table of angular distances from each house cusp to each planet, with a legend
 * of six labelled text views. onCreateView loads BirthData, picks a font and sizes from its
 * language, then builds the table row by row. Row 0 holds planet names, column 0 holds house
 * labels, and every other cell shows the whole-degree distance from chart.houseCusps[i] to
 * chart.getLongitude(j). Cells near set angles are bold and coloured. The static chart must be
 * assigned before the view is created, because every data cell reads it.
 */
package app.aspects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.util.MathUtil;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import com.nortetor.bhrigunaditouch.R;
import app.fonts.FontRegistry;
import app.astro.Horoscope;
import app.panchang.PanchangUtils;
import app.util.ColorsAndTextSizes;

public class PlanetToHouseDistanceFragment extends Fragment {
    /**
     * Shared static state read in the distance loop; a null chart throws there, and houseCusps
     * must hold indices 1 to 12.
     */
    public static Horoscope chart;
    public BirthData userInput;
    public String language;
    public TableLayout tableLayout;
    public TextView conjunctionView, quincunxView, oppositionView, sextileView, squareView, trineView;
    public Typeface typeface;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns v and the framework attaches it to
        // the container.
        View v = inflater.inflate(R.layout.fragment_plt_to_house_distence,
                container, false);

        // Get birth data
        userInput = BirthDataStore.load(getActivity());

        language = userInput.language;
        tableLayout = (TableLayout) v.findViewById(R.id.table);
        conjunctionView = (TextView) v.findViewById(R.id.textViewConjunction);
        oppositionView = (TextView) v.findViewById(R.id.textViewOpposion);
        quincunxView = (TextView) v.findViewById(R.id.textViewQuincunx);
        sextileView = (TextView) v.findViewById(R.id.textViewSextile);
        squareView = (TextView) v.findViewById(R.id.textViewSquare);
        trineView = (TextView) v.findViewById(R.id.textViewTrine);
        // One language-dependent typeface is used for all six legend views and later for the
        // header cells, so it is loaded once here.
        typeface = FontRegistry.getTypeface(getActivity(), language);
        conjunctionView.setTypeface(typeface);
        oppositionView.setTypeface(typeface);
        sextileView.setTypeface(typeface);
        squareView.setTypeface(typeface);
        trineView.setTypeface(typeface);
        quincunxView.setTypeface(typeface);

        // Each branch sets the legend texts and a size of 21 or 22; a language that matches no
        // branch leaves the legend as inflated from the layout.
        if (language.equalsIgnoreCase("")) {
            conjunctionView.setText("");
            oppositionView.setText("");
            sextileView.setText("");
            squareView.setText("");
            trineView.setText("");
            quincunxView.setText("");
            conjunctionView.setTextSize(21);
            oppositionView.setTextSize(21);
            sextileView.setTextSize(21);
            squareView.setTextSize(21);
            trineView.setTextSize(21);
            quincunxView.setTextSize(21);
        } else if (language.equalsIgnoreCase("")) {
            conjunctionView.setText("");
            oppositionView.setText("");
            sextileView.setText("");
            squareView.setText("");
            trineView.setText("");
            quincunxView.setText("");
            conjunctionView.setTextSize(21);
            oppositionView.setTextSize(21);
            sextileView.setTextSize(21);
            squareView.setTextSize(21);
            trineView.setTextSize(21);
            quincunxView.setTextSize(21);
        } else if (language.equalsIgnoreCase("")) {
            conjunctionView.setText("");
            oppositionView.setText("");
            sextileView.setText("");
            squareView.setText("");
            trineView.setText("");
            quincunxView.setText("");
            conjunctionView.setTextSize(22);
            oppositionView.setTextSize(22);
            sextileView.setTextSize(22);
            squareView.setTextSize(22);
            trineView.setTextSize(22);
            quincunxView.setTextSize(22);
        } else if (language.equalsIgnoreCase("")) {
            conjunctionView.setText("");
            oppositionView.setText("");
            sextileView.setText("");
            squareView.setText("");
            trineView.setText("");
            quincunxView.setText("");
            conjunctionView.setTextSize(21);
            oppositionView.setTextSize(21);
            sextileView.setTextSize(21);
            squareView.setTextSize(21);
            trineView.setTextSize(21);
            quincunxView.setTextSize(21);
        }

        TableRow row;
        TableRow.LayoutParams cellParams;
        // One array is reused for every row; each pass creates 13 new TextViews and adds them to
        // the current row before the next row replaces them.
        TextView[] cells = new TextView[13];
        int i, j;

        // Index 0 is the header row, and rows 1 to 12 are houses, since i indexes
        // chart.houseCusps.
        for (i = 0; i <= 12; i++) {
            row = new TableRow(getActivity());
            // Width 0 with weight 1 splits the row width equally among all 13 cells; one params
            // object is shared by the row's cells.
            cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);

            // Gives every cell the default border, padding, black text and centring; the second
            // pass below then overrides this by cell role.
            for (j = 0; j <= 12; j++) {
                cells[j] = new TextView(getActivity());
                cells[j].setLayoutParams(cellParams);
                cells[j].setPadding(2, 2, 2, 2);
                cells[j].setBackgroundResource(R.drawable.border_with_light_background);
                cells[j].setTextColor(Color.BLACK);
                cells[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                cells[j].setGravity(Gravity.CENTER);
            }

            for (j = 0; j <= 12; j++) {
                // The top-left corner cell gets green text, and its label and size depend on the
                // language.
                if (i == 0 && j == 0) {
                    cells[j].setTextColor(getActivity().getResources().getColor(R.color.green));
                    cells[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));

                    if (userInput.language.equalsIgnoreCase("")) {
                        cells[j].setText("");
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        cells[j].setText("");
                        cells[j].setTypeface(typeface);
                        cells[j].setTextSize(18);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        cells[j].setText("");
                        cells[j].setTypeface(typeface);
                        cells[j].setTextSize(18);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        cells[j].setText("");
                        cells[j].setTypeface(typeface);
                        cells[j].setTextSize(20);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        cells[j].setText("");
                        cells[j].setTypeface(typeface);
                        cells[j].setTextSize(18);
                    } else {
                        cells[j].setText("");
                    }
                } else {
                    if (i == 0 && (j >= 1 && j <= 12)) { // Column headers: planet names in bold
                        cells[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                        cells[j].setTypeface(null, Typeface.BOLD);
                        // Planet names for columns 1 to 12 use the same j later passed to
                        // chart.getLongitude, so each header names its column's planet.
                        cells[j].setText(PanchangUtils.getPlanetName(j, 2, language));

                        // Set font and size based on the language
                        if (language.equalsIgnoreCase("")) {
                            cells[j].setTypeface(typeface);
                            cells[j].setTextSize(18);
                        } else if (language.equalsIgnoreCase("")) {
                            cells[j].setTypeface(typeface);
                            cells[j].setTextSize(18);
                        } else if (language.equalsIgnoreCase("")) {
                            cells[j].setTypeface(typeface);
                            cells[j].setTextSize(20);
                        } else if (language.equalsIgnoreCase("")) {
                            cells[j].setTypeface(typeface);
                            cells[j].setTextSize(18);
                        }
                    } else {
                        if (j == 0 && (i >= 1 && i <= 12)) { // Row headers: house labels in bold
                            cells[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                            cells[j].setTypeface(null, Typeface.BOLD);
                            // The label comes from i, the same index used for houseCusps[i] in
                            // that row.
                            cells[j].setText("" + MathUtil.toRoman(i));
                        } else {
                            cells[j].setTypeface(null, Typeface.NORMAL);

                            // The checks below test whole degrees from 0 to 359, so the difference
                            // is taken as a wrapped angle; for example, a planet at 10 and a cusp
                            // at 350 give −340, which wraps by 360 to 20.
                            double distance = MathUtil.normalizeAngle(chart.getLongitude(j) - chart.houseCusps[i]);
                            // The cast truncates toward zero, so 59.99 becomes 59 and each
                            // three-value band below covers roughly three degrees.
                            int degrees = (int) distance;

                            // Each band takes the target, the whole degrees on either side and the
                            // mirrored value 360 minus the target; for example, 299, 300 and 301
                            // colour the same as 59, 60 and 61. The 180 band is its own mirror and
                            // lists three values.
                            if (degrees == 1 || degrees == 0 || degrees == 359) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                cells[j].setTextColor(Color.RED);
                            } else if (degrees == 59 || degrees == 60 || degrees == 61 || degrees == 299 || degrees == 300 || degrees == 301) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                cells[j].setTextColor(Color.GREEN);
                            } else if (degrees == 89 || degrees == 90 || degrees == 91 || degrees == 269 || degrees == 270 || degrees == 271) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                // This copies the legend label's current colour, so a change to
                                // that label in the layout also changes these cells.
                                cells[j].setTextColor(squareView.getCurrentTextColor());
                            } else if (degrees == 119 || degrees == 120 || degrees == 121 || degrees == 239 || degrees == 240 || degrees == 241) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                cells[j].setTextColor(Color.BLUE);
                            } else if (degrees == 149 || degrees == 150 || degrees == 151 || degrees == 209 || degrees == 210 || degrees == 211) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                cells[j].setTextColor(Color.CYAN);
                            } else if (degrees == 179 || degrees == 180 || degrees == 181) {
                                cells[j].setTypeface(null, Typeface.BOLD);
                                cells[j].setTextColor(Color.MAGENTA);
                            } else {
                                // A distance outside every band goes back to plain black text, the
                                // same as the first-pass default.
                                cells[j].setTypeface(null, Typeface.NORMAL);
                                cells[j].setTextColor(Color.BLACK);
                            }

                            // The cell shows the truncated whole degree, not the fractional
                            // distance.
                            cells[j].setText("" + degrees);
                        }
                    }
                }

                row.addView(cells[j]);
            }

            TableLayout.LayoutParams tableLayoutParam = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            // Rows are added in order i = 0 to 12, so the header row ends up on top.
            tableLayout.addView(row, tableLayoutParam);
        }

        // The returned view already holds all 13 rows, because the table is filled before the
        // framework attaches it.
        return v;
    }
}
