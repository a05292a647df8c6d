package app.aspects;

import app.astro.Horoscope;
import app.mpegts.TsHelper;
import app.pages.PlanetPageBase;
import app.birth.BirthData;

/**
 * Remedy page for planet 5.
 */
public final class PlanetFiveRemedyPage extends PlanetPageBase {

    public Horoscope calculator;
    public boolean emptyMode;
    public String language;
    public String assetUrl = "file:///android_asset";

    public PlanetFiveRemedyPage(BirthData data, Horoscope calculator) {
        super(data);
        this.calculator = calculator;
        this.language = data.language;
        this.emptyMode = data.sex.equalsIgnoreCase("M");

    }

    @Override
    public String buildHtml() {
        StringBuilder b = new StringBuilder("");
        b.append("<html><head>");
        b.append("<link rel='stylesheet' type='text/css' href='style.css' >");
        b.append("</head><body>");
        if (language.equals("hindi"))
            b.append("<div class='hindi'>");
        b.append("<h2 class='text-center'>").append(getPlanetTitle(5)).append("</h2>").toString();

        b.append("<div class='text-center'>");
        b.append("<img src='planet_gods/PIMGC5.png' width='150px'/>");
        b.append("</div>");


        b.append("<div class='mantra-box'>");
        b.append("").append(TsHelper.labelFor(5)).append("");
        b.append("</div>");

        b.append("<div class='text-center'>");
        b.append("<img src='").append(assetUrl).append("/vsc/VSC5.png' width='80px'/>");
        b.append("</div>");


        b.append("<div class='mantra-box'>");
        b.append("").append(TsHelper.messageFor(5)).append("");
        b.append("</div>");

        boolean isLRMode = language.equals("english");
        b.append("<div style='text-align:justify;'>");

        if (isLRMode) {

            b.append(getPrediction(5, calculator.getSignIndex(14),
                    calculator.getHouseNumber(5), emptyMode, true));
            b.append("</div>");
            b.append("<div style='text-align:justify;'>");
            b.append("<h3>If you are facing any malefic effects of planet ");
            b.append(calculator.getPlanetName(1, 5));
            b.append(". You have to follow these simple remedies.</h3>");
            b.append(getRemedies(5));

        } else {

            b.append(getPrediction(5, calculator.getSignIndex(14),
                    calculator.getHouseNumber(5), emptyMode, false));
            b.append("</div>");
            b.append("<div style='text-align:justify;'>");
            b.append("<h3>यदि आपको ");
            b.append(calculator.getPlanetName(1, 5));
            b.append(" ग्रह के लिखे हुए फल में कोई अशुभ बातें लिखी हुई हैं, तो आपको निम्न बातों को ध्यान रखना है।</h3>");
            b.append(getRemedies(5));

        }

        b.append("</div>");

        if (language.equals("hindi"))
            b.append("</div>");
        b.append("</body></html>");

        return b.toString();
    }
}
