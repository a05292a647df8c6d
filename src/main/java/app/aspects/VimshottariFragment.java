/*
 * Shows a drill-down table of Vimshottari dasha periods for the stored birth profile: the nine
 * main periods first, then the nine sub-periods of a tapped row at each of four deeper levels.
 * onCreateView loads the profile, builds a DashaTable from it and the static calculator, and
 * starts DashaLoadTask. That task fills the main-period ranges in the background, then writes the
 * birth-balance line and the first table. Each row tap in onClick raises clickDepth, fills the
 * next level's range arrays in the DashaTable for every parent, and redraws the shared TableLayout
 * with the tapped parent's nine children. Each level takes its start times from the level above,
 * so the levels must be filled in tap order, and the back button returns to the main list.
 */
package app.aspects;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortetor.bhrigunaditouch.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.MathUtil;
import app.astro.DashaTable;
import app.astro.Horoscope;
import app.fonts.FontRegistry;
import text.DegreeFormatter;
import app.panchang.PanchangUtils;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.ColorsAndTextSizes;
import widget.DateCellWriter;

/**
 * Acts as its own click listener for both the back button and every generated table row, so
 * onClick tells them apart only by view id.
 */
public class VimshottariFragment extends Fragment implements View.OnClickListener {

	/**
	 * Receives the one-line balance-at-birth summary when the load task completes.
	 */
	public TextView balanceText;
	/**
	 * Static and never assigned in this class: it must be set before onCreateView runs, because it
	 * is handed to the DashaTable there and later read for the ayanamsa value and passed to every
	 * DateCellWriter call.
	 */
	public static Horoscope calculator;
	/**
	 * Static, reloaded from BirthDataStore on each onCreateView; its language field selects the
	 * subheading and title branches throughout the class.
	 */
	public static BirthData profile;
	/**
	 * One table reused by every level: the deeper levels remove all rows before adding nine new
	 * ones, while the main list relies on its caller to hand it an empty table.
	 */
	public TableLayout tableLayout;
	/**
	 * Compared case-insensitively against hindi, bengali, gujrati, telugu and marathi, with any
	 * other value falling through to the English texts; replaced by the profile's language in
	 * onCreateView.
	 */
	public String language = "english";
	/**
	 * Language font from FontRegistry, applied to planet-name cells, the balance line and the
	 * title for the bengali, gujrati, telugu and marathi branches.
	 */
	public Typeface typeface;
    public TextView subHeading;
    /**
     * Activity captured in onCreateView and used as the context for every TableRow and TextView
     * built later.
     */
    public FragmentActivity hostContext;

	/**
	 * Number of rows tapped since the main list: 1 shows antar, 2 pratyantar, 3 sookshma and 4
	 * prana periods, and the back button resets it to 0. A tap at depth 4 raises it to 5, which
	 * matches no branch, so only the title styling changes.
	 */
	public int clickDepth = 0;

	/**
	 * Trail of tapped planet names joined by "-": a tap on a row labelled X followed by one
	 * labelled Y gives "X-Y".
	 */
	public String breadcrumb;
	public TextView titleText;
	public DashaTable dashaTable;
	/**
	 * Row indices 0..8 chosen at depths 1, 2 and 3; together they index the first dimensions of
	 * the DashaTable range arrays read by the deeper levels.
	 */
	public int selectedMaha;
	public int selectedAntar;
	public int selectedPratyantar;


	/**
	 * Fills the main-period ranges off the UI thread behind a spinner dialog, then writes the
	 * balance text and builds the first table back on the UI thread.
	 */
	public final class DashaLoadTask extends AsyncTask<DashaTable, Integer, DashaTable> {

		/**
		 * Created in onPreExecute and dismissed at the end of onPostExecute, so it stays up
		 * through both the calculation and the first table build.
		 */
		public ProgressDialog progressDialog;


		/**
		 * Runs synchronously on the thread that called execute, which is the UI thread inside
		 * onCreateView, so the dialog can be created from getActivity() at this point.
		 */
		@Override
		public final void onPreExecute() {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
			super.onPreExecute();

		}

		@Override
		public final void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		public final DashaTable doInBackground(DashaTable... params) {
			params[0].initialize();
			DashaTable dt = params[0];

			// lay out the nine main periods, the first one ending when the balance left at birth runs out
			Log.d("TEST", "start initOnSet : " + System.currentTimeMillis());
			double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");
			int lord = dt.horoscope.getNakshatraIndex(dt.birthNakshatra);
			double birthJd = MathUtil.toJulianDay(dt.profile.dob, dt.profile.tob);
			// The first period is anchored so that it ends when the birth balance runs out. For
			// example, with a balance of 5 and a lord length of 20, mahaRanges[0] becomes birthJd
			// - 15 to birthJd + 5, so this period starts before birth.
			double periodEnd = dt.getBalanceYears() + birthJd;
			double periodStart = periodEnd - DashaTable.dashaYears(lord);
			dt.mahaRanges[0][0] = periodStart;
			dt.mahaRanges[0][1] = periodEnd;
			if (curDt < periodEnd) {
				double current = dt.currentPeriod[0][0];
			}
			// The remaining eight periods are chained: each one starts where the previous one
			// ended and lasts dashaYears of its lord. That lord is taken from lookupNext of the
			// previous lord plus one, and together the periods fill mahaRanges[0..8].
			for (int i = 1; i <= 8; i++) {
				lord = (int) MathUtil.lookupNext(lord + 1);
				double nextEnd = DashaTable.dashaYears(lord) + periodEnd;
				dt.mahaRanges[i][0] = periodEnd;
				dt.mahaRanges[i][1] = nextEnd;
				if (curDt >= periodEnd && curDt < nextEnd) {
					double current = dt.currentPeriod[i][0];
				}
				periodEnd = nextEnd;
			}
			Log.d("TEST", "end initOnSet : " + System.currentTimeMillis());

			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, and only after onCreateView has returned, so
		 * typeface is already set here even though it is assigned after execute.
		 */
		@Override
		public final void onPostExecute(DashaTable result) {

            // The Hindi and default texts include the ayanamsa name and value. Bengali, gujrati
            // and telugu show only the first lord and the balance, in the language font at size
            // 22. Marathi uses a fixed prefix with Hindi planet names, and the balance is wrapped
            // in parentheses.
            if (language.equalsIgnoreCase("hindi")) {

                balanceText.setText(
                        "\u091c\u0928\u094d\u092e \u0915\u0947 \u0938\u092e\u092f \u0935\u093f\u0902\u0936\u094b\u0924\u094d\u0924\u0930\u0940 \u092d\u094a\u0917\u094d\u092f \u0926\u0936\u093e (" +
                                PanchangUtils.getAyanamsaName(language, profile.ayanamsha) +
                                MathUtil.formatDegrees(calculator.ayanamsaValue) + "):" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, language) + ":" +
                                MathUtil.formatJulianTime(dashaTable.getBalanceYears())
                );

            } else if (language.equalsIgnoreCase("bengali")) {

                balanceText.setText(
                        "" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, language) + ":" +
                                MathUtil.formatJulianTime(dashaTable.getBalanceYears())
                );
                balanceText.setTypeface(typeface);
                balanceText.setTextSize(22);

            } else if (language.equalsIgnoreCase("gujrati")) {

                balanceText.setText(
                        "" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, language) + ":" +
                                MathUtil.formatJulianTime(dashaTable.getBalanceYears())
                );
                balanceText.setTypeface(typeface);
                balanceText.setTextSize(22);

            } else if (language.equalsIgnoreCase("telugu")) {

                // Telugu is the one branch that passes the formatted balance through
                // DegreeFormatter before it is shown.
                balanceText.setText(
                        "" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, language) + ":" +
                                DegreeFormatter.format(
                                        MathUtil.formatJulianTime(
                                                dashaTable.getBalanceYears()))
                );
                balanceText.setTypeface(typeface);
                balanceText.setTextSize(22);

            } else if (language.equalsIgnoreCase("marathi")) {

                balanceText.setText(
                        "\u091c\u0928\u094d\u092e \u0915\u0947 \u0938\u092e\u092f \u0935\u093f\u0902\u0936\u094b\u0924\u094d\u0924\u0930\u0940 \u092d\u094a\u0917\u094d\u092f \u0926\u0936\u093e (" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, "hindi") +
                                ":" +
                                MathUtil.formatJulianTime(dashaTable.getBalanceYears()) +
                                ")"
                );

            } else {

                balanceText.setText(
                        "Vimshottari Balance of Dasha at birth (as per " +
                                PanchangUtils.getAyanamsaName(language, profile.ayanamsha) +
                                " Ayanamsha: " +
                                MathUtil.formatDegrees(calculator.ayanamsaValue) + "):" +
                                PanchangUtils.getPlanetName(dashaTable.getMahaLord(0), 1, language) + ":" +
                                MathUtil.formatJulianTime(dashaTable.getBalanceYears())
                );

            }

			// The main table is built after the balance text is written, and the dialog is
			// dismissed last so that it covers the whole build.
			populateMainDasha();
			progressDialog.dismiss();
			super.onPostExecute(result);
		}
	}

	/**
	 * Order matters here: the views are bound and the profile loaded before the DashaTable is
	 * constructed, and the task is started only after dashaTable is assigned, because
	 * onPostExecute reads that field.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_vimshottary_dasha,
				container, false);

		tableLayout =  (TableLayout) rootView
				.findViewById(R.id.tableVimshottriDasha);

		Button backToParentButton = (Button) rootView
				.findViewById(R.id.btnDasha);


		// The back button shares this fragment's onClick with every table row; onClick checks for
		// R.id.btnDasha to reset to the main list.
		backToParentButton.setOnClickListener(this);

		TextView headingText = (TextView) rootView
				.findViewById(R.id.tvPageHeading);

        subHeading = (TextView) rootView.findViewById(R.id.tvPageSubHeading);


		titleText = (TextView) rootView.findViewById(R.id.tvDashaLevelPlt);



		balanceText = (TextView) rootView
				.findViewById(R.id.tvBalenceDashaText);

		TextView titleHeading1 = (TextView) rootView
				.findViewById(R.id.tvTH1);

		TextView titleHeading2 = (TextView) rootView
				.findViewById(R.id.tvTH2);

		TextView titleHeading3 = (TextView) rootView
				.findViewById(R.id.tvTH3);


		hostContext = getActivity();

		// Replaces the static profile on every view creation, and the language field follows it.
		profile = BirthDataStore.load(getActivity());
		language = profile.language;

		dashaTable = new DashaTable(profile, calculator);

		new DashaLoadTask().execute(dashaTable);


		// Assigned after the task is started, and still set before onPostExecute reads it, because
		// that callback cannot run until this UI-thread method returns.
		typeface = FontRegistry.getTypeface(
				hostContext,
				language);
		return rootView;
	}

	/**
	 * Appends one row per main period from mahaRanges without clearing the table, so callers must
	 * pass it an empty table. Each row gets its index as id, which onClick reads back as the maha
	 * index. Unlike the deeper levels, no row here is hidden for being before birth.
	 */
	public final void populateMainDasha() {
		//populate main dasha

		Calendar now = Calendar.getInstance();
		// Formatting today's date and parsing it back drops the time of day, so the highlight test
		// below compares whole days only.
		SimpleDateFormat curSdf = new SimpleDateFormat("dd:MM:yyyy", Locale.US);

		Date curDate = null;
		String currentDateStr = curSdf.format(now.getTime());

		try {
			curDate = curSdf.parse(currentDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Three cells per row: the lord's name, the start date and the end date.
		TextView [] text =  new TextView [3];
		Date startDate = null, stopDate = null;

		for(int i = 0; i <= 8; i++) {

			TableRow tableLayoutRow = new TableRow(hostContext);
			// A width of zero with weight 1 makes the three cells share the row width equally, and
			// one params object serves all three cells.
			TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			tableLayoutRow.setClickable(true);
			tableLayoutRow.setPadding(3, 0, 3, 0);
			tableLayoutRow.setBackgroundResource(R.drawable.list_like_background_clickable);
			tableLayoutRow.setOnClickListener(this);

			for(int j = 0; j < 3; j++){
				text[j] = new TextView(hostContext);
				text[j].setLayoutParams(params);
				text[j].setPadding(3, 3, 3, 3);
				text[j].setTextColor(Color.BLACK);
				text[j].setTextSize(ColorsAndTextSizes.getTitleTextSize(hostContext));

				calculator.getClass();
				final double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

				double birthJd = MathUtil.toJulianDay(profile.dob, profile.tob);

				double[] dashaBoundary = dashaTable.mahaRanges[i];

				// a period that began before birth is shown from the birth date
				double shownStart;
				// A period that began before birth, as the first one does by construction, is
				// shown from the birth date, and its highlight range also starts at birth.
				if (dashaBoundary[0] < birthJd) {

					try {
						calculator.getClass();
						// The first ten characters of formatJulianDay are read with the dd:MM:yyyy
						// pattern; on a ParseException the trace is printed and the date variables
						// keep their earlier values.
						startDate = curSdf.parse(MathUtil.formatJulianDay(birthJd).substring(0, 10));
						calculator.getClass();
						stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					shownStart = birthJd;

				} else {
					try {
						calculator.getClass();
						startDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[0]).substring(0, 10));
						calculator.getClass();
						stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					shownStart = dashaBoundary[0];

				}
				// The cell is highlighted when today falls in [start, end) at day precision. A
				// period whose end date is today is not highlighted, while the one starting today
				// is.
				if((curDate.compareTo(startDate) >= 0) && (curDate.compareTo(stopDate) < 0) ){
					text[j].setTextColor(Color.BLUE);
					text[j].setTypeface(null, Typeface.BOLD);
				} else {
					text[j].setTextColor(Color.BLACK);
					text[j].setTypeface(null, Typeface.NORMAL);
				}

				// Column 0 shows the lord's name, switched to the language font and a larger size
				// for bengali, gujrati, telugu and marathi. Columns 1 and 2 get their dates from
				// DateCellWriter, using the shown start and the period end.
				if(j == 0){
					text[j].setText(PanchangUtils.getPlanetName(dashaTable.getMahaLord(i), 1, language));

					if(language.equalsIgnoreCase("bengali")){
						text[j].setTypeface(typeface);
						text[j].setTextSize(20);
					} else if(language.equalsIgnoreCase("gujrati")){
						text[j].setTypeface(typeface);
						text[j].setTextSize(20);
					} else if(language.equalsIgnoreCase("telugu")){
						text[j].setTypeface(typeface);
						text[j].setTextSize(22);
					} else if(language.equalsIgnoreCase("marathi")){
						text[j].setTypeface(typeface);
						text[j].setTextSize(20);
					}
				}
				if(j == 1){
					DateCellWriter.writeDate(
							calculator, shownStart, 0, 10, text[j]);
				}
				if(j == 2){
					DateCellWriter.writeDate(
							calculator, dashaBoundary[1], 0, 10, text[j]);

				}

				tableLayoutRow.addView(text[j]);
				// The row id is the period index 0..8, which onClick later uses as targetDasha.
				tableLayoutRow.setId(i);
			}
			tableLayout.addView(tableLayoutRow, new TableLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

		}

	}

	/**
	 * Shows the nine prana periods inside the chosen sookshma, pratyantar, antar and maha. It
	 * first recomputes pranaRanges for all 9^5 = 59,049 combinations, each block starting at the
	 * matching sookshmaRanges start. populateSookshmaDasha must therefore have filled those starts
	 * first, which the depth-3 tap does.
	 */
	public final void populatePranaDasha(int sookshmaIndex, int maha, int antar, int pratyantar) {
		// prana spans: each level scales its parent by the lord's share of the 120-year cycle
		int nakshatraIndex = dashaTable.horoscope.getNakshatraIndex(dashaTable.birthNakshatra);
		for (int m = 0; m <= 8; m++) {
			dashaTable.horoscope.getClass();
			int mahaLord = (int) MathUtil.lookupNext(nakshatraIndex + m);
			double mahaStart = dashaTable.mahaRanges[m][0];
			for (int a = 0; a <= 8; a++) {
				dashaTable.horoscope.getClass();
				int antarLord = (int) MathUtil.lookupNext(mahaLord + a);
				double antarStart = dashaTable.antarRanges[m][a][0];
				for (int p = 0; p <= 8; p++) {
					dashaTable.horoscope.getClass();
					int pratyantarLord = (int) MathUtil.lookupNext(antarLord + p);
					double pratyantarStart = dashaTable.pratyantarRanges[m][a][p][0];
					for (int s = 0; s <= 8; s++) {
						dashaTable.horoscope.getClass();
						int sookshmaLord = (int) MathUtil.lookupNext(pratyantarLord + s);
						double pranaStart = dashaTable.sookshmaRanges[m][a][p][s][0];
						for (int r = 0; r <= 8; r++) {
							dashaTable.horoscope.getClass();
							// A prana length multiplies the dashaYears of five lords and divides
							// by 120 four times. For example, lengths of 20, 6, 10, 7 and 18 give
							// 151,200 / 207,360,000 ≈ 0.000729.
							double pranaYears = DashaTable.dashaYears((int) MathUtil.lookupNext(sookshmaLord + r));
							double sookshmaShare = DashaTable.dashaYears(sookshmaLord) * pranaYears;
							double pratyantarShare = DashaTable.dashaYears(pratyantarLord) * sookshmaShare;
							double antarShare = DashaTable.dashaYears(antarLord) * pratyantarShare;
							double pranaEnd = DashaTable.dashaYears(mahaLord) * antarShare
									/ 120.0 / 120.0 / 120.0 / 120.0 + pranaStart;

							dashaTable.pranaRanges[m][a][p][s][r][0] = pranaStart;
							dashaTable.pranaRanges[m][a][p][s][r][1] = pranaEnd;

							// Each prana starts where the previous one ended, so the nine spans
							// follow one another from the start of their sookshma.
							pranaStart = pranaEnd;
						}
					}
				}
			}
		}

		TextView [] text =  new TextView [3];
		// Clears the previous level's rows before the nine new ones are added.
		tableLayout.removeAllViews();

        if (profile.language.equalsIgnoreCase("hindi")) {
            subHeading.setText("प्राण दशा");
        } else if (profile.language.equalsIgnoreCase("gujrati")) {
            subHeading.setText("");
        } else if (profile.language.equalsIgnoreCase("bengali")) {
            subHeading.setText("");
        } else if (profile.language.equalsIgnoreCase("telugu")) {
            subHeading.setText("");
        } else if (profile.language.equalsIgnoreCase("marathi")) {
            // Marathi loads a typeface from assets for the subheading on each call, separately
            // from the stored typeface field.
            Typeface type = Typeface.createFromAsset(hostContext.getAssets(),"Shabd010.TTF");
            subHeading.setText("");
            subHeading.setTypeface(type);
        } else {
            subHeading.setText("Pran Dasha");
        }



		Calendar now = Calendar.getInstance();
		// Built without an explicit locale, so this formatter uses the device default locale,
		// unlike the Locale.US formatter in populateMainDasha.
		SimpleDateFormat curSdf = new SimpleDateFormat("dd:MM:yyyy");

		Date curDate = null;
		String currentDateStr = curSdf.format(now.getTime());

		try {
			curDate = curSdf.parse(currentDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date startDate = null, stopDate = null;

		for(int i = 0; i <= 8; i++) {

			TableRow tableLayoutRow = new TableRow(hostContext);
			TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			tableLayoutRow.setClickable(true);
			tableLayoutRow.setBackgroundResource(R.drawable.list_like_background_clickable);
			tableLayoutRow.setPadding(3, 0, 3, 0);
			tableLayoutRow.setOnClickListener(this);

			for(int j = 0; j < 3; j++){
				text[j] = new TextView(hostContext);
				text[j].setLayoutParams(params);
				text[j].setPadding(3, 3, 3, 3);
				text[j].setTextColor(Color.BLACK);
				text[j].setTextSize(ColorsAndTextSizes.getTitleTextSize(hostContext));

				calculator.getClass();
				final double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

				double birthJd = MathUtil.toJulianDay(profile.dob, profile.tob);

				double[] dashaPranBoundary = dashaTable.pranaRanges[maha][antar][pratyantar][sookshmaIndex][i];

                // Rows that lie wholly before birth are set to GONE but are still added, so every
                // row's id stays equal to its array index. A period that ends exactly at birthJd
                // is neither hidden nor counted as running at birth, so it keeps its own start.
                if (dashaPranBoundary[0] < birthJd && dashaPranBoundary[1] < birthJd ) {
                    // periods that ended before birth are hidden
                    tableLayoutRow.setVisibility(View.GONE);
                    text[j].setVisibility(View.GONE);
                } else {
                    boolean runningAtBirth = dashaPranBoundary[0] < birthJd && dashaPranBoundary[1]  > birthJd;
                    double shownStart;
                    if (runningAtBirth) {

                        try {
                            calculator.getClass();
                            startDate = curSdf.parse(MathUtil.formatJulianDay(birthJd).substring(0, 10));
                            calculator.getClass();
                            stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaPranBoundary[1]).substring(0, 10));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        shownStart = birthJd;

                    } else {
                        try {
                            calculator.getClass();
                            startDate = curSdf.parse(MathUtil.formatJulianDay(dashaPranBoundary[0]).substring(0, 10));
                            calculator.getClass();
                            stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaPranBoundary[1]).substring(0, 10));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        shownStart = dashaPranBoundary[0];

                    }
                    // Only the highlighted case and the case of a period spanning birth restyle
                    // the cell. Other cells keep the black colour set when they were created.
                    if((curDate.compareTo(startDate) >= 0) && (curDate.compareTo(stopDate) < 0) ){
                        text[j].setTextColor(Color.BLUE);
                        text[j].setTypeface(null, Typeface.BOLD);
                    } else if (runningAtBirth) {
                        text[j].setTextColor(Color.BLACK);
                        text[j].setTypeface(null, Typeface.NORMAL);
                    }

                    if(j == 0){
                        // The label's lord comes from the birth nakshatra index plus all the
                        // selected indices and the row index, mapped through lookupNext and then
                        // getNakshatraLordIndex.
                        text[j].setText(PanchangUtils.getPlanetName(
                                Horoscope.getNakshatraLordIndex(
                                        (int) MathUtil.lookupNext(
                                                dashaTable.horoscope.getNakshatraIndex(
                                                        dashaTable.birthNakshatra) +
                                                        sookshmaIndex +
                                                        maha +
                                                        antar +
                                                        pratyantar +
                                                        i)),
                                1, language));

                        if(language.equalsIgnoreCase("bengali")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        } else if(language.equalsIgnoreCase("gujrati")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        } else if(language.equalsIgnoreCase("telugu")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(22);
                        } else if(language.equalsIgnoreCase("marathi")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        }

                    }
                    if(j == 1){
                        DateCellWriter.writeDate(
                                calculator, shownStart, 0, 10, text[j]);
                    }
                    if(j == 2){
                        DateCellWriter.writeDate(
                                calculator, dashaPranBoundary[1], 0, 10, text[j]);

                    }
                }

				tableLayoutRow.addView(text[j]);
				tableLayoutRow.setId(i);
			}
			tableLayout.addView(tableLayoutRow, new TableLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

	}

	/**
	 * Shows the nine sookshma periods of the chosen pratyantar. It first rebuilds sookshmaRanges
	 * for all 9^4 = 6,561 combinations from the pratyantarRanges starts, so the depth-2 fill must
	 * already be done. It must also run before populatePranaDasha, which reads the sookshma starts
	 * written here.
	 */
	public final void populateSookshmaDasha(int pratyantarIndex, int maha,int antar) {

		// sookshma spans: each level scales its parent by the lord's share of the 120-year cycle
		int nakshatraIndex = dashaTable.horoscope.getNakshatraIndex(dashaTable.birthNakshatra);
		for (int m = 0; m <= 8; m++) {
			dashaTable.horoscope.getClass();
			int mahaLord = (int) MathUtil.lookupNext(nakshatraIndex + m);
			double mahaStart = dashaTable.mahaRanges[m][0];
			for (int a = 0; a <= 8; a++) {
				dashaTable.horoscope.getClass();
				int antarLord = (int) MathUtil.lookupNext(mahaLord + a);
				double antarStart = dashaTable.antarRanges[m][a][0];
				for (int p = 0; p <= 8; p++) {
					dashaTable.horoscope.getClass();
					int pratyantarLord = (int) MathUtil.lookupNext(antarLord + p);
					double sookshmaStart = dashaTable.pratyantarRanges[m][a][p][0];
					for (int s = 0; s <= 8; s++) {
						dashaTable.horoscope.getClass();
						// A sookshma length multiplies the dashaYears of four lords and divides by
						// 120 three times. For example, lengths of 20, 6, 10 and 7 give 8,400 /
						// 1,728,000 ≈ 0.00486.
						double sookshmaYears = DashaTable.dashaYears((int) MathUtil.lookupNext(pratyantarLord + s));
						double pratyantarShare = DashaTable.dashaYears(pratyantarLord) * sookshmaYears;
						double antarShare = DashaTable.dashaYears(antarLord) * pratyantarShare;
						double sookshmaEnd = DashaTable.dashaYears(mahaLord) * antarShare
								/ 120.0 / 120.0 / 120.0 + sookshmaStart;

						dashaTable.sookshmaRanges[m][a][p][s][0] = sookshmaStart;
						dashaTable.sookshmaRanges[m][a][p][s][1] = sookshmaEnd;

						sookshmaStart = sookshmaEnd;
					}
				}
			}
		}

		//populate sookshma dasha
		TextView [] text =  new TextView [3];
		// Clears the pratyantar rows so that only this level's nine rows remain.
		tableLayout.removeAllViews();
		if (profile.language.equalsIgnoreCase("hindi")) {
			subHeading.setText("सुक्ष्म दशा");
		} else if (profile.language.equalsIgnoreCase("bengali")) {
			subHeading.setText("");
		} else if (profile.language.equalsIgnoreCase("gujrati")) {
			subHeading.setText("");
		} else if (profile.language.equalsIgnoreCase("telugu")) {
			subHeading.setText("");
		} else if (profile.language.equalsIgnoreCase("marathi")) {
			Typeface type = Typeface.createFromAsset(hostContext.getAssets(),"Shabd010.TTF");
			subHeading.setText("");
			subHeading.setTypeface(type);
		} else {
            subHeading.setText("Shukshma Dasha");
        }



		Calendar now = Calendar.getInstance();
		SimpleDateFormat curSdf = new SimpleDateFormat("dd:MM:yyyy");

		Date curDate = null;
		String currentDateStr = curSdf.format(now.getTime());

		try {
			curDate = curSdf.parse(currentDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date startDate = null, stopDate = null;

		for(int i = 0; i <= 8; i++) {

			TableRow tableLayoutRow = new TableRow(hostContext);
			TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
			tableLayoutRow.setClickable(true);
			tableLayoutRow.setBackgroundResource(R.drawable.list_like_background_clickable);
			tableLayoutRow.setPadding(3, 0, 3, 0);
			tableLayoutRow.setOnClickListener(this);

			for(int j = 0; j < 3; j++){
				text[j] = new TextView(hostContext);
				text[j].setLayoutParams(params);
				text[j].setPadding(3, 3, 3, 3);
				text[j].setTextColor(Color.BLACK);
				text[j].setTextSize(ColorsAndTextSizes.getTitleTextSize(hostContext));

				calculator.getClass();
				final double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

				double birthJd = MathUtil.toJulianDay(profile.dob, profile.tob);

				// The arguments arrive as (pratyantar, maha, antar) but index the array as maha,
				// antar, pratyantar, then the row.
				double[] dashaSookshmaBoundary = dashaTable.sookshmaRanges[maha][antar][pratyantarIndex][i];

                // The same birth rules apply as at the prana level: rows wholly before birth are
                // GONE but keep their slot, and a row spanning birth starts at birth.
                if (dashaSookshmaBoundary[0] < birthJd && dashaSookshmaBoundary[1] < birthJd ) {
                    // periods that ended before birth are hidden
                    tableLayoutRow.setVisibility(View.GONE);
                    text[j].setVisibility(View.GONE);
                } else {
                    double shownStart;
                    if (dashaSookshmaBoundary[0] < birthJd && dashaSookshmaBoundary[1]  > birthJd) {

                        try {
                            calculator.getClass();
                            startDate = curSdf.parse(MathUtil.formatJulianDay(birthJd).substring(0, 10));
                            calculator.getClass();
                            stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaSookshmaBoundary[1]).substring(0, 10));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        shownStart = birthJd;

                    } else {
                        try {
                            calculator.getClass();
                            startDate = curSdf.parse(MathUtil.formatJulianDay(dashaSookshmaBoundary[0]).substring(0, 10));
                            calculator.getClass();
                            stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaSookshmaBoundary[1]).substring(0, 10));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        shownStart = dashaSookshmaBoundary[0];

                    }
                    // Unlike the prana level, every visible cell here is explicitly reset to black
                    // and normal weight when today falls outside it.
                    if((curDate.compareTo(startDate) >= 0) && (curDate.compareTo(stopDate) < 0) ){
                        text[j].setTextColor(Color.BLUE);
                        text[j].setTypeface(null, Typeface.BOLD);
                    } else {
                        text[j].setTextColor(Color.BLACK);
                        text[j].setTypeface(null, Typeface.NORMAL);
                    }

                    if(j == 0){
                        text[j].setText(PanchangUtils.getPlanetName(
                                Horoscope.getNakshatraLordIndex(
                                        (int) MathUtil.lookupNext(
                                                dashaTable.horoscope.getNakshatraIndex(
                                                        dashaTable.birthNakshatra) +
                                                        pratyantarIndex +
                                                        maha +
                                                        antar +
                                                        i)),
                                1, language));

                        if(language.equalsIgnoreCase("bengali")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        } else if(language.equalsIgnoreCase("gujrati")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        } else if(language.equalsIgnoreCase("telugu")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(22);
                        } else if(language.equalsIgnoreCase("marathi")){
                            text[j].setTypeface(typeface);
                            text[j].setTextSize(20);
                        }

                    }
                    if(j == 1){
                        DateCellWriter.writeDate(
                                calculator, shownStart, 0, 10, text[j]);
                    }
                    if(j == 2){
                        DateCellWriter.writeDate(
                                calculator, dashaSookshmaBoundary[1], 0, 10, text[j]);

                    }
                }

				tableLayoutRow.addView(text[j]);
				tableLayoutRow.setId(i);
			}
			tableLayout.addView(tableLayoutRow, new TableLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

	}

	/**
	 * Any view other than the back button is a table row whose id is its index 0..8. Each tap
	 * moves one level deeper and redraws the table with the tapped period's nine children, using
	 * the indices stored at earlier depths.
	 */
	@Override
	public final void onClick(View v) {
		if (v.getId() != R.id.btnDasha) {
			// Incremented before dispatch, so the first row tap lands in the depth-1 branch.
			clickDepth++;
			int targetDasha = v.getId();
			if(clickDepth == 1){
				// The first cell of the tapped row holds the planet name, which starts a new
				// breadcrumb.
				breadcrumb = ((TextView)((TableRow) v).getChildAt(0)).getText().toString();

				titleText.setText(breadcrumb);
				selectedMaha = targetDasha;

                dashaTable.initialize();
                int nakshatraIndex = dashaTable.horoscope.getNakshatraIndex(
                        dashaTable.birthNakshatra);
                dashaTable.horoscope.getClass();
                final double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");
                // Fills antarRanges for all 81 maha/antar pairs, chaining each maha's nine antars
                // from that maha's start. An antar length is the maha lord's years times the antar
                // lord's years over 120, for example 20 × 6 / 120 = 1.0.
                for (int dashaIndex = 0; dashaIndex <= 8; dashaIndex++) {
                    dashaTable.horoscope.getClass();
                    int antarDashaLordNakshatra = (int) MathUtil.lookupNext(
                            nakshatraIndex + dashaIndex);
                    double antarDashaStart = dashaTable.mahaRanges[dashaIndex][0];
                    for (int adhikAntarDashaIndex = 0;
                            adhikAntarDashaIndex <= 8;
                            adhikAntarDashaIndex++) {
                        dashaTable.horoscope.getClass();

                        double adhikAntarDashaDuration = DashaTable.dashaYears(
                                (int) MathUtil.lookupNext(
                                        antarDashaLordNakshatra + adhikAntarDashaIndex));
                        double pratyantarDashaDuration = DashaTable.dashaYears(
                                antarDashaLordNakshatra) * adhikAntarDashaDuration
                                / 120.0;
                        double pratyantarDashaEnd = antarDashaStart + pratyantarDashaDuration;

                        // Update the antarRanges array
                        dashaTable.antarRanges[dashaIndex][adhikAntarDashaIndex][0] = antarDashaStart;
                        dashaTable.antarRanges[dashaIndex][adhikAntarDashaIndex][1] = pratyantarDashaEnd;

                        antarDashaStart = pratyantarDashaEnd;
                    }
                }

				// Only the default branch sets visible text here; each language branch sets an
				// empty subheading, and the marathi branch also changes the subheading font.
				if (profile.language.equalsIgnoreCase("hindi")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("gujrati")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("bengali")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("telugu")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("marathi")) {
					Typeface type = Typeface.createFromAsset(hostContext.getAssets(),"Shabd010.TTF");
					subHeading.setText("");
					subHeading.setTypeface(type);
				} else {
                    subHeading.setText("Antar Dasha");
				}

				Calendar now = Calendar.getInstance();
				// Today is again formatted and parsed back so that the row highlighting compares
				// whole days.
				SimpleDateFormat curSdf = new SimpleDateFormat("dd:MM:yyyy");

				Date curDate = null;
				String currentDateStr = curSdf.format(now.getTime());

				try {
					curDate = curSdf.parse(currentDateStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				TextView [] text =  new TextView [3];
				tableLayout.removeAllViews();
				Date startDate = null, stopDate = null;
				for(int i = 0; i <= 8; i++) {

					TableRow tableLayoutRow = new TableRow(hostContext);
					TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
					tableLayoutRow.setClickable(true);
					tableLayoutRow.setBackgroundResource(R.drawable.list_like_background_clickable);
					tableLayoutRow.setPadding(3, 0, 3, 0);
					tableLayoutRow.setOnClickListener(this);

					for(int j = 0; j < 3; j++){
						text[j] = new TextView(hostContext);
						text[j].setLayoutParams(params);
						text[j].setPadding(3, 3, 3, 3);
						text[j].setTextColor(Color.BLACK);
						text[j].setTextSize(ColorsAndTextSizes.getTitleTextSize(hostContext));

						calculator.getClass();
						final double curJul = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

						double birthJd = MathUtil.toJulianDay(profile.dob, profile.tob);

						// Antar rows are read from the tapped maha's slice of antarRanges and
						// follow the same rules for hiding before birth and highlighting today as
						// the deeper levels.
						double[] dashaBoundary = dashaTable.antarRanges[targetDasha][i];

                        if (dashaBoundary[0] < birthJd && dashaBoundary[1] < birthJd ) {
                            // periods that ended before birth are hidden
                            tableLayoutRow.setVisibility(View.GONE);
                            text[j].setVisibility(View.GONE);
                        } else {
                            double shownStart;
                            if (dashaBoundary[0] < birthJd && dashaBoundary[1]  > birthJd) {

                                try {
                                    calculator.getClass();
                                    startDate = curSdf.parse(MathUtil.formatJulianDay(birthJd).substring(0, 10));
                                    calculator.getClass();
                                    stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                shownStart = birthJd;

                            } else {
                                try {
                                    calculator.getClass();
                                    startDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[0]).substring(0, 10));
                                    calculator.getClass();
                                    stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                shownStart = dashaBoundary[0];

                            }
                            if((curDate.compareTo(startDate) >= 0) && (curDate.compareTo(stopDate) < 0) ){
                                text[j].setTextColor(Color.BLUE);
                                text[j].setTypeface(null, Typeface.BOLD);
                            } else {
                                text[j].setTextColor(Color.BLACK);
                                text[j].setTypeface(null, Typeface.NORMAL);
                            }

                            if(j == 0){

                                // The label index adds the birth nakshatra index, the tapped maha
                                // row and this row before it is mapped through lookupNext and
                                // getNakshatraLordIndex.
                                text[j].setText(PanchangUtils.getPlanetName(
                                        Horoscope.getNakshatraLordIndex(
                                                (int) MathUtil.lookupNext(
                                                        dashaTable.horoscope.getNakshatraIndex(
                                                                dashaTable.birthNakshatra) +
                                                                targetDasha + i)),
                                        1, language));

                                if(language.equalsIgnoreCase("bengali")){
                                    text[j].setTypeface(typeface);
                                    text[j].setTextSize(20);
                                } else if(language.equalsIgnoreCase("gujrati")){
                                    text[j].setTypeface(typeface);
                                    text[j].setTextSize(20);
                                } else if(language.equalsIgnoreCase("telugu")){
                                    text[j].setTypeface(typeface);
                                    text[j].setTextSize(22);
                                } else if(language.equalsIgnoreCase("marathi")){
                                    text[j].setTypeface(typeface);
                                    text[j].setTextSize(20);
                                }

                            }
                            if(j == 1){
                                DateCellWriter.writeDate(
                                        calculator, shownStart, 0, 10, text[j]);
                            }
                            if(j == 2){
                                DateCellWriter.writeDate(
                                        calculator, dashaBoundary[1], 0, 10, text[j]);

                            }
                        }

						tableLayoutRow.addView(text[j]);
						tableLayoutRow.setId(i);
					}
					tableLayout.addView(tableLayoutRow, new TableLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
				}

			} else if (clickDepth == 2){
				// At depth 2 the tapped antar's name is appended and its index stored.
				// pratyantarRanges is then filled for all 729 maha/antar/pratyantar triples from
				// the antarRanges starts written at depth 1.
				TextView text = (TextView) ((TableRow) v).getChildAt(0);
				String path = text.getText().toString();
				breadcrumb = breadcrumb + "-" + path;
				titleText.setText(breadcrumb);

				selectedAntar = targetDasha;
                int nakshatraIndex, lordNakshatra, selectedAntarNakshatra, dashaIndex,
                        antarIndex, pratyantarLord;

                dashaIndex = selectedMaha;


                antarIndex = selectedAntar;

                dashaTable.horoscope.getClass();
				final double curDt = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

                nakshatraIndex = dashaTable.horoscope.getNakshatraIndex(
                        dashaTable.birthNakshatra);
                for (int dashaIndex0 = 0; dashaIndex0 <= 8; dashaIndex0++) {
                    dashaTable.horoscope.getClass();
                    lordNakshatra = (int) MathUtil.lookupNext(nakshatraIndex + dashaIndex0);
                    double mahaDashaStart = dashaTable.mahaRanges[dashaIndex0][0];
                    for (int antarIndex0 = 0; antarIndex0 <= 8; antarIndex0++) {
                        dashaTable.horoscope.getClass();
                        selectedAntarNakshatra = (int) MathUtil.lookupNext(lordNakshatra + antarIndex0);
                        double antarDashaStart = dashaTable.antarRanges[dashaIndex0][antarIndex0][0];
                        for (int pratyantarIndex = 0; pratyantarIndex <= 8; pratyantarIndex++) {
                            dashaTable.horoscope.getClass();
                            pratyantarLord = (int) MathUtil.lookupNext(selectedAntarNakshatra + pratyantarIndex);

                            double pratyantarLordYears = DashaTable.dashaYears(pratyantarLord);

                            double adhikAntarDuration = DashaTable.dashaYears(
                                    selectedAntarNakshatra) * pratyantarLordYears;
                            // A pratyantar length multiplies the dashaYears of three lords and
                            // divides by 120 twice. For example, 20 × 6 × 10 / 14,400 ≈ 0.0833.
                            double pratyantarDuration = DashaTable.dashaYears(
                                    lordNakshatra) * adhikAntarDuration / 120.0 / 120.0;
                            double pratyantarDashaEnd = antarDashaStart + pratyantarDuration;

                            dashaTable.pratyantarRanges[dashaIndex0][antarIndex0][pratyantarIndex][0] = antarDashaStart;
                            dashaTable.pratyantarRanges[dashaIndex0][antarIndex0][pratyantarIndex][1] = pratyantarDashaEnd;

                            antarDashaStart = pratyantarDashaEnd;

                        }
                    }
                }



				TextView [] tvs =  new TextView [3];
				tableLayout.removeAllViews();

				if (profile.language.equalsIgnoreCase("hindi")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("gujrati")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("bengali")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("telugu")) {
                    subHeading.setText("");
				} else if (profile.language.equalsIgnoreCase("marathi")) {
					Typeface type = Typeface.createFromAsset(hostContext.getAssets(),"Shabd010.TTF");
					subHeading.setText("");
					subHeading.setTypeface(type);
				} else {
                    subHeading.setText("Pratyantar Dasha");
				}

				Calendar now = Calendar.getInstance();
				SimpleDateFormat curSdf = new SimpleDateFormat("dd:MM:yyyy");

				Date curDate = null;
				String currentDateStr = curSdf.format(now.getTime());

				try {
					curDate = curSdf.parse(currentDateStr);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				Date startDate = null, stopDate = null;

				for(int j = 0; j <= 8; j++) {

					TableRow tableLayoutRow = new TableRow(hostContext);
					TableRow.LayoutParams tableLayoutRowParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
					tableLayoutRow.setClickable(true);
					tableLayoutRow.setBackgroundResource(R.drawable.list_like_background_clickable);
					tableLayoutRow.setPadding(3, 0, 3, 0);
					tableLayoutRow.setOnClickListener(this);

					for(int h = 0; h < 3; h++){
						tvs[h] = new TextView(hostContext);
						tvs[h].setLayoutParams(tableLayoutRowParams);
						tvs[h].setPadding(3, 3, 3, 3);
						tvs[h].setTextColor(Color.BLACK);
						tvs[h].setTextSize(ColorsAndTextSizes.getTitleTextSize(hostContext));

						calculator.getClass();
						final double curJul = MathUtil.toJulianDay(MathUtil.currentTimestamp(), "");

						double birthJd = MathUtil.toJulianDay(profile.dob, profile.tob);

						// Reads the nine pratyantars of the maha and antar stored at depths 1 and
						// 2, not the ones passed in with this tap.
						double[] dashaBoundary = dashaTable.pratyantarRanges[dashaIndex][antarIndex][j];

                        if (dashaBoundary[0] < birthJd && dashaBoundary[1] < birthJd ) {
                            // periods that ended before birth are hidden
                            tableLayoutRow.setVisibility(View.GONE);
                            tvs[h].setVisibility(View.GONE);
                        } else {
                            double shownStart;
                            if (dashaBoundary[0] < birthJd && dashaBoundary[1]  > birthJd) {

                                try {
                                    calculator.getClass();
                                    startDate = curSdf.parse(MathUtil.formatJulianDay(birthJd).substring(0, 10));
                                    calculator.getClass();
                                    stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                shownStart = birthJd;

                            } else {
                                try {
                                    calculator.getClass();
                                    startDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[0]).substring(0, 10));
                                    calculator.getClass();
                                    stopDate = curSdf.parse(MathUtil.formatJulianDay(dashaBoundary[1]).substring(0, 10));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                shownStart = dashaBoundary[0];

                            }
                            if((curDate.compareTo(startDate) >= 0) && (curDate.compareTo(stopDate) < 0) ){
                                tvs[h].setTextColor(Color.BLUE);
                                tvs[h].setTypeface(null, Typeface.BOLD);
                            } else {
                                tvs[h].setTextColor(Color.BLACK);
                                tvs[h].setTypeface(null, Typeface.NORMAL);
                            }

                            if(h == 0){

                                // The label index adds the birth nakshatra index, the tapped antar
                                // row, the stored maha index and this row.
                                tvs[h].setText(PanchangUtils.getPlanetName(
                                        Horoscope.getNakshatraLordIndex(
                                                (int) MathUtil.lookupNext(
                                                        dashaTable.horoscope.getNakshatraIndex(
                                                                dashaTable.birthNakshatra) +
                                                                targetDasha + dashaIndex + j)),
                                        1, language));


                                if(language.equalsIgnoreCase("bengali")){
                                    tvs[h].setTypeface(typeface);
                                    tvs[h].setTextSize(20);
                                } else if(language.equalsIgnoreCase("gujrati")){
                                    tvs[h].setTypeface(typeface);
                                    tvs[h].setTextSize(20);
                                } else if(language.equalsIgnoreCase("telugu")){
                                    tvs[h].setTypeface(typeface);
                                    tvs[h].setTextSize(22);
                                } else if(language.equalsIgnoreCase("marathi")){
                                    tvs[h].setTypeface(typeface);
                                    tvs[h].setTextSize(20);
                                }

                            }
                            if(h == 1){
                                DateCellWriter.writeDate(
                                        calculator, shownStart, 0, 10, tvs[h]);
                            }
                            if(h == 2){
                                DateCellWriter.writeDate(
                                        calculator, dashaBoundary[1], 0, 10, tvs[h]);
                            }
                        }

						tableLayoutRow.addView(tvs[h]);
						tableLayoutRow.setId(j);
					}
					tableLayout.addView(tableLayoutRow, new TableLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			} else if (clickDepth == 3){
				// At depth 3 the tapped pratyantar is stored and control passes to
				// populateSookshmaDasha, which also refills the sookshmaRanges that depth 4 relies
				// on.
				TextView text = (TextView)((TableRow) v).getChildAt(0);
				String path = text.getText().toString();
				breadcrumb = breadcrumb + "-" + path;
				titleText.setText(breadcrumb);
				selectedPratyantar = targetDasha;

				populateSookshmaDasha(selectedPratyantar, selectedMaha, selectedAntar);
			} else if (clickDepth == 4){
				// At depth 4 the tapped sookshma row is passed straight through without being
				// stored; a further tap reaches no branch and leaves the table unchanged.
				TextView text = (TextView)((TableRow) v).getChildAt(0);
				String path = text.getText().toString();
				breadcrumb = breadcrumb + "-" + path;
				titleText.setText(breadcrumb);

				populatePranaDasha(targetDasha, selectedMaha, selectedAntar, selectedPratyantar);
			}

			// Title styling runs after every row tap, at any depth, so the breadcrumb uses the
			// language font for gujrati, bengali, telugu and marathi.
			if(profile.language.equalsIgnoreCase("gujrati")
					|| profile.language.equalsIgnoreCase("bengali")){
				titleText.setTypeface(typeface);
				titleText.setTextSize(20);
			}else if(profile.language.equalsIgnoreCase("telugu")){
				titleText.setTypeface(typeface);
				titleText.setTextSize(22);
			} else if(profile.language.equalsIgnoreCase("marathi")){
				titleText.setTypeface(typeface);
				titleText.setTextSize(20);
			}
		} else {
			// The back button resets the depth and breadcrumb, clears the table before
			// populateMainDasha appends to it, and restores the main subheading. populateMainDasha
			// reads mahaRanges as they stand, without recomputing them.
			clickDepth = 0;
			breadcrumb = "";
			tableLayout.removeAllViews();
			breadcrumb = "";
			titleText.setText("");
			if (profile.language.equalsIgnoreCase("hindi")) {
                subHeading.setText("मुख्य दशा");
			} else if (profile.language.equalsIgnoreCase("gujrati")) {
                subHeading.setText("");
			} else if (profile.language.equalsIgnoreCase("bengali")) {
                subHeading.setText("");
			} else if (profile.language.equalsIgnoreCase("telugu")) {
                subHeading.setText("");
			} else if (profile.language.equalsIgnoreCase("marathi")) {
				Typeface type = Typeface.createFromAsset(hostContext.getAssets(),"Shabd010.TTF");
				subHeading.setText("");
				subHeading.setTypeface(type);
			} else {
                subHeading.setText("Main Dasha");
			}

			populateMainDasha();
		}
	}

}
