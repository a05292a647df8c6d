package ads.wrapper;

import app.time.DateCalculator;

/**
 * The rule dates of the daylight saving windows: the instant of the first, second, third or last
 * Sunday of a month, at the given time.
 */
public final class DstRules {
    /**
     * Each method finds one Sunday through the resolver, then lets the calculator combine that
     * date with the time string; nothing else is computed here.
     */
    public static double getRuleDate(DstResolver resolver, int year, int month, DateCalculator calculator, String time) {
        return calculator.parseDateTime(resolver.findFirstSunday(year, month), time);
    }

    public static double getSecondRuleDate(DstResolver resolver, int year, int month, DateCalculator calculator, String time) {
        return calculator.parseDateTime(resolver.findSecondSunday(year, month), time);
    }

    public static double getThirdRuleDate(DstResolver resolver, int year, int month, DateCalculator calculator, String time) {
        return calculator.parseDateTime(resolver.findThirdSunday(year, month), time);
    }

    /**
     * The four methods differ only in which resolver lookup they call.
     */
    public static double getLastRuleDate(DstResolver resolver, int year, int month, DateCalculator calculator, String time) {
        return calculator.parseDateTime(resolver.findLastSunday(year, month), time);
    }
}
