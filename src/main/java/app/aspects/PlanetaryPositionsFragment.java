/*
 * Shows a birth chart's planetary positions as a four-tab pager built from birth data and a
 * horoscope held in static fields. The outer fragment loads the birth data, copies its language
 * and attaches ChartPagerAdapter and a SlidingTabLayout. The adapter creates one fragment per tab
 * and hands chartData to the later tabs through their static fields as each page is requested.
 * PlanetChartFragment, the first tab, paints the chart in the configured style onto a mutable copy
 * of a drawable and fills a fourteen-row position table whose name and sign cells open help
 * screens. chartData is only read here, so it must already hold a Horoscope before the first tab
 * builds its view.
 */
package app.aspects;

import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.PlanetHelp;
import com.nortetor.bhrigunaditouch.SignHelp;

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.MathUtil;
import app.chart.ChartPainter;
import app.panchang.PanchangUtils;
import app.chart2.EastChartRenderer;
import text.DegreeFormatter;
import app.util.ColorsAndTextSizes;

/**
 * Host fragment whose static fields are the state shared with the static nested
 * PlanetChartFragment, which cannot reach instance fields of this class.
 */
public class PlanetaryPositionsFragment extends Fragment {
	/**
	 * Reloaded from BirthDataStore on every onCreateView; PlanetChartFragment reads chartStyle
	 * from it and passes it to EastChartRenderer.
	 */
	public static BirthData settings;
	/**
	 * Only read in this file: the chart tab draws from it and getItem copies it into the static
	 * fields of the other tab fragments.
	 */
	public static Horoscope chartData;
	/**
	 * Replaced each time a PlanetChartFragment builds its view, so it refers to the image view of
	 * the most recently built chart page.
	 */
	public static ImageView chartImage;

	/**
	 * Holds "english" until onCreateView copies the loaded language; every comparison is
	 * case-insensitive against "hindi", "gujrati", "bengali", "telugu" and "marathi", and any
	 * other value takes the English branches.
	 */
	public static String language = "english";
	public ViewPager pager;
	public SlidingTabLayout tabs;

	/**
	 * Loads settings and language first so the nested chart page reads current values, then builds
	 * the adapter, the pager and finally the tab strip that follows the pager.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(com.nortetor.bhrigunaditouch.R.layout.fragment_planetary_positions, container, false);
		settings = BirthDataStore.load(getActivity());

		language = settings.language;

		// The child fragment manager is used because the pages live inside this fragment rather
		// than directly in the activity.
		ChartPagerAdapter adapter = new ChartPagerAdapter(getChildFragmentManager());
		pager = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.pager);
		pager.setAdapter(adapter);

		tabs = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.tabs);
		// Tabs share the strip width equally instead of sizing to their titles.
		tabs.setDistributeEvenly(true);

		tabs.setCustomTabColorizer(new PositionsTabColorizer(this));

		// Called after the adapter is attached so the tab strip is built from a pager that already
		// has its pages and titles.
		tabs.setViewPager(pager);


		return rootView;
	}

	/**
	 * Adds nothing to the base behaviour; all setup happens in onCreateView.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	/**
	 * First tab: draws the chart bitmap and the positions table, and acts as the click listener
	 * for the table's name and sign cells.
	 */
	public static class PlanetChartFragment extends Fragment implements View.OnClickListener {
		/**
		 * Reused by populateTable, pointing at the row currently being filled.
		 */
		public TableRow tableRow;
		public TableLayout table;
		/**
		 * Created per view build from settings and chartData; its calculator supplies sign indexes
		 * and retrograde or combust flags, and getSigns supplies sign positions for the south and
		 * east styles.
		 */
		public EastChartRenderer renderer;
		/**
		 * Mutable copy of the chart drawable with signs and planet labels painted on it; stays
		 * null when chartStyle matches none of the three styles.
		 */
		public Bitmap chartBitmap;
		public LinearLayout planetaryLayout;
		public TextView chartName;
		/**
		 * Hidden once the table is shown, so this tab only ever displays the positions layout.
		 */
		public LinearLayout gemsSection = null;

		/**
		 * Without arguments it returns the bare inflated layout; getItem always sets arguments for
		 * position 0, so normally the chart and table are both built.
		 */
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

			View rootView = inflater.inflate(com.nortetor.bhrigunaditouch.R.layout.fragment_planetary_positions_main, container, false);

			chartName = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.tv_chart_name);
			TextView abbreviation = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.tv_abbreviation);

			TextView tableName = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.tv_table_name);
			gemsSection = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.gemsSection);

			planetaryLayout = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.layoutPlanetaryPositions);

			if (getArguments() != null) {
				// Only Hindi replaces the chart title; other languages keep the text from the
				// layout.
				if (language.equalsIgnoreCase("hindi")) {
					if (chartName != null)
						chartName.setText("लग्न कुण्डली");
				}

				chartImage = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.img_chart);

				renderer = new EastChartRenderer(settings, chartData);
				// chartStyle selects one of three drawing paths; any other value skips drawing,
				// leaving chartBitmap null so the image view shows no chart.
				if (settings.chartStyle.equalsIgnoreCase("north indian")) {
					// planets holds one house number per planet 1..12, signs holds the sign number
					// for each of the twelve houses, and labels holds the text drawn per planet.
					int[] planets = new int[12];
					int[] signs = new int[12];
					String[] labels = new String[13];

					Context context = getActivity();

					// Get the screen's density scale

					Resources resources = context.getResources();
					// Density scale passed to every ChartPainter call together with the canvas.
					final float scale = resources.getDisplayMetrics().density;

					Bitmap bitmap1 = BitmapFactory.decodeResource(resources, com.nortetor.bhrigunaditouch.R.drawable.chart_north);
					Bitmap.Config bitmapConfig =
							bitmap1.getConfig();
					// set default bitmap config if none
					if (bitmapConfig == null) {
						bitmapConfig = Bitmap.Config.ARGB_8888;
					}
					// resource bitmaps are imutable,
					// so we need to convert it to mutable one
					Typeface gujaratiTypeface = Typeface.createFromAsset(context.getAssets(), "");
					Typeface bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
					Typeface teluguTypeface = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
					Typeface marathiTypeface = Typeface.createFromAsset(context.getAssets(), "");
					bitmap1 = bitmap1.copy(bitmapConfig, true);
					Canvas canvas = new Canvas(bitmap1);

					// Index 14 is the lagna throughout this class, so house k+1 gets the lagna
					// sign plus k; for lagna sign 5 the raw values run 5, 6 … 16 before
					// normalizeSign, and the rounded result is stored as an int.
					for (int i = 0; i < 12; i++) {
						signs[i] = (int) Math.round(MathUtil.normalizeSign(renderer.calculator.getSignIndex(14) + i));
					}

					ChartPainter.drawNorthSignNumbers(canvas, scale, signs);
					for (int i = 1; i <= 12; i++) {

						try {
							// House of planet i counted from the lagna: with the planet in sign 8
							// and the lagna in sign 5 this gives 8 - 5 + 1 = 4, the fourth house;
							// results below one go through normalizeSign as well.
							planets[i - 1] = (int) Math.round(MathUtil.normalizeSign(renderer.calculator.getSignIndex(i) - renderer.calculator.getSignIndex(14) + 1));
							// A "*" suffix marks retrograde and "#" marks combust, appended only
							// in the branches that add them.
							String retrogradeMark = "";
							String combustMark = "";
							if (renderer.calculator.isRetrograde(i)) {
								retrogradeMark = "*";
							}
							if (renderer.calculator.isCombust(i)) {
								combustMark = "#";
							}
							// Hindi and Bengali use name form 2 with marks, Gujarati and Marathi
							// form 1 without marks, Telugu form 2 without marks, and all other
							// languages the first two characters of form 2 with marks.
							if (renderer.settings.language.equalsIgnoreCase("hindi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 1, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 1, renderer.settings.language) + "";
							} else {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language).substring(0, 2) + retrogradeMark + combustMark;
							}
						} catch (Exception ex) {
							System.out.println(ex);
							break;
						}
					}

					// The language picks the typeface and text size for the planet labels;
					// languages without a listed branch use the overload without a typeface.
					if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
						ChartPainter.drawNorthPlanets(canvas, scale, labels, planets, gujaratiTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
						ChartPainter.drawNorthPlanets(canvas, scale, labels, planets, bengaliTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
						ChartPainter.drawNorthPlanets(canvas, scale, labels, planets, teluguTypeface, 20);
					} else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
						ChartPainter.drawNorthPlanets(canvas, scale, labels, planets, marathiTypeface, 14);
					} else {
						ChartPainter.drawNorthPlanets(canvas, scale, labels, planets);
					}

					chartBitmap = bitmap1;
				} else if (settings.chartStyle.equalsIgnoreCase("south indian")) {
					Context context = getActivity();

					// Get the screen's density scale
					Resources resources = context.getResources();
					final float scale = resources.getDisplayMetrics().density;
					Bitmap bitmap1 = BitmapFactory.decodeResource(resources, com.nortetor.bhrigunaditouch.R.drawable.chart_south);
					Bitmap.Config bitmapConfig =
							bitmap1.getConfig();
					// set default bitmap config if none
					if (bitmapConfig == null) {
						bitmapConfig = Bitmap.Config.ARGB_8888;
					}
					// resource bitmaps are imutable,
					// so we need to convert it to mutable one
					Typeface gujaratiTypeface = Typeface.createFromAsset(context.getAssets(), "");
					Typeface bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
					Typeface teluguTypeface = Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
					Typeface marathiTypeface = Typeface.createFromAsset(context.getAssets(), "");
					bitmap1 = bitmap1.copy(bitmapConfig, true);
					Canvas canvas = new Canvas(bitmap1);
					// Twelve labels, one per planet 1..12, filled in the loop below.
					String[] labels = new String[12];


					int sign = (int) Math.round(MathUtil.normalizeSign(renderer.calculator.getSignIndex(14)));

					ChartPainter.drawSouthLagna(canvas, scale, sign);
					for (int i = 1; i <= 12; i++) {
						try {
							String retrogradeMark = "";
							String combustMark = "";
							if (renderer.calculator.isRetrograde(i)) {
								retrogradeMark = "*";
							}
							if (renderer.calculator.isCombust(i)) {
								combustMark = "#";
							}
							// Every listed language uses name form 2 here; the retrograde and
							// combust marks are appended only for Hindi, Bengali and the
							// two-character default.
							if (renderer.settings.language.equalsIgnoreCase("hindi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language).substring(0, 2) + retrogradeMark + combustMark;
							}
						} catch (Exception ex) {
							System.out.println(ex);
							break;
						}
					}

					// Same typeface and size choice as the north style, with signs taken from the
					// renderer instead of computed houses.
					if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
						ChartPainter.drawSouthPlanets(canvas, scale, labels, renderer.getSigns(), gujaratiTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
						ChartPainter.drawSouthPlanets(canvas, scale, labels, renderer.getSigns(), bengaliTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
						ChartPainter.drawSouthPlanets(canvas, scale, labels, renderer.getSigns(), teluguTypeface, 20);
					} else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
						ChartPainter.drawSouthPlanets(canvas, scale, labels, renderer.getSigns(), marathiTypeface, 14);
					} else {
						ChartPainter.drawSouthPlanets(canvas, scale, labels, renderer.getSigns());
					}

					chartBitmap = bitmap1;
				} else if (settings.chartStyle.equalsIgnoreCase("east indian")) {
					Context context = getActivity();

					// Get the screen's density scale
					Resources resources = context.getResources();
					final float scale = resources.getDisplayMetrics().density;
					Bitmap bitmap1 = BitmapFactory.decodeResource(resources, com.nortetor.bhrigunaditouch.R.drawable.chart_east);

					Bitmap.Config bitmapConfig =
							bitmap1.getConfig();
					// set default bitmap config if none
					if (bitmapConfig == null) {
						bitmapConfig = Bitmap.Config.ARGB_8888;
					}
					// resource bitmaps are imutable,
					// so we need to convert it to mutable one
					Typeface gujaratiTypeface = Typeface.createFromAsset(context.getAssets(), "");
					Typeface bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "EKBAN.TTF");
					Typeface.createFromAsset(context.getAssets(), "EKTEL.TTF");
					Typeface marathiTypeface = Typeface.createFromAsset(context.getAssets(), "");

					bitmap1 = bitmap1.copy(bitmapConfig, true);

					Canvas canvas = new Canvas(bitmap1);
					String[] labels = new String[12];
					// The lagna sign is rounded to an int after normalizeSign, as in the south
					// style.
					int sign = (int) Math.round(MathUtil.normalizeSign(renderer.calculator.getSignIndex(14)));
					ChartPainter.drawEastLagna(canvas, scale, sign);
					for (int i = 1; i <= 12; i++) {

						try {
							String retrogradeMark = "";
							String combustMark = "";
							if (renderer.calculator.isRetrograde(i)) {
								retrogradeMark = "*";
							}
							if (renderer.calculator.isCombust(i)) {
								combustMark = "#";
							}
							// Labels use the same language rules as the south style.
							if (renderer.settings.language.equalsIgnoreCase("hindi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + retrogradeMark + combustMark;
							} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language) + "";
							} else {
								labels[i - 1] = PanchangUtils.getPlanetName(i, 2, renderer.settings.language).substring(0, 2) + retrogradeMark + combustMark;
							}

						} catch (Exception ex) {
							System.out.println(ex);
							break;
						}
					}

					// Telugu draws through the same default overload as the final branch, so only
					// Gujarati, Bengali and Marathi pass a typeface and size 14.
					if (renderer.settings.language.equalsIgnoreCase("gujrati")) {
						ChartPainter.drawEastPlanets(canvas, scale, labels, renderer.getSigns(), gujaratiTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("bengali")) {
						ChartPainter.drawEastPlanets(canvas, scale, labels, renderer.getSigns(), bengaliTypeface, 14);
					} else if (renderer.settings.language.equalsIgnoreCase("telugu")) {
						ChartPainter.drawEastPlanets(canvas, scale, labels, renderer.getSigns());
					}else if (renderer.settings.language.equalsIgnoreCase("marathi")) {
						ChartPainter.drawEastPlanets(canvas, scale, labels, renderer.getSigns(), marathiTypeface, 14);
					} else {
						ChartPainter.drawEastPlanets(canvas, scale, labels, renderer.getSigns());
					}

					chartBitmap = bitmap1;
				}
				// Runs after whichever style branch ran; the table is filled from chartData
				// independently of the chart style.
				chartImage.setImageBitmap(chartBitmap);
				populateTable(rootView);

				// The positions layout is made visible and the gems section hidden once the table
				// exists.
				planetaryLayout.setVisibility(View.VISIBLE);
				gemsSection.setVisibility(View.GONE);

			}

			return rootView;
		}

		/**
		 * Builds fourteen rows of ten cells: row 0 is the header, row 1 the lagna (index 14) and
		 * rows 2 to 13 planets 1 to 12 as i - 1. Nothing clears the table first, so each call
		 * appends another fourteen rows.
		 */
		public final void populateTable(View rootView) {
			table = rootView.findViewById(com.nortetor.bhrigunaditouch.R.id.tablePlanetaryPositions);

			//Table Header
			String[] tvHeadings = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			String[] tvHeadings2 = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			String[] tvHeadings3 = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			String[] tvHeadings4 = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			String[] tvHeadings5 = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			String[] tvHeadings6 = new String[]{"", "", "", "", "", "NN", "", "", "", ""};
			// Reused for every row; each slot gets a new TextView per cell, so earlier rows keep
			// their own views.
			TextView[] tv = new TextView[10];
			String friendly_status = "";
			// i runs over header, lagna and the twelve planet rows; j over the ten columns.
			for (int i = 0; i <= 13; i++) {
				tableRow = new TableRow(getActivity());
				// Zero width with weight 1 makes the ten cells of a row share its width equally;
				// one params object serves every cell in the row.
				TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1f);
				params.setMargins(1, 1, 1, 1);
				for (int j = 0; j <= 9; j++) {
					tv[j] = new TextView(getActivity());

					tv[j].setLayoutParams(params);
					tv[j].setPadding(1, 1, 1, 1);

					tv[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));

					tv[j].setGravity(Gravity.CENTER_HORIZONTAL);

					// Header cells get text, bold, white text and a light green background.
					if (i == 0) {
						//set for Table header
						if (language.equalsIgnoreCase("hindi")) {
							tv[j].setText(tvHeadings6[j]);
						} else if (language.equalsIgnoreCase("bengali")) {
							tv[j].setText(tvHeadings4[j]);
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						} else if (language.equalsIgnoreCase("gujrati")) {
							tv[j].setText(tvHeadings2[j]);
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						} else if (language.equalsIgnoreCase("telugu")) {
							tv[j].setText(tvHeadings5[j]);
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						}else if (language.equalsIgnoreCase("marathi")) {
							tv[j].setText(tvHeadings3[j]);
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						} else {
							tv[j].setText(tvHeadings[j]);
						}
						tv[j].setTypeface(null, Typeface.BOLD);
						tv[j].setTextColor(Color.WHITE);
						tv[j].setBackgroundColor(getResources().getColor(com.nortetor.bhrigunaditouch.R.color.light_green));
						// For Gujarati, Bengali, Telugu and Marathi this block runs after the bold
						// call, so setTypeface(null) replaces the bold face and these headers end
						// at size 20 in the default face.
						if (language.equalsIgnoreCase("gujrati")) {
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						} else if (language.equalsIgnoreCase("bengali")) {
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						} else if (language.equalsIgnoreCase("telugu")) {
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						}else if (language.equalsIgnoreCase("marathi")) {
							tv[j].setTypeface(null);
							tv[j].setTextSize(20);
						}
					} else {
						//populate table

						tv[j].setTextColor(Color.BLACK);
						tv[j].setBackgroundColor(getResources().getColor(com.nortetor.bhrigunaditouch.R.color.colorBackground));

						// Lagna row: every value is read for index 14.
						if (i == 1) {
							//LAGNA row
							if (j == 0) {
								tv[j].setText(PanchangUtils.getPlanetName(14, 2, language));
								tv[j].setTextColor(ColorsAndTextSizes.colorForLevel(14));
								tv[j].setClickable(true);
								// Id 14 routes a click on the lagna name to the planet help screen
								// in onClick.
								tv[j].setId(14);
								tv[j].setOnClickListener(PlanetChartFragment.this);
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}
							}
							if (j == 1) {
								tv[j].setText(PanchangUtils.signName(chartData.getSignIndex(14), 2, language));
								tv[j].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(14)));
								tv[j].setClickable(true);
								// Id 114 makes onClick subtract 100 and look up the sign of index
								// 14, the lagna sign.
								tv[j].setId(114);
								tv[j].setOnClickListener(PlanetChartFragment.this);
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}
							}
							if (j == 2) {
								// Longitude converted to degrees within its sign, formatted, and
								// cut to its first eight characters.
								tv[j].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getLongitude(14))).substring(0, 8));
							}
							if (j == 3) {
								tv[j].setText((chartData.getNakshatraName(chartData.getNakshatraIndex(14))));
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									String d = "(" + chartData.getPadaNumber(14) + ")";
									DegreeFormatter.format(d);


									// Telugu replaces the nakshatra name from chartData with the
									// name from PanchangUtils.
									tv[j].setText(PanchangUtils.nakshatraName(chartData.getNakshatraIndex(14), 2, language));
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}
							}
							// Remaining lagna columns: pada, nakshatra index, nakshatra lord,
							// navamsa sign, navamsa sign lord, and "--" in the status column.
							if (j == 4) {
								tv[j].setText("" + chartData.getPadaNumber(14));
							}
							if (j == 5) {
								tv[j].setText("" + chartData.getNakshatraIndex(14));
							}
							if (j == 6) {
								tv[j].setText(PanchangUtils.getPlanetName(Horoscope.getNakshatraLordIndex(chartData.getNakshatraIndex(14)), 2, language));
							}
							if (j == 7) {
								tv[j].setText(PanchangUtils.signName(chartData.getNavamsaIndex(14), 2, language));
							}
							if (j == 8) {
								tv[j].setText(PanchangUtils.getPlanetName(Horoscope.getSignLord(chartData.getNavamsaIndex(14)), 2, language));
							}
							if (j == 9) {
								tv[j].setText("--");
							}

						} else {
							//PLanet rows
							if (j == 0) {
								// The name suffix is built per language from the retrograde and
								// combust flags of planet i - 1.
								String marks = "";

								if (language.equalsIgnoreCase("hindi")) {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "";
								} else if (language.equalsIgnoreCase("gujrati")) {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "(+)";
								} else if (language.equalsIgnoreCase("bengali")) {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "";
								} else if (language.equalsIgnoreCase("telugu")) {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "";
								} else if (language.equalsIgnoreCase("marathi")) {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "";
								} else {
									if (chartData.isRetrograde(i - 1))
										marks = "";
									if (chartData.isCombust(i - 1))
										marks = marks + "";
								}

								tv[j].setText(PanchangUtils.getPlanetName(i - 1, 2, language) + marks);
								tv[j].setTextColor(ColorsAndTextSizes.colorForLevel(i - 1));
								tv[j].setClickable(true);
								// Planet ids 1 to 12 match the planet cases in onClick; for i = 4
								// this cell gets id 3 and the sign cell gets id 103.
								tv[j].setId(i - 1);
								tv[j].setOnClickListener(PlanetChartFragment.this);
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}
							}
							if (j == 1) {
								tv[j].setText(PanchangUtils.signName(chartData.getSignIndex(i - 1), 2, language));
								tv[j].setTextColor(ColorsAndTextSizes.darkColorForLevel(chartData.getSignIndex(i - 1)));
								// Sign cell id is planet index plus 100, so onClick can recover
								// the planet and then its sign.
								tv[j].setId((i - 1) + 100);
								tv[j].setOnClickListener(PlanetChartFragment.this);
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}
							}
							if (j == 2) {
								tv[j].setText(MathUtil.formatDegrees(MathUtil.toSignDegrees(chartData.getLongitude(i - 1))).substring(0, 8));
							}
							if (j == 3) {
								tv[j].setText("" + (chartData.getNakshatraName(chartData.getNakshatraIndex(i - 1))));
								if (language.equalsIgnoreCase("gujrati")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("bengali")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								} else if (language.equalsIgnoreCase("telugu")) {
									tv[j].setText(PanchangUtils.nakshatraName(chartData.getNakshatraIndex(i - 1), 2, language));
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}else if (language.equalsIgnoreCase("marathi")) {
									tv[j].setTypeface(null);
									tv[j].setTextSize(20);
								}

							}
							if (j == 4) {
								tv[j].setText("" + chartData.getPadaNumber(i - 1));
							}
							if (j == 5) {
								tv[j].setText("" + chartData.getNakshatraIndex(i - 1));
							}
							if (j == 6) {
								tv[j].setText(PanchangUtils.getPlanetName(Horoscope.getNakshatraLordIndex(chartData.getNakshatraIndex(i - 1)), 2, language));
							}
							if (j == 7) {
								tv[j].setText(PanchangUtils.signName(chartData.getNavamsaIndex(i - 1), 2, language));
							}
							if (j == 8) {
								tv[j].setText(PanchangUtils.getPlanetName(Horoscope.getSignLord(chartData.getNavamsaIndex(i - 1)), 2, language));
							}
							// Status column: only planets 1 to 9 get a dignity label; planets 10
							// to 12 show "--".
							if (j == 9) {
								friendly_status = "";
								// The checks below run in a fixed order and each match overwrites
								// the previous one, so the last true check wins: a planet both in
								// its own sign and exalted shows the exalted label, and exalted
								// beats own sign, own nakshatra, debilitated, neutral, enemy and
								// friend in that order.
								if ((i - 1) <= 9) {
									if (chartData.isFriendSign(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "मित्र राशि";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "Friend's Sign";
										}
									}
									if (chartData.isEnemySign(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "शत्रु राशि";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "Enemy Sign";
										}
									}
									if (chartData.isNeutralSign(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "सम राशि";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "g_J\u00a5hr";
										} else {
											friendly_status = "Neautral Sign";
										}
									}
									if (chartData.isDebilitated(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "नीच राशि";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "Debilitated";
										}
									}
									if (chartData.isOwnNakshatra(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "स्व नक्षत्र";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "Own Nakshatra";
										}
									}
									if (chartData.isOwnSign(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "स्व राशि";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "";
										}
									}
									if (chartData.isExalted(i - 1)) {
										if (language.equalsIgnoreCase("hindi")) {
											friendly_status = "उच्च राशि";
										} else if (language.equalsIgnoreCase("gujrati")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("telugu")) {
											friendly_status = "";
										} else if (language.equalsIgnoreCase("bengali")) {
											friendly_status = "";
										}else if (language.equalsIgnoreCase("marathi")) {
											friendly_status = "";
										} else {
											friendly_status = "Exalted";
										}
									}
								} else {
									friendly_status = "--";
								}
								tv[j].setText(friendly_status);
							}
						}
					}

					// Every cell is added to its row, including header and empty cells, so each
					// row has exactly ten cells.
					tableRow.addView(tv[j]);
				}
				//Finlay add table row to the table.
				table.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
			}
		}

		/**
		 * Only name and sign cells register this listener; ids 14 and 1 to 12 open planet help,
		 * ids 114 and 101 to 112 open sign help, and any other id does nothing.
		 */
		@Override
		public final void onClick(View v) {
			switch (v.getId()) {
				case 14:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					//open planet help
					Intent helpIntent = new Intent(getActivity(), PlanetHelp.class);
					// The view id is passed through unchanged, so 14 means the lagna and 1 to 12
					// the planets.
					helpIntent.putExtra("planetNumber", v.getId());
					startActivity(helpIntent);
					break;

				case 114:
				case 101:
				case 102:
				case 103:
				case 104:
				case 105:
				case 106:
				case 107:
				case 108:
				case 109:
				case 110:
				case 111:
				case 112:
					//open sign help
					Intent signhelpIntent = new Intent(getActivity(), SignHelp.class);
					// For id 103 this gives planet 3, whose sign index from chartData is sent; id
					// 114 gives 14 and so sends the lagna sign.
					int planetNumber = v.getId() - 100;
					int signNumber = chartData.getSignIndex(planetNumber);
					signhelpIntent.putExtra("signNumber", signNumber);
					startActivity(signhelpIntent);
					break;
			}
		}
	}

	/**
	 * Inner rather than static so the titles initializer can call the host fragment's getResources
	 * when the adapter is built in onCreateView.
	 */
	public final class ChartPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * getPageTitle indexes this array directly, so it needs at least as many entries as
		 * getCount returns.
		 */
		public String[] titles = getResources().getStringArray(com.nortetor.bhrigunaditouch.R.array.tabs_planetary_possitions);

		public ChartPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
				case 0:
					// The position argument makes getArguments non-null, which PlanetChartFragment
					// needs before it draws anything.
					fragment = new PlanetChartFragment();
					Bundle args = new Bundle();
					args.putInt("position", position);
					fragment.setArguments(args);
					break;
				case 1:
					fragment = new PlanetsInDirectionsFragment();
					Bundle args2 = new Bundle();
					args2.putInt("position", position);
					fragment.setArguments(args2);
					PlanetsInDirectionsFragment.chartData = chartData;
					break;
				case 2:
					fragment = new ChartFragment();
					Bundle args3 = new Bundle();
					args3.putInt("position", position);
					fragment.setArguments(args3);
					ChartFragment.horoscope = chartData;
					break;
				case 3:
					fragment = new KarmaChartFragment();
					Bundle args4 = new Bundle();
					args4.putInt("position", position);
					fragment.setArguments(args4);
					KarmaChartFragment.planetData = chartData;
					break;
			}
			return fragment;
		}

		@Override
		public final int getCount() {
			// Four pages, matching the cases in getItem.
			return 4;
		}

		@Override
		public final String getPageTitle(int position) {
			return titles[position];
		}
	}

}
