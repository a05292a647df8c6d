/*
 * Renders the remedy page for planet 3 as one HTML string. It holds the title, the deity image,
 * the mantra label, a second image and the mantra message. Then come the prediction and remedies
 * built by the base page. The stored language picks the English or Hindi heading and adds a Hindi
 * wrapper div when it is exactly "hindi". The calculator supplies the sign index, the house number
 * for planet 3 and the planet name used in the heading.
 */
package app.aspects;

import app.astro.Horoscope;
import app.mpegts.MantraTexts;
import app.pages.PlanetPageBase;
import app.birth.BirthData;

/**
 * Remedy page for planet 3.
 */
public final class PlanetThreeRemedyPage extends PlanetPageBase {

    public Horoscope calculator;
    public boolean male;
    public String language;
    public String assetUrl = "file:///android_asset";

    /**
     * The language and the male flag are fixed at construction from the birth data. Sex is
     * compared with "M" ignoring case, and any other value gives false.
     */
    public PlanetThreeRemedyPage(BirthData data, Horoscope calculator) {
        super(data);
        this.calculator = calculator;
        this.language = data.language;
        this.male = data.sex.equalsIgnoreCase("M");

    }

    @Override
    public String buildHtml() {
        StringBuilder html = new StringBuilder("");
        html.append("<html><head>");
        html.append("<link rel='stylesheet' type='text/css' href='style.css' >");
        html.append("</head><body>");
        // Opens a wrapper that the identical check near the end closes. Changing one condition
        // without the other leaves an unclosed or stray div.
        if (language.equals("hindi"))
            html.append("<div class='hindi'>");
        html.append("<h2 class='text-center'>").append(getPlanetTitle(3)).append("</h2>");

        html.append("<div class='text-center'>");
        html.append("<img src='planet_gods/PIMGC3.png' width='150px'/>");
        html.append("</div>");


        html.append("<div class='mantra-box'>");
        html.append("").append(MantraTexts.labelFor(3)).append("");
        html.append("</div>");

        html.append("<div class='text-center'>");
        // Built from assetUrl as an absolute asset URL, unlike the relative deity image path
        // above.
        html.append("<img src='").append(assetUrl).append("/vsc/VSC3.png' width='80px'/>");
        html.append("</div>");


        html.append("<div class='mantra-box'>");
        html.append("").append(MantraTexts.messageFor(3)).append("");
        html.append("</div>");

        // Exact, case-sensitive match. Every language other than "english" gets the Hindi heading
        // and a false flag for getPrediction.
        boolean english = language.equals("english");
        html.append("<div style='text-align:justify;'>");

        if (english) {

            html.append(getPrediction(3, calculator.getSignIndex(14),
                    calculator.getHouseNumber(3), male, true));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>If you are facing any malefic effects of planet ");
            html.append(calculator.getPlanetName(1, 3));
            html.append(". You have to follow these simple remedies.</h3>");
            html.append(getRemedies(3));

        } else {

            html.append(getPrediction(3, calculator.getSignIndex(14),
                    calculator.getHouseNumber(3), male, false));
            html.append("</div>");
            html.append("<div style='text-align:justify;'>");
            html.append("<h3>यदि आपको ");
            html.append(calculator.getPlanetName(1, 3));
            html.append(" ग्रह के लिखे हुए फल में कोई अशुभ बातें लिखी हुई हैं, तो आपको निम्न बातों को ध्यान रखना है।</h3>");
            html.append(getRemedies(3));

        }

        html.append("</div>");

        if (language.equals("hindi"))
            html.append("</div>");
        html.append("</body></html>");

        return html.toString();
    }
}
