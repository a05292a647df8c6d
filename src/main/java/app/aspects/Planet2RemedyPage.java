/*
 * Builds the HTML page for planet index 2. The page holds a title, a deity image, a mantra label,
 * a second image, a mantra message, and then a justified section with a prediction and remedies.
 * The constructor copies the language and sex from BirthData and keeps the Horoscope, and
 * buildHtml reads those fields while calling helpers inherited from PlanetPageBase. English passes
 * true to getPrediction and writes an English heading; every other language passes false and
 * writes the Hindi heading.
 */
package app.aspects;

import app.pages.PlanetPageBase;
import app.birth.BirthData;
import app.astro.Horoscope;
import app.mpegts.MantraTexts;

public final class Planet2RemedyPage extends PlanetPageBase {

    public String language;
    public boolean male;
    public Horoscope planetData;
     public String assetBase = "file:///android_asset";
    public Planet2RemedyPage(BirthData birthData, Horoscope horoscope) {
        super(birthData);
        planetData = horoscope;
        language = birthData.language;
        // male is true for "M" or "m" and false for any other value, such as "F"; a null sex
        // throws here.
        male = birthData.sex.equalsIgnoreCase("M");
    }

    @Override
    public final String buildHtml() {
        StringBuilder html = new StringBuilder();

        html.append("<html><head>");
        html.append("<link rel='stylesheet' type='text/css' href='style.css' >");
        html.append("</head><body>");

        if (language.equals("hindi")) html.append("<div class='hindi'>");

        // Title
        html.append("<h2 class='text-center'>").append(getPlanetTitle(2)).append("</h2>");

        // Deity image
        html.append("<div class='text-center'>");
        html.append("<img src='planet_gods/PIMGC2.png' width='150px'/>");
        html.append("</div>");

        html.append("<div class='mantra-box'>");
        html.append("").append(MantraTexts.labelFor(2)).append("");
        html.append("</div>");

        html.append("<div class='text-center'>");
        html.append("<img src='").append(assetBase).append("/vsc/VSC2.png' width='80px'/>" );
        html.append("</div>");

        html.append("<div class='mantra-box'>");
        html.append("").append(MantraTexts.messageFor(2)).append("");
        html.append("</div>");
        // Predictions
        if (language.equals("english")) {
            html.append("<div style='text-align:justify;'>");
            html.append(getPrediction(2, planetData.getSignIndex(14), planetData.getHouseNumber(2), male, true));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>If you are facing any malefic effects of planet ")
                    .append(planetData.getPlanetName(1, 2))
                    .append(". You have to follow these simple remedies.</h3>");
        } else {
            html.append("<div style='text-align:justify;'>");
            html.append(getPrediction(2, planetData.getSignIndex(14), planetData.getHouseNumber(2), male, false));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>यदि आपको ")
                    .append(planetData.getPlanetName(1, 2))
                    .append(" ग्रह के लिखे हुए फल में कोई अशुभ बातें लिखी हुई हैं, तो आपको निम्न बातों को ध्यान रखना है।</h3>");
        }

        html.append(getRemedies(2));
        // Closes the justified div that either branch opened, so the remedies sit inside it.
        html.append("</div>");

        if (language.equals("hindi")) html.append("</div>");

        html.append("</body></html>");
        return html.toString();
    }
}
