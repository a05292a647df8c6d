/*
 * Builds and shows a table of Bhrigu naisargika dasha periods for the stored birth chart.
 * onCreateView reloads the birth data and fills three tables in a fresh DashaTables object. The
 * first is a 27-entry nakshatra sequence with start and end times. The second splits each of those
 * periods into four quarters with a sign number. The third holds 20 rows of dasha and antardasha
 * start, end and lords. Rows 1 to 20 of that last table are then drawn as a TableLayout under a
 * header row, in Hindi or English depending on chart.language.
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

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import com.nortetor.bhrigunaditouch.R;
import app.util.ColorsAndTextSizes;
import app.fonts.FontRegistry;
import app.evtetor.DashaTables;
import app.util.MathUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BhriguDashaFragment extends Fragment {

    /**
     * Static, so it is shared by every instance; onCreateView overwrites it from BirthDataStore
     * each time, and the same value supplies dob and tob to every date and age computed below.
     */
    public static BirthData chart;
    /**
     * Never assigned in this class, so it must be set before the fragment is shown, or
     * getNakshatraIndex and getPlanetName fail with a null reference.
     */
    public static Horoscope calculator;

    public TableLayout table;
    public TextView headingView;
    /**
     * Replaced on every onCreateView; the arrays filled here are used from index 1 upward, and
     * index 0 is never written by this class.
     */
    public DashaTables dashaData;

    /**
     * Replaced by chart.language; any value other than "hindi", in any letter case, gives English
     * text.
     */
    public String language = "english";

    public BhriguDashaFragment() {

        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bhrigu_naisargika_dasha, container, false);

        chart = BirthDataStore.load(this.requireContext());

        this.language = chart.language;
        // The returned typeface is not kept, so no cell text is set in it.
        FontRegistry.getTypeface(this.requireContext(), this.language);

        dashaData = new DashaTables();
        dashaData.horoscope = calculator;
        dashaData.birthData = chart;
        // Selects the chart point passed to getNakshatraIndex and used as the dasha kind throughout;
        // the same value 1 is passed again below.
        dashaData.dashaKind = 1;

        // Nakshatra sequence: the first entry holds the balance of the running dasha, the rest last 4 years each
        int nakshatra = 0;
        // Any exception here is printed and swallowed, so the loop below still runs; if
        // getNakshatraIndex threw, nakshatra is still 0 and the sequence starts from
        // wrapNakshatra(1).
        try {
            nakshatra = calculator.getNakshatraIndex(1);
            int lord = Horoscope.getNakshatraLordIndex(nakshatra);
            double balance = dashaData.balanceOfFirstDasha();
            double[] firstEntry = dashaData.dashaSequence[1];
            firstEntry[0] = lord;
            firstEntry[1] = balance;
            firstEntry[2] = nakshatra;
        } catch (Exception e) {
            System.out.println(e);
        }
        // Entries 2 to 27 each take the nakshatra after the previous one, passed through
        // wrapNakshatra so the count stays in range, with the lord of that nakshatra and a fixed
        // length of 4.0.
        for (int index = 2; index <= 27; index++) {
            nakshatra = (int) MathUtil.wrapNakshatra(nakshatra + 1);
            int lord = Horoscope.getNakshatraLordIndex(nakshatra);
            double[] entry = dashaData.dashaSequence[index];
            entry[0] = lord;
            entry[1] = 4.0;
            entry[2] = nakshatra;
        }

        // Current moment as a Julian day, always using the fixed time string "05:00:30AM" rather
        // than the clock time.
        double now = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "05:00:30AM");
        int currentNakshatra = dashaData.horoscope.getNakshatraIndex(dashaData.dashaKind);
        double birthMoment = MathUtil.toJulianDay(dashaData.birthData.dob, dashaData.birthData.tob);
        // The first period ends the first-dasha balance after birth, and its start is put 4.0
        // before that end whatever the balance is. For example, birth 2450000.0 with balance 1.5
        // gives a first period of [2449998.5, 2450001.5].
        double periodEnd = dashaData.balanceOfFirstDasha() + birthMoment;
        double[] firstPeriod = dashaData.dashaStartEnd[1];
        firstPeriod[0] = periodEnd - 4.0;
        firstPeriod[1] = periodEnd;
        if (now < periodEnd) {
            double runningLord = dashaData.dashaSequence[1][0];
        }
        int periodIndex = 2;
        // Each later period starts where the previous one ended and lasts 4.0. Continuing the
        // example, period 2 is [2450001.5, 2450005.5] and period 3 is [2450005.5, 2450009.5].
        while (periodIndex <= 27) {
            currentNakshatra = (int) MathUtil.wrapNakshatra(currentNakshatra + 1);
            double nextEnd = periodEnd + 4.0;
            double[] period = dashaData.dashaStartEnd[periodIndex];
            period[0] = periodEnd;
            period[1] = nextEnd;
            if (now >= periodEnd && now < nextEnd) {
                double runningLord = dashaData.dashaSequence[periodIndex][0];
            }
            periodIndex++;
            periodEnd = nextEnd;
        }

        int startNakshatra = dashaData.horoscope.getNakshatraIndex(dashaData.dashaKind);
        MathUtil.toJulianDay(MathUtil.currentTimestamp(), "05:00:30AM");
        int offset = 0;
        // Offsets 0 to 26 cover all 27 nakshatras. Because offset is incremented before indexing,
        // rows 1 to 27 of dashaStartEnd and padaStartEnd are the ones read and written.
        while (offset <= 26) {
            int padaNakshatra = (int) MathUtil.wrapNakshatra(startNakshatra + offset);
            offset++;
            double padaStart = dashaData.dashaStartEnd[offset][0];
            int pada = 0;
            // Splits each 4.0 period into four back-to-back quarters of length 1.0, so the last
            // quarter ends exactly at the period end. A period starting at 2450001.5 gives
            // quarters starting at 2450001.5, 2450002.5, 2450003.5 and 2450004.5.
            while (pada <= 3) {
                double padaEnd = 1.0 + padaStart;
                double[] padaEntry = dashaData.padaStartEnd[offset][pada];
                padaEntry[0] = padaStart;
                padaEntry[1] = padaEnd;
                pada++;
                // Every three nakshatras run through the twelve signs, four quarters each
                int padaSign;
                // pada has already been incremented, so it runs 1 to 4 here. A nakshatra outside 1
                // to 27 gets sign 0.
                if (padaNakshatra >= 1 && padaNakshatra <= 27 && pada >= 1 && pada <= 4) {
                    // For example, nakshatra 5 and pada 3 give (4 % 3) * 4 + 3 = 7, nakshatra 1
                    // and pada 1 give 1, and nakshatra 3 and pada 4 give 12.
                    padaSign = ((padaNakshatra - 1) % 3) * 4 + pada;
                } else {
                    padaSign = 0;
                }
                padaEntry[2] = padaSign;
                padaStart = padaEnd;
            }
        }

        MathUtil.toJulianDay(MathUtil.currentTimestamp(), "05:00:30AM");
        // Row 1 runs from birth for periodLength(1). Each later row up to 20 starts at the
        // previous row's end and lasts periodLength(row). Column 2 holds lordForPeriod(row, 1) as
        // the dasha lord and column 3 holds lordForPeriod(row, 2) as the antardasha lord.
        double birthStart = MathUtil.toJulianDay(dashaData.birthData.dob, dashaData.birthData.tob);
        double rowEnd = MathUtil.toJulianDay(dashaData.birthData.dob, dashaData.birthData.tob) + DashaTables.periodLength(1);
        double[] firstRow = dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[1];
        firstRow[0] = birthStart;
        firstRow[1] = rowEnd;
        firstRow[2] = DashaTables.lordForPeriod(1, 1);
        dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[1][3] = DashaTables.lordForPeriod(1, 2);
        int row = 2;
        while (row <= 20) {
            double nextRowEnd = DashaTables.periodLength(row) + rowEnd;
            double[] entry = dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[row];
            entry[0] = rowEnd;
            entry[1] = nextRowEnd;
            entry[2] = DashaTables.lordForPeriod(row, 1);
            dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[row][3] = DashaTables.lordForPeriod(row, 2);
            row++;
            rowEnd = nextRowEnd;
        }

        table = rootView.findViewById(R.id.table);

        headingView = rootView.findViewById(R.id.tv_page_heading);

        TextView[] cells = new TextView[7];
        // Both heading arrays have five entries, one per column 0 to 4, and their order must match
        // the column branches below.
        String[] hindiHeadings = new String[]{"क्र.स.", "दशापति", "दशा अवधि", "से------तक", "उम्र"};
        String[] englishHeadings = new String[]{"S.N.", "Dasha Lord", "Dasha Duration", "From ... ... ... To", "Age"};
        // Shows at most two decimals and drops trailing zeros, so 12.5 prints as "12.5" and 12.0
        // prints as "12".
        NumberFormat ageFormat = new DecimalFormat("#.##");

        MathUtil.toJulianDay(MathUtil.currentTimestamp(), "05:00:30AM");

        String birthDate = chart.dob;
        String birthTime = chart.tob;

        // Same birth moment as the one used for row 1's start, so the age column reads 0 on the
        // first data row.
        double birthPoint = MathUtil.toJulianDay(birthDate, birthTime);

        // Row 0 is the header; rows 1 to 20 map one to one onto rows 1 to 20 of
        // bhriguNaisargikaDashaAndAntardashaStartEnd.
        for (int rowIndex = 0; rowIndex <= 20; ++rowIndex) {

            ViewGroup tableRow = new TableRow(this.requireContext());

            // Weight 1.0 makes every cell fill its row and share the width equally.
            TableRow.LayoutParams cellParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1.0F);

            for (int column = 0; column <= 4; ++column) {

                // A new TextView is made for every cell; the array slot is only reused as a holder
                // while the row is built.
                cells[column] = new TextView(this.requireContext());
                cells[column].setLayoutParams(cellParams);
                cells[column].setPadding(2, 4, 2, 4);
                cells[column].setTextColor(Color.BLACK);
                cells[column].setBackgroundResource(R.drawable.table_border);

                TextView cell;

                if (this.language.equalsIgnoreCase("hindi")) {

                    cell = cells[column];
                } else {
                    cell = cells[column];
                }

                cell.setTextSize(ColorsAndTextSizes.getSubtitleTextSize(requireActivity()));

                cells[column].setGravity(Gravity.CENTER_HORIZONTAL);

                if (rowIndex == 0) {

                    // Bold is used only for the header row.
                    cells[column].setTypeface(null, Typeface.BOLD);

                    if (this.language.equalsIgnoreCase("hindi")) {

                        cells[column].setText(hindiHeadings[column]);
                    } else {
                        cells[column].setText(englishHeadings[column]);
                    }
                } else if (rowIndex > 0) {

                    // Read for every column of a data row, though only the date and age columns
                    // use the times.
                    double startTime = dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[rowIndex][0];
                    double endTime = dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[rowIndex][1];
                    int dashaLord = (int) dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[rowIndex][2];
                    int antardashaLord = (int) this.dashaData.bhriguNaisargikaDashaAndAntardashaStartEnd[rowIndex][3];

                    if (column == 0) {

                        if (this.language.equalsIgnoreCase("hindi")) {

                            cell = cells[column];

                            StringBuilder serialBuilder = new StringBuilder();

                            String text = serialBuilder.append("").append(rowIndex).toString();

                            cell.setText(text);
                        } else {
                            cell = cells[column];

                            StringBuilder serialBuilder = new StringBuilder();

                            String text = serialBuilder.append("").append(rowIndex).toString();

                            cell.setText(text);
                        }
                    } else if (column == 1) {

                        boolean isHindi = this.language.equalsIgnoreCase("hindi");

                        // A positive antardasha lord shows "dasha/antardasha", for example two
                        // planet names joined by "/", followed by the Dasha label. Zero or a
                        // negative value shows the dasha lord alone. Names come from
                        // calculator.getPlanetName with first argument 1.
                        if (antardashaLord > 0) {

                            if (!isHindi) {

                                cell = cells[column];

                                StringBuilder lordBuilder = new StringBuilder();

                                String text = lordBuilder.append(calculator.getPlanetName(1, dashaLord)).append("/").append(calculator.getPlanetName(1, antardashaLord)).append(" Dasha").toString();

                                cell.setText(text);
                            } else {
                                cell = cells[column];

                                StringBuilder lordBuilder = new StringBuilder();

                                String text = lordBuilder.append(calculator.getPlanetName(1, dashaLord)).append("/").append(calculator.getPlanetName(1, antardashaLord)).append(" दशा").toString();

                                cell.setText(text);
                            }
                        } else if (!isHindi) {

                            cell = cells[column];

                            StringBuilder lordBuilder = new StringBuilder();

                            String text = lordBuilder.append(calculator.getPlanetName(1, dashaLord)).append(" Dasha").toString();

                            cell.setText(text);
                        } else {
                            cell = cells[column];

                            StringBuilder lordBuilder = new StringBuilder();

                            String text = lordBuilder.append(calculator.getPlanetName(1, dashaLord)).append(" दशा").toString();

                            cell.setText(text);
                        }
                    } else if (column == 2) {

                        cell = cells[column];

                        // Uses the same periodLength(rowIndex) that set this row's span, so the
                        // duration shown matches the end minus the start.
                        cell.setText(MathUtil.formatJulianTime(DashaTables.periodLength(rowIndex)));
                    } else if (column == 3) {

                        StringBuilder startBuilder = new StringBuilder();

                        String startText = MathUtil.formatJulianDay(startTime);

                        StringBuilder rangeBuilder = startBuilder.append(startText).append(" To ");

                        String endText = MathUtil.formatJulianDay(endTime);

                        // The end text is split into day, month and year so the day before can be
                        // rebuilt with padNumber in day:month:year form. When the day is 1, the
                        // last day of the previous month is written out, and March 1 checks
                        // isLeapYear: 01:03:2024 becomes 29:02:2024 and 01:03:2023 becomes
                        // 28:02:2023.
                        int day = MathUtil.parseDay(endText);

                        int month = MathUtil.parseMonth(endText);

                        int year = MathUtil.parseYear(endText);

                        // The period ends on the day before the computed end date
                        if (month == 1 && day == 1) {

                            // On January 1 the date rolls back to 31 December of the year before,
                            // so 01:01:2021 becomes 31:12:2020.
                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(12, 2));

                            year += -1;

                            endText = dateBuilder.append(":").append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 12 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(30, 2)).append(":").append(MathUtil.padNumber(11, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 11 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(10, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 10 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(30, 2)).append(":").append(MathUtil.padNumber(9, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 9 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(8, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 8 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(7, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 7 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(30, 2)).append(":").append(MathUtil.padNumber(6, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 6 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(5, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 5 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(30, 2)).append(":").append(MathUtil.padNumber(4, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 4 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(3, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else if (month == 3 && day == 1) {

                            if (MathUtil.isLeapYear(year)) {

                                StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(29, 2)).append(":").append(MathUtil.padNumber(2, 2)).append(":");

                                endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                            } else {

                                StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(28, 2)).append(":").append(MathUtil.padNumber(2, 2)).append(":");

                                endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                            }
                        } else if (month == 2 && day == 1) {

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(31, 2)).append(":").append(MathUtil.padNumber(1, 2)).append(":");

                            endText = dateBuilder.append(MathUtil.padNumber(year, 4)).toString();
                        } else {
                            // Any day other than the 1st just loses one day in the same month, so
                            // 15:06:2020 becomes 14:06:2020.
                            day += -1;

                            StringBuilder dateBuilder = (new StringBuilder()).append(MathUtil.padNumber(day, 2)).append(":");

                            String monthText = MathUtil.padNumber(month, 2);

                            dateBuilder = dateBuilder.append(monthText).append(":");

                            endText = MathUtil.padNumber(year, 4);

                            endText = dateBuilder.append(endText).toString();
                        }

                        String rangeText = rangeBuilder.append(endText).toString();

                        cell.setText(rangeText);
                    } else if (column == 4) {

                        TextView ageCell = cells[column];

                        StringBuilder ageBuilder = (new StringBuilder()).append("");

                        // A raw difference of Julian day values, with no conversion applied before
                        // formatting.
                        double age = startTime - birthPoint;

                        String ageText = ageFormat.format(age);

                        ageCell.setText(ageBuilder.append(ageText).toString());
                    }
                }

                // Cells are added in column order, so the column index sets the left-to-right
                // position.
                tableRow.addView(cells[column]);
            }

            // Each row spans the table and wraps to the height of its content.
            this.table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

        // Only Hindi sets the heading here; other languages keep whatever text the layout gives
        // tv_page_heading.
        if (this.language.equalsIgnoreCase("hindi")) {

            this.headingView.setText("भृगु नैसर्गिक दशा");
        }

        return rootView;
    }
}
