/*
 * Shows a tabbed set of planet-to-planet relation tables. onCreateView loads the stored birth
 * data, sets the shared static language and typeface, and attaches a pager. The pager's adapter
 * loads tab titles from a string array and builds one FriendshipTableFragment per tab, passing the
 * tab index in its arguments. That fragment lays out a 10 by 10 grid: planet names run along the
 * first row and column, dashes sit on the diagonal, and every other cell holds a relation label.
 * Each label comes from the static calculator, and the tab index chooses which relation is shown.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.astro.Horoscope;
import app.fonts.FontRegistry;
import app.panchang.PanchangUtils;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.ColorsAndTextSizes;
import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public class PlanetFriendshipFragment extends Fragment {


    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Written by the adapter constructor and read by each table fragment for its heading. The
     * adapter therefore has to be created before any tab view is built.
     */
    public static String[] tabTitles;
    /**
     * These are static so the static nested table fragment can read them. They hold whatever the
     * most recently created PlanetFriendshipFragment stored.
     */
    public static String language = "";
    /**
     * Must hold a Horoscope before any table tab builds its body cells, because every off-diagonal
     * body cell calls it.
     */
    public static Horoscope calculator;
    public static Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View v = inflater.inflate(R.layout.fragment_planet_friendship, container, false);

        BirthData birthData = BirthDataStore.load(getActivity());
        language = birthData.language;
        // The typeface matches the stored language. Cells apply it only for the Gujarati, Bengali,
        // Telugu and Marathi branches.
        typeface = FontRegistry.getTypeface(getActivity(), language);

        viewPager = (ViewPager) v.findViewById(R.id.pager);
        // Using the child fragment manager ties the tab fragments to this fragment's lifecycle
        // rather than the activity's.
        viewPager.setAdapter(new FriendshipPagerAdapter(getChildFragmentManager()));

        tabLayout = (SlidingTabLayout) v.findViewById(R.id.tabs);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabColorizer(new FriendshipTabColorizer(this));
        tabLayout.setViewPager(viewPager);

        return v;
    }


    /**
     * This class is not static, so its constructor can call the outer fragment's getResources.
     * That call requires the fragment to be attached, which holds inside onCreateView.
     */
    public final class FriendshipPagerAdapter extends FragmentStatePagerAdapter {

        public FriendshipPagerAdapter(FragmentManager fm) {
            super(fm);
            // Overwrites the shared static titles each time an adapter is created. getCount and
            // getPageTitle both depend on them.
            tabTitles = getResources().getStringArray(R.array.tabs_plt_friendship);

        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public String getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            // A new table fragment is made on each request and carries only its index.
            // FragmentStatePagerAdapter may destroy and recreate tab fragments, and the bundle
            // lets a recreated one rebuild the same table.
            Fragment docFragment = new FriendshipTableFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            docFragment.setArguments(bundle);

            return docFragment;
        }

    }

    public static class FriendshipTableFragment extends Fragment {

        public TextView tableName;
        public TableLayout table;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_planet_friendship_tab, container, false);

            // get all the ui widgets
            tableName = (TextView) view.findViewById(R.id.tvTableName);
            table = (TableLayout) view.findViewById(R.id.table);

            Bundle data = getArguments();
            // With no arguments, no rows are added and only the inflated layout shows.
            if (data != null) {

                tableName.setText(tabTitles[data.getInt("position")]);

                // Index 0 labels body cells from the friendship score, 1 from the distance code,
                // and 2 from both combined. Any other index leaves the body cells with no label.
                int fillNumber = data.getInt("position");
                // One slot per column, overwritten on every row. Each view stays owned by the row
                // it was added to.
                TextView[] col = new TextView[10];
                for (int i = 0; i <= 9; i++) {
                    TableRow tRow = new TableRow(getActivity());
                    // Width 0 with weight 1 splits each row into ten equal columns. The same
                    // params object is shared by all ten cells of a row.
                    TableRow.LayoutParams lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1);
                    for (int j = 0; j <= 9; j++) {
                        col[j] = new TextView(getActivity());
                        col[j].setLayoutParams(lp);
                        col[j].setPadding(2, 2, 2, 2);
                        col[j].setTextColor(Color.BLACK);
                        col[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                        col[j].setGravity(Gravity.CENTER_HORIZONTAL);
                        col[j].setBackgroundResource(R.drawable.table_border);
                        // The whole first row and first column are bold, including the corner.
                        if (i == 0 || j == 0) {
                            col[j].setTypeface(null, Typeface.BOLD);
                        }
                        // top-left corner cell
                        if (i == 0 && j == 0) {
                            if (language.equalsIgnoreCase("hindi"))
                                col[j].setText("");
                            else if (language.equalsIgnoreCase("gujrati")) {
                                col[j].setText("");
                                col[j].setTypeface(typeface);
                                col[j].setTextSize(18);
                            }else if (language.equalsIgnoreCase("bengali")) {
                                col[j].setText("");
                                col[j].setTypeface(typeface);
                                col[j].setTextSize(18);
                            }else if (language.equalsIgnoreCase("telugu")) {
                                col[j].setText("");
                                col[j].setTypeface(typeface);
                                col[j].setTextSize(20);
                            }
                            else if (language.equalsIgnoreCase("marathi")) {
                                col[j].setText("");
                                col[j].setTypeface(typeface);
                                col[j].setTextSize(18);
                            }else
                                col[j].setText("");

                        } else if (i != j) {
                            // Header row: column j names planet j through PanchangUtils, so
                            // planets 1 to 9 head columns 1 to 9. The font and size rules match
                            // the corner's.
                            if (i == 0) {
                                if (j > 0) {
                                    col[j].setText(PanchangUtils.getPlanetName(j, 2, language));
                                    if (language.equalsIgnoreCase("gujrati")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    } else if (language.equalsIgnoreCase("bengali")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    } else if (language.equalsIgnoreCase("telugu")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(20);
                                    } else if (language.equalsIgnoreCase("marathi")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    }
                                }
                            } else if (i > 0) {
                                // Header column: row i names planet i, mirroring the header row
                                // with the same font rules.
                                if (j == 0) {
                                    col[j].setText(PanchangUtils.getPlanetName(i, 2, language));
                                    if (language.equalsIgnoreCase("gujrati")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    } else if (language.equalsIgnoreCase("bengali")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    } else if (language.equalsIgnoreCase("telugu")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(20);
                                    } else if (language.equalsIgnoreCase("marathi")) {
                                        col[j].setTypeface(typeface);
                                        col[j].setTextSize(18);
                                    }
                                } else {
                                    // Body cell for planet i against planet j. The label is looked
                                    // up from a number that the tab index selects.
                                    String name = "";
                                    switch (fillNumber) {
                                        case 0:
                                            name = PanchangUtils.getRelationName(calculator.getFriendshipScore(i, j), language);
                                            break;
                                        case 1:
                                            name = PanchangUtils.getRelationName(calculator.getDistanceCode(i, j), language);
                                            break;
                                        case 2:
                                            // The combined value works as follows. Equal 2s give 1
                                            // and equal 4s give 5. A 4 with a 2, in either order,
                                            // gives 3. A score of 3 takes the distance code when
                                            // that is 2 or 4. Every other pair gives 0. For
                                            // example, score 4 with distance 2 gives 3, score 2
                                            // with distance 4 gives 3, score 3 with distance 4
                                            // gives 4, and score 1 with any distance gives 0.
                                            int relation = calculator.getFriendshipScore(i, j);
                                            int distanceCode = calculator.getDistanceCode(i, j);
                                            if (relation == 2 && relation == distanceCode)
                                                relation = 1;
                                            else if (relation == 4 && relation == distanceCode)
                                                relation = 5;
                                            else if ((relation == 4 && distanceCode == 2)
                                                    || (distanceCode == 4 && relation == 2))
                                                relation = 3;
                                            else if (relation == 3 && distanceCode == 2)
                                                relation = 2;
                                            else if (relation == 3 && distanceCode == 4)
                                                relation = 4;
                                            else
                                                relation = 0;


                                            // The combined number goes through the same name
                                            // lookup as cases 0 and 1.
                                            name = PanchangUtils.getRelationName(relation, language);
                                            break;
                                    }
                                    col[j].setText(name);
                                    // A text color is chosen only for English and Hindi, by
                                    // matching the label against fixed names. Other languages keep
                                    // the black set when the cell was created.
                                    if (language.equalsIgnoreCase("english")) {
                                        if (!name.equalsIgnoreCase("")) {
                                            if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.green));
                                            } else if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.dark_green));
                                            } else if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.red));
                                            } else if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.dark_red));
                                            }
                                        } else {
                                            col[j].setTextColor(getResources().getColor(R.color.blue));
                                        }

                                    } else if (language.equalsIgnoreCase("hindi")) {
                                        if (!name.equalsIgnoreCase("")) {
                                            if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.green));
                                            } else if (name.equalsIgnoreCase("अधि मित्र")) {
                                                col[j].setTextColor(getResources().getColor(R.color.dark_green));
                                            } else if (name.equalsIgnoreCase("")) {
                                                col[j].setTextColor(getResources().getColor(R.color.red));
                                            } else if (name.equalsIgnoreCase("अधि शत्रु")) {
                                                col[j].setTextColor(getResources().getColor(R.color.dark_red));
                                            }
                                        } else {
                                            col[j].setTextColor(getResources().getColor(R.color.blue));
                                        }

                                    }


                                }
                            }

                        } else {
                            // Diagonal cell where i equals j, a planet against itself, so it shows
                            // dashes instead of a relation.
                            col[j].setText("--");
                        }
                        tRow.addView(col[j]);
                    }
                    // Each row spans the full width and wraps its text height. Rows are appended
                    // in order of i, so row 0 with the planet headers comes first.
                    table.addView(tRow, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            return view;
        }
    }

}
