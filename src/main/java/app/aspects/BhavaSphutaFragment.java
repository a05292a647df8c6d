/*
 * Builds a table of the twelve houses of the chart held in the static chartData field. Each row
 * shows the house number as a Roman numeral, the sign and degree of the house middle, and the sign
 * and degree of the house start and end. onCreateView loads the stored birth data to choose a
 * language and typeface, sets the header text and sizes for that language, then creates seven
 * bordered cells per row. The screen size class decides whether full sign names and full degree
 * text or short names and a five-character degree text are shown. Each house number cell carries
 * its house number as the view id, and onClick reads that id to open HouseHelp.
 */
package app.aspects;

import android.content.Intent;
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

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import display.ScreenSizeHelper;
import app.fonts.FontRegistry;
import app.panchang.PanchangUtils;
import app.util.MathUtil;

import androidx.fragment.app.Fragment;

import com.nortetor.bhrigunaditouch.HouseHelp;
import com.nortetor.bhrigunaditouch.R;

/**
 * Fragment that shows the twelve houses (Bhava) in a 7-column TableLayout:
 * house number, middle of the house and the house span (start...end).
 * Tapping a house number opens the help screen for that house.
 */
public class BhavaSphutaFragment extends Fragment implements View.OnClickListener {

    /**
     * Static and read in onCreateView without a null check, so it must be assigned before the
     * fragment's view is created. houseCusps is indexed with 1 to 12, so it needs at least 13
     * entries.
     */
    public static Horoscope chartData;
    /**
     * Header, message and table views bound from the inflated layout in onCreateView; they are
     * null until then.
     */
    public TextView tv1, tv2, tv3, tvMsg, tableName;
    public TableLayout tableLayout;

    public BhavaSphutaFragment() {
        // Required empty constructor
    }

    /**
     * Replaced by the language stored with the birth data; every comparison against it ignores
     * case.
     */
    public String language = "english";
    /**
     * Typeface for the chosen language, applied to the headers and to every table cell.
     */
    public Typeface font;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_bhav_sphutas, container, false);

        // Bind basic UI references
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tvMsg = view.findViewById(R.id.tvMsg);
        tableName = view.findViewById(R.id.tv_table_name);
        tableLayout = view.findViewById(R.id.table);

        // Basic styling
        BirthData birthData = BirthDataStore.load(getContext());
        // The loaded BirthData is dereferenced directly, so load must return an object here.
        language = birthData.language;
        font = FontRegistry.getTypeface(getContext(), language);

        tableName.setTypeface(font);
        tv1.setTypeface(font);
        tv2.setTypeface(font);
        tv3.setTypeface(font);

        // Header text sizes are only changed for the regional scripts
        int standard = 0, large = 0;
        // Hindi sets header text but leaves standard and large at zero, so its header sizes stay
        // as the layout defines them.
        if (language.equalsIgnoreCase("hindi")) {
            tv1.setText("भाव संख्या");
            tv2.setText("भाव मध्य");
            tv3.setText("भाव विस्तार (आरम्भ...अन्त)");

        } else if (language.equalsIgnoreCase("bengali")) {
            standard = 22;
            large = 24;
            tableName.setText("");
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
        } else if (language.equalsIgnoreCase("gujrati")) {
            standard = 22;
            large = 24;
            tableName.setText("");
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            tableName.setTypeface(font);
            tv1.setTypeface(font);
            tv2.setTypeface(font);
            tv3.setTypeface(font);
        } else if (language.equalsIgnoreCase("telugu")) {
            large = 28;
            standard = 20;
            tableName.setText("");
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
        } else if (language.equalsIgnoreCase("marathi")) {
            standard = 22;
            large = 26;
            tableName.setText("");
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
        }

        // large works as a flag: only the four regional branches set it, so English and Hindi keep
        // the layout's header sizes.
        if (large != 0) {
            tableName.setTextSize(large);
            tv1.setTextSize(standard);
            tv2.setTextSize(standard);
            tv3.setTextSize(standard);
        }

        // Screen size class; 3 shows full names and degrees
        int size_c = ScreenSizeHelper.getScreenSize(getContext());

        // Create rows and columns
        TextView[] tableCol = new TextView[7];
        // One row per house; i serves at once as the index into the chart data, the Roman numeral
        // label and the view id of the first cell.
        for (int i = 1; i <= 12; i++) {
            // A fresh row per house, appended to the table once its seven cells are filled.
            TableRow tr = new TableRow(getContext());

            // Weighted columns so they fill the row width
            TableRow.LayoutParams colPara = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    1.0f
            );

            // Seven new TextViews replace the previous row's entries in tableCol, so reusing the
            // array never touches cells already added. All share colPara, whose width 0 and weight
            // 1 give every column an equal share of the row.
            for (int j = 0; j <= 6; j++) {
                tableCol[j] = new TextView(getContext());
                tableCol[j].setLayoutParams(colPara);

                // Basic style
                tableCol[j].setPadding(2, 2, 2, 2);
                tableCol[j].setBackgroundResource(R.drawable.table_border);
                tableCol[j].setTextColor(Color.BLACK);

                // Default text size
                int sizeInSp = 18;
                // Queried again for every cell. Class 1 gives 12sp, 2 gives 14sp, 3 gives 20sp, 4
                // gives 22sp, and any other value keeps the default 18sp.
                switch (ScreenSizeHelper.getScreenSize(getContext())) {
                    case 1: sizeInSp = 12; break;
                    case 2: sizeInSp = 14; break;
                    case 3: sizeInSp = 20; break;
                    case 4: sizeInSp = 22; break;
                }
                tableCol[j].setTextSize(sizeInSp);

                // Center the text
                tableCol[j].setGravity(Gravity.CENTER);
                tableCol[j].setTypeface(font);
            }

            // Populate cells
            // Column 0: House number (clickable)
            tableCol[0].setText(MathUtil.toRoman(i));
            tableCol[0].setClickable(true);
            // Ids 1 to 12 are the values onClick accepts; only this column gets an id and the
            // click listener.
            tableCol[0].setId(i);
            tableCol[0].setOnClickListener(this);

            // Columns 1-2: middle of the house
            if (size_c == 3) { // Full names and degrees
                // The middle's sign is the sign index from getSignIndex(14) plus i - 1,
                // normalized. For example, if that call returned 3, house 4 would use
                // normalizeSign(6). Style argument 1 requests the full name; the short branch
                // below passes 2.
                tableCol[1].setText(PanchangUtils.signName(
                        (int) MathUtil.normalizeSign((i - 1) +
                                chartData.getSignIndex(14)),
                        1, language));
                // Degree of houseCusps[i] within its sign, formatted in full on this screen class.
                tableCol[2].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.houseCusps[i])));
                // Language-specific sizes for the sign name override the screen-size value set in
                // the cell loop.
                if (language.equalsIgnoreCase("gujrati")){
                    tableCol[1].setTextSize(18);
                } else if (language.equalsIgnoreCase("bengali")) {
                    tableCol[1].setTextSize(18);
                } else if (language.equalsIgnoreCase("telugu")) {
                    tableCol[1].setTextSize(20);
                } else if (language.equalsIgnoreCase("marathi")) {
                    tableCol[1].setTextSize(18);
                }
            } else {          // Short names and degrees
                tableCol[1].setText(PanchangUtils.signName(
                        (int) MathUtil.normalizeSign((i - 1) + chartData.getSignIndex(14)), 2, language));
                // Only the first five characters of the formatted degree text are shown on screen
                // classes other than 3.
                tableCol[2].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.houseCusps[i])).substring(0, 5));
                if (language.equalsIgnoreCase("gujrati")){
                    tableCol[1].setTextSize(18);
                } else if (language.equalsIgnoreCase("bengali")) {
                    tableCol[1].setTextSize(18);
                } else if (language.equalsIgnoreCase("telugu")) {
                    tableCol[1].setTextSize(20);
                } else if (language.equalsIgnoreCase("marathi")) {
                    tableCol[1].setTextSize(18);
                }
            }
                // Columns 3-4: start of the house
                if (size_c == 3) { // Full names and degrees
                    tableCol[1].setTypeface(font);
                    // Unlike the middle column, the start sign comes straight from the start
                    // longitude through getSignFromDegrees instead of an offset from getSignIndex.
                    tableCol[3].setText(PanchangUtils.signName(
                            Horoscope.getSignFromDegrees(chartData.getHouseStart(i)), 1, language
                    ));
                    // Degree of the house start within its sign, in full.
                    tableCol[4].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getHouseStart(i))));
                    if (language.equalsIgnoreCase("gujrati")){
                        tableCol[3].setTextSize(18);
                    } else if (language.equalsIgnoreCase("bengali")) {
                        tableCol[3].setTextSize(18);
                    } else if (language.equalsIgnoreCase("telugu")) {
                        tableCol[3].setTextSize(20);
                    } else if (language.equalsIgnoreCase("marathi")) {
                        tableCol[3].setTextSize(18);
                    }
                } else {          // Short names and degrees
                    tableCol[1].setTypeface(font);
                    tableCol[3].setText(PanchangUtils.signName(
                            Horoscope.getSignFromDegrees(chartData.getHouseStart(i)), 2, language
                    ));
                    // Same five-character cut of the start degree as for the middle column.
                    tableCol[4].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getHouseStart(i))).substring(0, 5));
                    if (language.equalsIgnoreCase("gujrati")){
                        tableCol[3].setTextSize(18);
                    } else if (language.equalsIgnoreCase("bengali")) {
                        tableCol[3].setTextSize(18);
                    } else if (language.equalsIgnoreCase("telugu")) {
                        tableCol[3].setTextSize(20);
                    } else if (language.equalsIgnoreCase("marathi")) {
                        tableCol[3].setTextSize(18);
                    }
                }

                // Columns 5-6: end of the house
                if (size_c == 3) { // Full names and degrees
                    // The end sign and degree follow the same pattern as the start, using
                    // getHouseEnd(i).
                    tableCol[5].setText(PanchangUtils.signName(
                            Horoscope.getSignFromDegrees(chartData.getHouseEnd(i)), 1, language
                    ));
                    tableCol[6].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getHouseEnd(i))));
                    if (language.equalsIgnoreCase("gujrati")) {
                        tableCol[5].setTextSize(18);
                    } else if (language.equalsIgnoreCase("bengali")) {
                        tableCol[5].setTextSize(18);
                    } else if (language.equalsIgnoreCase("telugu")) {
                        tableCol[5].setTextSize(20);
                    } else if (language.equalsIgnoreCase("marathi")) {
                        tableCol[5].setTextSize(18);
                    }
                } else {          // Short names and degrees
                    tableCol[5].setText(PanchangUtils.signName(
                            Horoscope.getSignFromDegrees(chartData.getHouseEnd(i)), 2, language
                    ));
                    // Five-character cut of the end degree on the smaller screen classes.
                    tableCol[6].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getHouseEnd(i))).substring(0, 5));
                    if (language.equalsIgnoreCase("gujrati")){
                        tableCol[5].setTextSize(18);
                    } else if (language.equalsIgnoreCase("bengali")) {
                        tableCol[5].setTextSize(18);
                    } else if (language.equalsIgnoreCase("telugu")) {
                        tableCol[5].setTextSize(20);
                    } else if (language.equalsIgnoreCase("marathi")) {
                        tableCol[5].setTextSize(18);
                    }
                }


                // Add columns to row
                for (int k = 0; k <= 6; k++) {
                    // Cells are added in column order 0 to 6, after all their text and sizes are
                    // set.
                    tr.addView(tableCol[k]);
                }
                // Add row to table
                TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                );
                tableLayout.addView(tr, trParams);


            }

        // Info message
        if (language.equalsIgnoreCase("hindi")) {
            // Only Hindi takes this branch; every other language, the regional ones included, gets
            // the English tap hint.
            tvMsg.setText("");
        } else {
            tvMsg.setText("Tap on House number (I,II etc) for detail astrological information.");
        }

        return view;
    }

    /**
     * Called when user taps on a House number in column 0.
     * Opens the help screen for that house.
     */
    @Override
    public final void onClick(View view) {
        // Only house number cells have this listener, and their ids are the house numbers set
        // while building the rows.
        int houseNumber = view.getId();
        // The range check ignores any view whose id is not a house number from 1 to 12.
        if (houseNumber >= 1 && houseNumber <= 12) {
            Intent intent = new Intent(getContext(), HouseHelp.class);
            // The house number travels under the key "houseNumber", which the receiving activity
            // has to use to read it.
            intent.putExtra("houseNumber", houseNumber);
            startActivity(intent);
        }
    }
}
