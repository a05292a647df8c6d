/*
 * Assembles a whole HTML page for planet 8 as one string: a title, two images, two mantra boxes, a
 * prediction and a remedies list. The constructor holds the horoscope and copies language and sex
 * from the birth data. buildHtml uses only these fields, so repeat calls return the same markup
 * until they change. Its text comes from the inherited PlanetPageBase helpers and MantraTexts,
 * each called with planet number 8.
 */
package app.aspects;

import app.astro.Horoscope;
import app.mpegts.MantraTexts;
import app.pages.PlanetPageBase;
import app.birth.BirthData;

public final class Planet8RemedyPage extends PlanetPageBase {
    /**
     * Used only to build the absolute VSC image URL; the other image and style.css are relative to
     * the page's base URL.
     */
    public String assetBase;
    public Horoscope chart;
    public String language;
    public boolean male;

    public Planet8RemedyPage(BirthData birthData, Horoscope horoscope) {
        super(birthData);
        this.assetBase = "file:///android_asset";
        this.chart = horoscope;
        this.language = birthData.language;
        // Compared ignoring case, so "m" counts as male; a null sex throws.
        this.male = birthData.sex.equalsIgnoreCase("M");
    }

    @Override
    public final String buildHtml() {
        StringBuilder html = new StringBuilder();
        html.append("<html><head>");
        html.append("<link rel='stylesheet' type='text/css' href='style.css' >");
        html.append("</head><body>");
        // Only exactly "hindi" opens this div, and the same check closes it at the end, so the
        // tags pair.
        if (this.language.equals("hindi")) {
            html.append("<div class='hindi'>");
        }
        html.append("<h2 class='text-center'>");
        html.append(getPlanetTitle(8));
        html.append("</h2>");
        html.append("<div class='text-center'>");
        html.append("<img src='planet_gods/PIMGC8.png' width='150px'/>");
        html.append("</div>");
        html.append("<div class='mantra-box'>");
        html.append("<p>" + MantraTexts.labelFor(8) + "</p>");
        html.append("</div>");
        html.append("<div class='text-center'>");
        html.append("<img src='" + this.assetBase + "/vsc/VSC8.png' width='80px'/>");
        html.append("</div>");
        html.append("<div class='mantra-box'>");
        html.append("<p>" + MantraTexts.messageFor(8) + "</p>");
        html.append("</div>");
        // Only the exact value "english" chooses English text; other values, "English" included,
        // go to the Hindi branch.
        if (this.language.equals("english")) {
            html.append("<div style='text-align:justify;'>");
            // Index 14 is the body listed as the lagna row in the directions table; the last flag
            // is true only in this branch.
            html.append(getPrediction(8, this.chart.getSignIndex(14), this.chart.getHouseNumber(8), this.male, true));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>");
            html.append("If you are facing any malefic effects of planet " + this.chart.getPlanetName(1, 8) + ". ");
            html.append("You have to follow these simple remedies.</h3>");
        } else {
            html.append("<div style='text-align:justify;'>");
            html.append(getPrediction(8, this.chart.getSignIndex(14), this.chart.getHouseNumber(8), this.male, false));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>");
            html.append("यदि आपको " + this.chart.getPlanetName(1, 8) + " ग्रह के लिखे हुए फल में कोई अशुभ बातें लिखी हुई हैं, तो आपको निम्न बातों को ध्यान रखना है।");
            html.append("</h3>");
        }
        html.append(getRemedies(8));
        // Closes the justified div that either branch opened, around the remedies.
        html.append("</div>");
        if (this.language.equals("hindi")) {
            html.append("</div>");
        }
        html.append("</body></html>");
        return html.toString();
    }
}
