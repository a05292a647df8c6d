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
import app.util.Poly1305Util;

public class PlanetToHouseDistanceFragment extends Fragment {
    public static Horoscope aspectData;
    public BirthData userInput;
    public String language;
    public TableLayout tableLayout;
    public TextView conjunctionView, quincunxView, oppositionView, sextileView, squareView, trineView;
    public Typeface typeface;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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
        typeface = FontRegistry.getTypeface(getActivity(), language);
        conjunctionView.setTypeface(typeface);
        oppositionView.setTypeface(typeface);
        sextileView.setTypeface(typeface);
        squareView.setTypeface(typeface);
        trineView.setTypeface(typeface);
        quincunxView.setTypeface(typeface);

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

        TableRow tr;
        TableRow.LayoutParams tb;
        TextView[] b = new TextView[13];
        int i, j;

        for (i = 0; i <= 12; i++) {
            tr = new TableRow(getActivity());
            tb = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f);

            for (j = 0; j <= 12; j++) {
                b[j] = new TextView(getActivity());
                b[j].setLayoutParams(tb);
                b[j].setPadding(2, 2, 2, 2);
                b[j].setBackgroundResource(R.drawable.border_with_light_background);
                b[j].setTextColor(Color.BLACK);
                b[j].setTextSize(Poly1305Util.getSubtitleTextSize(getActivity()));
                b[j].setGravity(Gravity.CENTER);
            }

            for (j = 0; j <= 12; j++) {
                if (i == 0 && j == 0) {
                    b[j].setTextColor(getActivity().getResources().getColor(R.color.green));
                    b[j].setTextSize(Poly1305Util.getSubtitleTextSize(getActivity()));

                    if (userInput.language.equalsIgnoreCase("")) {
                        b[j].setText("");
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        b[j].setText("");
                        b[j].setTypeface(typeface);
                        b[j].setTextSize(18);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        b[j].setText("");
                        b[j].setTypeface(typeface);
                        b[j].setTextSize(18);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        b[j].setText("");
                        b[j].setTypeface(typeface);
                        b[j].setTextSize(20);
                    } else if (userInput.language.equalsIgnoreCase("")) {
                        b[j].setText("");
                        b[j].setTypeface(typeface);
                        b[j].setTextSize(18);
                    } else {
                        b[j].setText("");
                    }
                } else {
                    if (i == 0 && (j >= 1 && j <= 12)) { // Column headers: planet names in bold
                        b[j].setTextSize(Poly1305Util.getSubtitleTextSize(getActivity()));
                        b[j].setTypeface(null, Typeface.BOLD);
                        b[j].setText(PanchangUtils.getPlanetName(j, 2, language));

                        // Set font and size based on the language
                        if (language.equalsIgnoreCase("")) {
                            b[j].setTypeface(typeface);
                            b[j].setTextSize(18);
                        } else if (language.equalsIgnoreCase("")) {
                            b[j].setTypeface(typeface);
                            b[j].setTextSize(18);
                        } else if (language.equalsIgnoreCase("")) {
                            b[j].setTypeface(typeface);
                            b[j].setTextSize(20);
                        } else if (language.equalsIgnoreCase("")) {
                            b[j].setTypeface(typeface);
                            b[j].setTextSize(18);
                        }
                    } else {
                        if (j == 0 && (i >= 1 && i <= 12)) { // Row headers: house labels in bold
                            b[j].setTextSize(Poly1305Util.getSubtitleTextSize(getActivity()));
                            b[j].setTypeface(null, Typeface.BOLD);
                            b[j].setText("" + MathUtil.toRoman(i));
                        } else {
                            b[j].setTypeface(null, Typeface.NORMAL);

                            double pd = MathUtil.normalizeAngle(aspectData.getLongitude(j) - aspectData.houseCusps[i]);
                            int h = (int) pd;

                            if (h == 1 || h == 0 || h == 359) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(Color.RED);
                            } else if (h == 59 || h == 60 || h == 61 || h == 299 || h == 300 || h == 301) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(Color.GREEN);
                            } else if (h == 89 || h == 90 || h == 91 || h == 269 || h == 270 || h == 271) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(squareView.getCurrentTextColor());
                            } else if (h == 119 || h == 120 || h == 121 || h == 239 || h == 240 || h == 241) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(Color.BLUE);
                            } else if (h == 149 || h == 150 || h == 151 || h == 209 || h == 210 || h == 211) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(Color.CYAN);
                            } else if (h == 179 || h == 180 || h == 181) {
                                b[j].setTypeface(null, Typeface.BOLD);
                                b[j].setTextColor(Color.MAGENTA);
                            } else {
                                b[j].setTypeface(null, Typeface.NORMAL);
                                b[j].setTextColor(Color.BLACK);
                            }

                            b[j].setText("" + h);
                        }
                    }
                }

                tr.addView(b[j]);
            }

            TableLayout.LayoutParams tableLayoutParam = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            tableLayout.addView(tr, tableLayoutParam);
        }

        return v;
    }
}
