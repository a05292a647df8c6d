/*
 * Appends prefix and then suffix to the caller's builder, and returns the body's in-sign degree
 * formatted by MathUtil rather than the builder's text.
 */
package app.chart2;

import app.astro.Horoscope;

import app.util.MathUtil;

public final class LabelBuilder {
    public static String buildLabel(StringBuilder builder, String prefix, String suffix, Horoscope horoscope, int planet) {
        builder.append(prefix);
        builder.append(suffix);
        return MathUtil.formatDegrees(MathUtil.toSignDegrees(horoscope.getLongitude(planet)));
    }
}
