/*
 * Builds a grid of angular distances between the planets of a horoscope and colours each cell by
 * the aspect it falls near. When the view is created, the fragment reads the display language from
 * stored birth data and applies a language typeface to six legend labels. It then fills a table
 * row by row with planet-name headers and whole-degree differences taken from the static chart.
 * The sextile and square cells take their colours from the matching legend labels in the layout,
 * so legend and grid stay matched.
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
import app.fonts.FontRegistry;
import app.panchang.PanchangUtils;
import app.util.ColorsAndTextSizes;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.MathUtil;
import com.nortetor.bhrigunaditouch.R;

public class PlanetToPlanetDistanceFragment extends Fragment {

    /**
     * Shared by all instances and read only in onCreateView, so a caller has to assign it before
     * the view is created; otherwise the first getLongitude call throws NullPointerException.
     */
    public static Horoscope chart;
    /**
     * Compared case-insensitively against telugu, bengali, marathi and gujrati to choose typeface
     * and text sizes; any other value keeps the layout defaults, and a null value fails on the
     * first comparison.
     */
    public String language;
    public TableLayout table;
   /**
    * Legend labels from the layout; sextile and square also act as colour sources for grid cells
    * that match those aspects.
    */
   public TextView conjunction,opposition,trine,quincunx,square,sextile;
   public Typeface typeface;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plt_to_plt_distence, container, false);
        BirthData birth = BirthDataStore.load(getActivity());
        language=birth.language;
        table = v.findViewById(R.id.table);
        conjunction=v.findViewById(R.id.tvConjunction);
        opposition=v.findViewById(R.id.tvOpposion);
        quincunx=v.findViewById(R.id.tvQuincunx);
        sextile=v.findViewById(R.id.tvSextile);
        square=v.findViewById(R.id.tvSquare);
        trine=v.findViewById(R.id.tvTrine);

        // Loaded once, then applied to every legend label and, for the four languages checked
        // below, to the header cells.
        typeface = FontRegistry.getTypeface(getActivity(), language);
        conjunction.setTypeface(typeface);
        opposition.setTypeface(typeface);
        sextile.setTypeface(typeface);
        square.setTypeface(typeface);
        trine.setTypeface(typeface);
        quincunx.setTypeface(typeface);

        // The four listed languages treat the six legend labels the same way except for size,
        // which is 22 for telugu and 21 for the other three.
        if (language.equalsIgnoreCase("telugu")){
            conjunction.setText("");
            opposition.setText("");
            sextile.setText("");
            square.setText("");
            trine.setText("");
            quincunx.setText("");
            conjunction.setTextSize(22);
            opposition.setTextSize(22);
            sextile.setTextSize(22);
            square.setTextSize(22);
            trine.setTextSize(22);
            quincunx.setTextSize(22);
        }else if(language.equalsIgnoreCase("bengali")){
            conjunction.setText("");
            opposition.setText("");
            sextile.setText("");
            square.setText("");
            trine.setText("");
            quincunx.setText("");
            conjunction.setTextSize(21);
            opposition.setTextSize(21);
            sextile.setTextSize(21);
            square.setTextSize(21);
            trine.setTextSize(21);
            quincunx.setTextSize(21);
        }
        else if(language.equalsIgnoreCase("marathi")){
            conjunction.setText("");
            opposition.setText("");
            sextile.setText("");
            square.setText("");
            trine.setText("");
            quincunx.setText("");
            conjunction.setTextSize(21);
            opposition.setTextSize(21);
            sextile.setTextSize(21);
            square.setTextSize(21);
            trine.setTextSize(21);
            quincunx.setTextSize(21);
        }
        else if(language.equalsIgnoreCase("gujrati")){
            conjunction.setText("");
            opposition.setText("");
            sextile.setText("");
            square.setText("");
            trine.setText("");
            quincunx.setText("");
            conjunction.setTextSize(21);
            opposition.setTextSize(21);
            sextile.setTextSize(21);
            square.setTextSize(21);
            trine.setTextSize(21);
            quincunx.setTextSize(21);
        }

        // 14x14 grid: first row and first column hold planet names, the other cells the angular distance between two planets
        TextView [] tv=new TextView[14];
        // Index i is the table row and j the column. The tv array is filled with fresh views for
        // every row, so it only ever holds the current row's cells.
        for(int i=0;i<=13;i++) {
            TableRow row = new TableRow(getActivity());
            // A width of 0 with weight 1 splits the row width equally among the 14 cells, and this
            // one params object serves the whole row.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f);
            for(int j=0;j<=13;j++){
                tv[j]=new TextView(getActivity());
                tv[j].setLayoutParams(lp);
                tv[j].setPadding(2,2,2,2);
                tv[j].setBackgroundResource(R.drawable.border_with_light_background);
                tv[j].setTextColor(Color.BLACK);
                tv[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                tv[j].setGravity(Gravity.CENTER);

            }
            // Branch order matters: the corner and header tests run before the diagonal test, so
            // row 0 and column 0 always show labels and never distances.
            for(int j=0;j<=13;j++){
                if(i==0 && j==0){
                    tv[j].setText(" ");
                }
                else if(i==0 && j==1 || i==1 && j==0){
                    tv[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                    tv[j].setTypeface(null,Typeface.BOLD);
                    tv[j].setText(PanchangUtils.getPlanetName(14, 2,language));
                    // Only these four languages replace the bold default with the language
                    // typeface; telugu uses size 20 and the others 18.
                    if (language.equalsIgnoreCase("gujrati")){
                        tv[j].setTypeface(typeface);
                        tv[j].setTextSize(18);
                    }else if (language.equalsIgnoreCase("bengali")){
                        tv[j].setTypeface(typeface);
                        tv[j].setTextSize(18);
                    }
                    else if (language.equalsIgnoreCase("telugu")){
                        tv[j].setTypeface(typeface);
                        tv[j].setTextSize(20);
                    }
                    else if (language.equalsIgnoreCase("marathi")){
                        tv[j].setTypeface(typeface);
                        tv[j].setTextSize(18);
                    }

                }

                else if(i==0 && j>1){
                    tv[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                        tv[j].setTypeface(null,Typeface.BOLD);
                        tv[j].setText(PanchangUtils.getPlanetName(j - 1, 2,language));
                        if (language.equalsIgnoreCase("gujrati")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }else if (language.equalsIgnoreCase("bengali")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }else if (language.equalsIgnoreCase("telugu")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(20);
                        }else if (language.equalsIgnoreCase("marathi")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }

                }else if(i>1 && j==0){
                    tv[j].setTextSize(ColorsAndTextSizes.getSubtitleTextSize(getActivity()));
                        tv[j].setTypeface(null,Typeface.BOLD);
                        tv[j].setText(PanchangUtils.getPlanetName(i - 1, 2,language));
                        if (language.equalsIgnoreCase("gujrati")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }else if (language.equalsIgnoreCase("bengali")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }
                        else if (language.equalsIgnoreCase("telugu")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(20);
                        }
                        else if (language.equalsIgnoreCase("marathi")){
                            tv[j].setTypeface(typeface);
                            tv[j].setTextSize(18);
                        }

                }else if(i==j && i!=0 && j !=0){
                    tv[j].setText("");
                }else{
                    tv[j].setTypeface(null, Typeface.NORMAL);
                    int  degrees;
                    // All three branches compute the longitude of the column planet minus that of
                    // the row planet. Row 1 and column 1 stand for index 14, so they need that
                    // index written out instead of i-1 or j-1.
                    if(i==1) {
                        degrees =(int) MathUtil.normalizeAngle(chart.getLongitude(j - 1)-chart.getLongitude(14));
                    }
                    else if(i>1 && j==1) {
                        degrees =(int) MathUtil.normalizeAngle(chart.getLongitude(14)-chart.getLongitude(i - 1));
                    }
                    else {
                        degrees=(int) MathUtil.normalizeAngle(chart.getLongitude(j - 1)-chart.getLongitude(i - 1));
                    }

                    // colour by aspect: conjunction, sextile, square, trine, quincunx, opposition (within one degree)
                    if(degrees==1 || degrees==0 || degrees==359 ){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(Color.RED);
                    }
                    else if(degrees==59 || degrees==60 || degrees==61 || degrees==299 || degrees==300 || degrees==301){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(sextile.getCurrentTextColor());
                    }
                    else if(degrees==89 || degrees==90 || degrees==91 || degrees==269 || degrees==270 || degrees==271){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(square.getCurrentTextColor());
                    }
                    else if(degrees==119 || degrees==120 || degrees==121 || degrees==239 || degrees==240 || degrees==241){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(Color.BLUE);
                    }
                    else if(degrees==149 || degrees==150 || degrees==151 || degrees==209 || degrees==210 || degrees==211){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(Color.CYAN);
                    }
                    else if(degrees==179 || degrees==180 || degrees==181){
                        tv[j].setTypeface(null, Typeface.BOLD);
                        tv[j].setTextColor(Color.MAGENTA);
                    }
                  else{
                        tv[j].setTypeface(null, Typeface.NORMAL);
                        tv[j].setTextColor(Color.BLACK);
                    }

                    // Shows the truncated whole-degree value that the colour tests used, not the
                    // fractional difference.
                    tv[j].setText(""+degrees);

                }

                row.addView(tv[j]);
            }
            // Each call inflates a fresh layout, so this table receives exactly 14 rows per view
            // creation.
            table.addView(row,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return v;


    }





}
