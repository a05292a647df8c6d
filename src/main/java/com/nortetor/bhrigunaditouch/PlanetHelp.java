package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import app.astro.Horoscope;
import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.panchang.PanchangUtils;

/**
 * Shows what the app knows of one planet as an HTML page in a WebView: its names, the signs it
 * rules and the signs it is exalted and debilitated in, as Horoscope's tables hold them; the
 * planet number arrives in the "planetNumber" intent extra.
 */
public class PlanetHelp extends Activity implements View.OnClickListener
{
	public WebView webView;
	public String content, language;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_planet_help);
		// The screen must be started with the "planetNumber" extra.
		int planet = getIntent().getExtras().getInt("planetNumber");
		webView = (WebView) findViewById(R.id.webView1);
		Button btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		BirthData data = BirthDataStore.load(this);
		language = data.language;
		// As on the sign and house pages, these four languages are shown in Hindi.
		if (language.equalsIgnoreCase("bengali") || language.equalsIgnoreCase("gujrati") || language.equalsIgnoreCase("telugu") || language.equalsIgnoreCase("marathi"))
			language = "hindi";
		String[] descriptions;
		// The order of these labels must match the order of values below.
		if (language.equalsIgnoreCase("hindi"))
			descriptions = new String[] {"स्व राशि", "उच्च राशि", "नीच राशि"};
		else
			descriptions = new String[] {"Own signs", "Exalted", "Debilitated"};
		String owns = "";
		// Signs run 1 to 12. A planet that rules two signs gets both, joined by ", ".
		for (int sign = 1; sign <= 12; sign++)
			if (Horoscope.getSignLord(sign) == planet)
				owns += (owns.isEmpty() ? "" : ", ") + PanchangUtils.signName(sign, 1, language);
		// The order is own signs, exaltation, debilitation, to match descriptions.
		String[] values = {owns, PanchangUtils.signName(Horoscope.getExaltationSign(planet), 1, language),
				PanchangUtils.signName(Horoscope.getDebilitationSign(planet), 1, language)};
		// Name form 1 is the heading, with form 2 in brackets under it.
		content = "<h2 style='text-align:center'>" + PanchangUtils.getPlanetName(planet, 1, language) + "</h2>";
		content += "<h3 style='text-align:center'>(" + PanchangUtils.getPlanetName(planet, 2, language) + ")</h3>";
		content += "<table>";
		// A planet with no sign in a row (Rahu and Ketu rule none) shows "-".
		for (int j=0; j<3; j++)
			content += "<tr valign='top'><td style='font-weight:bold'>" + descriptions[j] + "</td><td>: " + (values[j].isEmpty() ? "-" : values[j]) + "</td></tr>";
		content += "</table>";
		String info = "<html><body style='text-align:justify; background-color: #F0F4C3;'>" + content + "</body></html>";
		// The font size is set before the page loads so it renders at that size.
		SignHelp.setFontSize(webView.getSettings(), getApplicationContext());
		// The page is built inline, so no base URL is given.
		webView.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
	}

	@Override
	public void onClick(View v)
	{
		// Only the back button is wired to this listener.
		if (v.getId() == R.id.btnBack)
			PlanetHelp.this.finish();
	}

	/** The screen closes whenever it loses focus, as its siblings do. */
	public void onPause()
	{
		// Also runs when the back button has already finished the screen.
		finish();
		super.onPause();
	}
}
