/*
 * Produces a complete HTML page for planet 7 as a single string: a title, two images, two mantra
 * boxes, a prediction and remedies. The constructor stores the horoscope and takes language and
 * sex from the birth data. buildHtml reads nothing but these fields, so it can be called more than
 * once with the same result while they are unchanged. The text blocks are fetched from inherited
 * PlanetPageBase helpers and MantraTexts using planet number 7.
 */
package app.aspects;

import app.astro.Horoscope;
import app.mpegts.MantraTexts;
import app.pages.PlanetPageBase;
import app.birth.BirthData;

public final class Planet7RemedyPage extends PlanetPageBase {
    /**
     * Prefix for the absolute VSC image path only; the stylesheet and the first image are resolved
     * relative to the page's base URL.
     */
    public String assetBase;
    public Horoscope chart;
    public String language;
    public boolean male;

    public Planet7RemedyPage(BirthData birthData, Horoscope horoscope) {
        super(birthData);
        this.assetBase = "file:///android_asset";
        this.chart = horoscope;
        this.language = birthData.language;
        // "m" or "M" both give true; birthData.sex must not be null.
        this.male = birthData.sex.equalsIgnoreCase("M");
    }

    @Override
    public final String buildHtml() {
        StringBuilder html = new StringBuilder();
        html.append("<html><head>");
        html.append("<link rel='stylesheet' type='text/css' href='style.css' >");
        html.append("</head><body>");
        // The wrapper opens only for exactly "hindi", and the matching close at the end repeats
        // this test so the markup stays balanced.
        if (this.language.equals("hindi")) {
            html.append("<div class='hindi'>");
        }
        html.append("<h2 class='text-center'>");
        html.append(getPlanetTitle(7));
        html.append("</h2>");
        html.append("<div class='text-center'>");
        html.append("<img src='planet_gods/PIMGC7.png' width='150px'/>");
        html.append("</div>");
        html.append("<div class='mantra-box'>");
        html.append("<p>" + MantraTexts.labelFor(7) + "</p>");
        html.append("</div>");
        html.append("<div class='text-center'>");
        html.append("<img src='" + this.assetBase + "/vsc/VSC7.png' width='80px'/>");
        html.append("</div>");
        html.append("<div class='mantra-box'>");
        html.append("<p>" + MantraTexts.messageFor(7) + "</p>");
        html.append("</div>");
        // Exact, case-sensitive comparison: any value other than "english" selects the Hindi
        // prediction and heading.
        if (this.language.equals("english")) {
            html.append("<div style='text-align:justify;'>");
            // Index 14 is the body the directions table shows as its lagna row; the trailing flag
            // is true only on the English branch.
            html.append(getPrediction(7, this.chart.getSignIndex(14), this.chart.getHouseNumber(7), this.male, true));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>");
            html.append("If you are facing any malefic effects of planet " + this.chart.getPlanetName(1, 7) + ". ");
            html.append("You have to follow these simple remedies.</h3>");
        } else {
            html.append("<div style='text-align:justify;'>");
            html.append(getPrediction(7, this.chart.getSignIndex(14), this.chart.getHouseNumber(7), this.male, false));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>");
            html.append("यदि आपको " + this.chart.getPlanetName(1, 7) + " ग्रह के लिखे हुए फल में कोई अशुभ बातें लिखी हुई हैं, तो आपको निम्न बातों को ध्यान रखना है।");
            html.append("</h3>");
        }
        html.append(getRemedies(7));
        // Closes the justified div from either branch, after the remedies.
        html.append("</div>");
        if (this.language.equals("hindi")) {
            html.append("</div>");
        }
        html.append("</body></html>");
        return html.toString();
    }
}
