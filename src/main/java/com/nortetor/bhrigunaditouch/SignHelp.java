/*
 * Shows a help page for one zodiac sign. onCreate reads the sign number from the launching intent
 * and gets that sign's texts from SignTextTable. It then builds an HTML page with a coloured
 * heading, a table of 22 labelled facts and 9 labelled paragraphs, and loads it into the WebView.
 * Labels are in Hindi or English, and Bengali, Gujrati, Telugu and Marathi users get the Hindi
 * ones. The static setFontSize picks the WebView text size from the screen-size level, and both
 * the back button and onPause finish the activity.
 */
package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import app.birth.BirthData;
import app.birth.BirthDataStore;
import app.util.ColorsAndTextSizes;
import app.panchang.PanchangUtils;
import display.ScreenSizeHelper;
import tables.SignTextTable;

public class SignHelp extends Activity implements View.OnClickListener
{
	/**
	 * Both fields are filled in onCreate; content collects the page body before it is wrapped in
	 * html and body tags.
	 */
	public WebView webView;
	public String content, language;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_help);
		// The caller must supply extras with a "signNumber" int. The title switches below expect 1
		// to 12 and give an empty subtitle for any other value.
		int rashi = getIntent().getExtras().getInt("signNumber");
		webView = (WebView) findViewById(R.id.webView1);
		Button btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		BirthData data = BirthDataStore.load(this);
		language = data.language;
		// These four languages have no labels of their own here, so they fall back to Hindi for
		// both the labels and the sign text table; the match ignores case.
		if (language.equalsIgnoreCase("bengali") || language.equalsIgnoreCase("gujrati") || language.equalsIgnoreCase("telugu") || language.equalsIgnoreCase("marathi"))
			language = "hindi";
		// The heading colour is the dark colour ColorsAndTextSizes gives for this sign number,
		// turned into a hex string for the inline style.
		String color = ColorsAndTextSizes.toHexColor(ColorsAndTextSizes.darkColorForLevel(rashi));
		String before, after, main, info="", title;
		String[] values;
		SignTextTable textTable = new SignTextTable(7, language);
		// Labels are index-aligned with the values from textTable. Entries 0 to 21 become table
		// rows and 22 to 30 become paragraphs, so values must hold at least 31 items or the loops
		// below throw.
		String[] descriptions = new String[31];
		if (language.equalsIgnoreCase("hindi"))
		{
			descriptions[0] = "अधिपति";
			descriptions[1] = "प्रतीक चिन्ह्";
			descriptions[2] = "शुभ";
			descriptions[3] = "अशुभ";
			descriptions[4] = "सम";
			descriptions[5] = "मारक";
			descriptions[6] = "बाधक स्थान";
			descriptions[7] = "बाधकपति";
			descriptions[8] = "योगकारक";
			descriptions[9] = "उच्चस्थ";
			descriptions[10] = "नीचस्थ";
			descriptions[11] = "मूलत्रिकोण";
			descriptions[12] = "आदर्श मिलान राशि";
			descriptions[13]= "चंद्रमा की शुभ डिग्री";
			descriptions[14] = "चंद्रमा की अशुभ डिग्री";
			descriptions[15]= "भाग्यशाली परफ्यूम/सुगंध";
			descriptions[16]= "भाग्यशाली रत्न";
			descriptions[17]= "भाग्यशाली रंग";
			descriptions[18]= "भाग्यशाली दिन";
			descriptions[19]= "भाग्यशाली संख्या";
			descriptions[20]= "व्रत का दिन";
			descriptions[21]="नियंत्रण";
			descriptions[22]="विशेष लक्षण";
			descriptions[23] = "रूप, रंग व आकार";
			descriptions[24]= "सकारात्मक लक्षण/गुण";
			descriptions[25]= "नकारात्मक लक्षण/गुण";
			descriptions[26]="अधिशासित शारीरिक अंग  ";
			descriptions[27]="ग्रन्थियां, नसें व धमनियां  ";
			descriptions[28]="संभावित रोग  ";
			descriptions[29]="व्यवसाय व व्यापार  ";
			descriptions[30]="राशि वाले ";
		}
		else
		{
			descriptions[0] = "Lord";
			descriptions[1] = "Symbol";
			descriptions[2] = "Benefics";
			descriptions[3] = "Malefics";
			descriptions[4] = "Neutral";
			descriptions[5] = "Marakas";
			descriptions[6] = "Badhakasthana";
			descriptions[7] = "Badhakpati";
			descriptions[8] = "Yogakaraka";
			descriptions[9] = "Exalted";
			descriptions[10] = "Debilitated";
			descriptions[11] = "Mooltrikona";
			descriptions[12] = "Ideal match signs";
			descriptions[13] = "Moon’s auspicious degree";
			descriptions[14] = "Moon’s Inauspicious degrees";
			descriptions[15] = "Lucky perfume";
			descriptions[16] = "Lucky gems";
			descriptions[17] = "Lucky colours";
			descriptions[18] = "Lucky days";
			descriptions[19] = "Lucky numbers";
			descriptions[20] = "Day of fast";
			descriptions[21] = "Governs";
			descriptions[22] = "Characteristics of " + PanchangUtils.signName(rashi, 1, language);
			descriptions[23] = "Appearance & Looks";
			descriptions[24] = "Positive traits";
			descriptions[25] = "Negative traits";
			descriptions[26] = "Parts of the body ruled  ";
			descriptions[27] = "Glands, nerves, arteries";
			descriptions[28] = "Possible diseases";
			descriptions[29] = "Professions & Trades";
			descriptions[30] = "Natives of " + PanchangUtils.signName(rashi, 1, language);
		}
		values = textTable.getValues(rashi);
		content = "<h2 style='text-align:center; color:"+color+"'>" + PanchangUtils.signName(rashi, 1, language) + "</h2>" ;
		content += "<h3 style='text-align:center'>(";
		// Both branches give the same English subtitle; the test reads the table's own
		// languageName rather than the local language.
		if (textTable.languageName.equalsIgnoreCase("hindi"))
		{
			switch (rashi)
			{
				case 1:
					title = "First sign of zodiac";
					break;
				case 2:
					title = "Second sign of zodiac";
					break;
				case 3:
					title = "Third sign of zodiac";
					break;
				case 4:
					title = "Fourth sign of zodiac";
					break;
				case 5:
					title = "Fifth sign of zodiac";
					break;
				case 6:
					title = "Sixth sign of zodiac";
					break;
				case 7:
					title = "Seventh sign of zodiac";
					break;
				case 8:
					title = "Eighth sign of zodiac";
					break;
				case 9:
					title = "Nineth sign of zodiac";
					break;
				case 10:
					title = "Tenth sign of zodiac";
					break;
				case 11:
					title = "Eleventh sign of zodiac";
					break;
				case 12:
					title = "Twelth sign of zodiac";
					break;
				default:
					title = "";
			}
		}
		else
		{
			switch (rashi)
			{
				case 1:
					title = "First sign of zodiac";
					break;
				case 2:
					title = "Second sign of zodiac";
					break;
				case 3:
					title = "Third sign of zodiac";
					break;
				case 4:
					title = "Fourth sign of zodiac";
					break;
				case 5:
					title = "Fifth sign of zodiac";
					break;
				case 6:
					title = "Sixth sign of zodiac";
					break;
				case 7:
					title = "Seventh sign of zodiac";
					break;
				case 8:
					title = "Eighth sign of zodiac";
					break;
				case 9:
					title = "Nineth sign of zodiac";
					break;
				case 10:
					title = "Tenth sign of zodiac";
					break;
				case 11:
					title = "Eleventh sign of zodiac";
					break;
				case 12:
					title = "Twelth sign of zodiac";
					break;
				default:
					title = "";
			}
		}
		content += title + ")</h3>";
		
		content += "<table>";
		main = "<tr valign='top'><td style='font-weight:bold'>";
		// Each row is a bold label cell and a value cell starting with a colon; for j = 0 it shows
		// the Lord label next to values[0].
		for (int j=0; j<22; j++)
		{
			before = main + descriptions[j] + "</td><td>: ";
			after = "</td></tr>";
			info = before + values[j] + after;
			content += info;
		}
		content += "</table>";
		// The last nine entries are longer texts, so each becomes a paragraph with a bold heading
		// above it instead of a table row.
		for (int i=22; i<31; i++)
		{
			before = "<p><span style='font-weight:bold'>"+descriptions[i]+" :</span><br><span>";
			after = "</span></p>";
			info = before + values[i] + after;
			content += info;
		}
		// info is reused for the whole document, with justified text on a pale yellow background.
		info = "<html><body style='text-align:justify; background-color: #F0F4C3;'>" + content + "</body></html>";
		// Setting the font size before loading means the page is laid out with it from the first
		// render.
		setFontSize(webView.getSettings(), getApplicationContext());
				
		// No base URL is needed for inline HTML, and the charset is given as UTF-8 so the
		// Devanagari labels decode correctly.
		webView.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
		

	}

	/** The WebView's font size by the screen size; PlanetHelp shares it. */
	static void setFontSize(WebSettings settings, Context context)
	{
		// Levels 1 and 2 get sizes 14 and 16, levels 3 and 4 both get 22, and any other level
		// keeps the WebView's default size.
		int level = ScreenSizeHelper.getScreenSize(context);
		switch (level)
		{
			case 1:
				settings.setDefaultFontSize(14); break;
			case 2:
				settings.setDefaultFontSize(16); break;
			case 3:
			case 4:
				settings.setDefaultFontSize(22); break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) 
	{
		// The id check means only the back button closes the screen through this listener.
		if (v.getId() == R.id.btnBack)
			SignHelp.this.finish();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sign_help, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Returning true consumes the settings item without doing anything more.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Finishing on pause means leaving this screen in any way closes it, so a new intent is needed
	 * to show it again.
	 */
	public void onPause() 
	{
		finish();
		super.onPause();

	}
	

}
