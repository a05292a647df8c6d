/*
 * Turns a horoscope body's position inside its sign into small-division results: a two-way parity
 * over 18 equal bands, a segment number from 1 to 150 over unequal bands, a three-way class for
 * sign numbers 1..12, and display names for segment numbers and for classes. segmentParity and
 * nadiamshaIndex both begin by asking the shared horoscope field for the body's degree. They then
 * walk an ordered chain of range tests whose bounds are degree:minute:second strings turned into
 * numbers by the inherited parseDms. nadiamshaIndex also asks horoscope for the sign and its
 * quality group, which picks one of three numberings. The name methods read only the language
 * field, so a number from nadiamshaIndex can be passed straight to nadiamshaName.
 */
package app.evtetor;

import app.astro.Horoscope;
import app.util.MathUtil;

/**
 * Holds no state of its own. Every method reads horoscope, which must be set before any call; the
 * default null fails on first use. language only affects the two name methods.
 */
public final class NadiamshaCalculator extends MathUtil {
    /**
     * The reference is read afresh on every call and never copied. Reassigning it between calls,
     * or changing the object it points to, therefore changes later results. getDegreeInSign,
     * getLongitude and getSignIndex receive the body index passed in by the caller. getSignQuality
     * receives the sign index that getSignIndex returned. Any range check on the body index is
     * left to the horoscope object.
     */
    public Horoscope horoscope = null;
    /**
     * Compared with equalsIgnoreCase against "English", so "english" or "ENGLISH" select the
     * English names. Every other value, including the default empty string, selects the
     * non-English literals. Setting it to null makes nadiamshaName and qualityName throw
     * NullPointerException, because the comparison is invoked on the field itself.
     */
    public String language = "";

    // Returns 1 or 2 for alternating 1°40' portions of the sign, 0 when the degree lies outside 0..30.
    public final int segmentParity(int planetIndex) {

        // Holds the body's position inside its sign. Every band test compares it with a parseDms
        // result, so the bands line up only if parseDms("030:00:00") is the value a body at the
        // very end of a sign would have here, and parseDms("000:00:00") the value at the very
        // start.
        double planetLong;
        // Indices 8 and 9 convert their longitude with toSignDegrees; the other indices read the
        // degree within the sign. Both give a degree inside the sign.
        if (planetIndex == 8 || planetIndex == 9) {
            // For these two indices the full longitude goes through toSignDegrees before testing.
            // If that conversion returned anything below parseDms("000:00:00") or above
            // parseDms("030:00:00"), every band would fail and the method would return 0.
            planetLong = toSignDegrees(horoscope.getLongitude(planetIndex));
        } else {
            // The caller's planetIndex goes to horoscope unchecked. Whatever getDegreeInSign
            // returns for an index is classified as it stands, with no further reduction.
            planetLong = horoscope.getDegreeInSign(planetIndex);
        }

        horoscope.getSignIndex(planetIndex);

        // Each band is 1°40' wide, and 18 of them fill 30°. Odd-numbered bands counted from 0°
        // give 1 and even-numbered bands give 2. For 4°10': it is past 3°20' and not past 5°00',
        // so it lies in the third band and the method returns 1. Both ends of every test are
        // inclusive, and parseDms is called afresh for each bound on each call, so a degree near
        // 30° costs up to 36 string conversions.
        if (planetLong >= parseDms("000:00:00") && planetLong <= parseDms("001:40:00")) {
            return 1;
        } else if (planetLong >= parseDms("001:40:00") && planetLong <= parseDms("003:20:00")) {
            return 2;
        } else if (planetLong >= parseDms("003:20:00") && planetLong <= parseDms("005:00:00")) {
            return 1;
        } else if (planetLong >= parseDms("005:00:00") && planetLong <= parseDms("006:40:00")) {
            return 2;
        } else if (planetLong >= parseDms("006:40:00") && planetLong <= parseDms("008:20:00")) {
            return 1;
        } else if (planetLong >= parseDms("008:20:00") && planetLong <= parseDms("010:00:00")) {
            // Worked case: 9°00' is past 8°20' and not past 10°00'. That is the sixth 1°40' band
            // (8°20' divided by 1°40' is 5, so 5 full bands lie before it), and an even band gives
            // 2.
            return 2;
        } else if (planetLong >= parseDms("010:00:00") && planetLong <= parseDms("011:40:00")) {
            return 1;
        } else if (planetLong >= parseDms("011:40:00") && planetLong <= parseDms("013:20:00")) {
            return 2;
        } else if (planetLong >= parseDms("013:20:00") && planetLong <= parseDms("015:00:00")) {
            return 1;
        } else if (planetLong >= parseDms("015:00:00") && planetLong <= parseDms("016:40:00")) {
            return 2;
        } else if (planetLong >= parseDms("016:40:00") && planetLong <= parseDms("018:20:00")) {
            return 1;
        } else if (planetLong >= parseDms("018:20:00") && planetLong <= parseDms("020:00:00")) {
            // Worked case: 19°00' lies in the band from 18°20' to 20°00'. That band starts after
            // 11 full bands (18°20' is 1100', and 1100' / 100' = 11), so it is the twelfth, and an
            // even band gives 2.
            return 2;
        } else if (planetLong >= parseDms("020:00:00") && planetLong <= parseDms("021:40:00")) {
            return 1;
        } else if (planetLong >= parseDms("021:40:00") && planetLong <= parseDms("023:20:00")) {
            return 2;
        } else if (planetLong >= parseDms("023:20:00") && planetLong <= parseDms("025:00:00")) {
            return 1;
        } else if (planetLong >= parseDms("025:00:00") && planetLong <= parseDms("026:40:00")) {
            return 2;
        } else if (planetLong >= parseDms("026:40:00") && planetLong <= parseDms("028:20:00")) {
            return 1;
        } else if (planetLong >= parseDms("028:20:00") && planetLong <= parseDms("030:00:00")) {
            return 2;
        } else {
            // Reached for a degree below 0°, above 30°, or NaN, since every comparison with NaN is
            // false. Callers can read 0 as "no band", distinct from the valid results 1 and 2.
            return 0;
        }
    }

    // Maps the degree within the sign to one of 150 unequal segments. Depending on the sign's group
    // the numbering runs forward, backward, or starts from the middle of the sequence.
    public final int nadiamshaIndex(int planetIndex) {

        // Unlike segmentParity, indices 8 and 9 are not passed through toSignDegrees here. The two
        // methods therefore see the same degree for those bodies only when getDegreeInSign equals
        // toSignDegrees applied to getLongitude.
        double planetLong;
        // Every index reads the degree within the sign, which the table below assumes.
        if (planetIndex == 8 || planetIndex == 9) {
            planetLong = horoscope.getDegreeInSign(planetIndex);
        } else {
            planetLong = horoscope.getDegreeInSign(planetIndex);
        }

        // The sign's quality group picks which of three numberings is used. Group 1 counts up from
        // 1. Group 2 counts down from 150. Every other group value starts at 76, counts up to 150,
        // then wraps to 1 at 15°.
        int signIndex = horoscope.getSignIndex(planetIndex);

        // The three numberings are tied by fixed arithmetic that holds in every branch. The
        // group-2 value is 151 minus the group-1 value. The value for other groups is the group-1
        // value plus 75 when that value is at most 75, and minus 75 otherwise. This first segment
        // is inclusive at both ends, so exactly 0° and exactly 0°30' both land here: group 1 gets
        // 1, group 2 gets 151 − 1 = 150, and other groups get 1 + 75 = 76.
        if (planetLong >= parseDms("000:00:00") && planetLong <= parseDms("000:30:00")) {
            // getSignQuality is called again in each branch rather than cached, so it must return
            // the same value across calls within one lookup.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 1;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 150;
            else return 76;
        } else if ((planetLong > parseDms("000:30:00")) & (planetLong <= parseDms("000:40:00")  )) {
            // From here on each test is half-open, excluding the lower bound and including the
            // upper. Exactly 0°30' was already taken above, so the segments never overlap. Worked
            // case: 0°35' gives 2 for group 1, 151 − 2 = 149 for group 2, and 77 otherwise. The
            // single & evaluates both comparisons every time, but for boolean operands it gives
            // the same result as &&.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 2;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 149;
            else return 77;
        } else if ((planetLong > parseDms("000:40:00")) & (planetLong <= parseDms("000:45:00")  )) {
            // The segment widths vary widely. This one spans 5', the first spans 30', and the
            // narrowest, from 27°45' to 27°46'40", spans only 1'40". For that reason the table
            // cannot be replaced by a division of the degree by a fixed width. Worked case: 0°42'
            // gives 3, 148 or 78.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 3;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 148;
            else return 78;
        } else if ((planetLong > parseDms("000:45:00")) & (planetLong <= parseDms("001:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 4;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 147;
            else return 79;
        } else if ((planetLong > parseDms("001:00:00")) & (planetLong <= parseDms("001:06:40")  )) {
            // Worked case: 1°03' is past 1°00' and not past 1°06'40", so group 1 gets 5, group 2
            // gets 151 − 5 = 146, and other groups get 5 + 75 = 80.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 5;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 146;
            else return 80;
        } else if ((planetLong > parseDms("001:06:40")) & (planetLong <= parseDms("001:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 6;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 145;
            else return 81;
        } else if ((planetLong > parseDms("001:15:00")) & (planetLong <= parseDms("001:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 7;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 144;
            else return 82;
        } else if ((planetLong > parseDms("001:20:00")) & (planetLong <= parseDms("001:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 8;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 143;
            else return 83;
        } else if ((planetLong > parseDms("001:30:00")) & (planetLong <= parseDms("001:52:30")  )) {
            // 1°52'30" is 30° divided by 16. Every odd multiple of it up to 28°07'30" appears as a
            // boundary: 5°37'30", 9°22'30", 13°07'30", 16°52'30", 20°37'30", 24°22'30" and
            // 28°07'30". Moving one of these means changing both the branch it closes and the
            // branch it opens.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 9;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 142;
            else return 84;
        } else if ((planetLong > parseDms("001:52:30")) & (planetLong <= parseDms("002:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 10;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 141;
            else return 85;
        } else if ((planetLong > parseDms("002:00:00")) & (planetLong <= parseDms("002:13:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 11;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 140;
            else return 86;
        } else if ((planetLong > parseDms("002:13:20")) & (planetLong <= parseDms("002:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 12;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 139;
            else return 87;
        } else if ((planetLong > parseDms("002:15:00")) & (planetLong <= parseDms("002:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 13;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 138;
            else return 88;
        } else if ((planetLong > parseDms("002:30:00")) & (planetLong <= parseDms("002:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 14;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 137;
            else return 89;
        } else if ((planetLong > parseDms("002:40:00")) & (planetLong <= parseDms("003:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 15;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 136;
            else return 90;
        } else if ((planetLong > parseDms("003:00:00")) & (planetLong <= parseDms("003:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 16;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 135;
            else return 91;
        } else if ((planetLong > parseDms("003:20:00")) & (planetLong <= parseDms("003:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 17;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 134;
            else return 92;
        } else if ((planetLong > parseDms("003:30:00")) & (planetLong <= parseDms("003:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 18;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 133;
            else return 93;
        } else if ((planetLong > parseDms("003:45:00")) & (planetLong <= parseDms("004:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 19;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 132;
            else return 94;
        } else if ((planetLong > parseDms("004:00:00")) & (planetLong <= parseDms("004:17:08")  )) {
            // 4°17'08" is 30° divided by 7 (4°17'08.57"), rounded down to whole seconds. The later
            // multiples 8°34'16", 12°51'25", 17°08'34", 21°25'42" and 25°42'51" are rounded to the
            // nearest whole second. A degree lying between an exact seventh and its rounded form
            // is classified by the rounded string.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 20;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 131;
            else return 95;
        } else if ((planetLong > parseDms("004:17:08")) & (planetLong <= parseDms("004:26:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 21;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 130;
            else return 96;
        } else if ((planetLong > parseDms("004:26:40")) & (planetLong <= parseDms("004:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 22;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 129;
            else return 97;
        } else if ((planetLong > parseDms("004:30:00")) & (planetLong <= parseDms("004:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 23;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 128;
            else return 98;
        } else if ((planetLong > parseDms("004:40:00")) & (planetLong <= parseDms("005:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 24;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 127;
            else return 99;
        } else if ((planetLong > parseDms("005:00:00")) & (planetLong <= parseDms("005:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 25;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 126;
            else return 100;
        } else if ((planetLong > parseDms("005:15:00")) & (planetLong <= parseDms("005:20:00") )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 26;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 125;
            else return 101;
        } else if ((planetLong > parseDms("005:20:00")) & (planetLong <= parseDms("005:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 27;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 124;
            else return 102;
        } else if ((planetLong > parseDms("005:30:00")) & (planetLong <= parseDms("005:33:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 28;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 123;
            else return 103;
        } else if ((planetLong > parseDms("005:33:20")) & (planetLong <= parseDms("005:37:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 29;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 122;
            else return 104;
        } else if ((planetLong > parseDms("005:37:30")) & (planetLong <= parseDms("006:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 30;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 121;
            else return 105;
        } else if ((planetLong > parseDms("006:00:00")) & (planetLong <= parseDms("006:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 31;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 120;
            else return 106;
        } else if ((planetLong > parseDms("006:15:00")) & (planetLong <= parseDms("006:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 32;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 119;
            else return 107;
        } else if ((planetLong > parseDms("006:30:00")) & (planetLong <= parseDms("006:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 33;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 118;
            else return 108;
        } else if ((planetLong > parseDms("006:40:00")) & (planetLong <= parseDms("006:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 34;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 117;
            else return 109;
        } else if ((planetLong > parseDms("006:45:00")) & (planetLong <= parseDms("007:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 35;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 116;
            else return 110;
        } else if ((planetLong > parseDms("007:00:00")) & (planetLong <= parseDms("007:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 36;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 115;
            else return 111;
        } else if ((planetLong > parseDms("007:20:00")) & (planetLong <= parseDms("007:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 37;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 114;
            else return 112;
        } else if ((planetLong > parseDms("007:30:00")) & (planetLong <= parseDms("007:46:40")  )) {
            // The group-2 test is folded into the else here because both non-1 numberings give the
            // same number for this segment. Group 2 is 151 − 38 = 113, and the other groups get 38
            // + 75 = 113. Adding a separate group-2 branch would not change any result.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 38;
            else return 113;
        } else if ((planetLong > parseDms("007:46:40")) & (planetLong <= parseDms("008:00:00")  )) {
            // The full three-way test resumes. From this segment on, the other-group value again
            // differs from group 2: 39 + 75 = 114 against 151 − 39 = 112.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 39;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 112;
            else return 114;
        } else if ((planetLong > parseDms("008:00:00")) & (planetLong <= parseDms("008:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 40;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 111;
            else return 115;
        } else if ((planetLong > parseDms("008:15:00")) & (planetLong <= parseDms("008:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 41;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 110;
            else return 116;
        } else if ((planetLong > parseDms("008:30:00")) & (planetLong <= parseDms("008:34:16")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 42;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 109;
            else return 117;
        } else if ((planetLong > parseDms("008:34:16")) & (planetLong <= parseDms("008:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 43;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 108;
            else return 118;
        } else if ((planetLong > parseDms("008:40:00")) & (planetLong <= parseDms("008:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 44;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 107;
            else return 119;
        } else if ((planetLong > parseDms("008:45:00")) & (planetLong <= parseDms("008:53:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 45;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 106;
            else return 120;
        } else if ((planetLong > parseDms("008:53:20")) & (planetLong <= parseDms("009:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 46;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 105;
            else return 121;
        } else if ((planetLong > parseDms("009:00:00")) & (planetLong <= parseDms("009:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 47;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 104;
            else return 122;
        } else if ((planetLong > parseDms("009:20:00")) & (planetLong <= parseDms("009:22:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 48;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 103;
            else return 123;
        } else if ((planetLong > parseDms("009:22:30")) & (planetLong <= parseDms("009:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 49;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 102;
            else return 124;
        } else if ((planetLong > parseDms("009:30:00")) & (planetLong <= parseDms("009:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 50;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 101;
            else return 125;
        } else if ((planetLong > parseDms("009:45:00")) & (planetLong <= parseDms("010:00:00")  )) {
            // Worked case: 9°50' is past 9°45' and not past 10°00', giving 51 for group 1, 151 −
            // 51 = 100 for group 2, and 51 + 75 = 126 otherwise.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 51;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 100;
            else return 126;
        } else if ((planetLong > parseDms("010:00:00")) & (planetLong <= parseDms("010:30:00")  )) {
            // One of the 30' segments, along with 0°00'–0°30', 11°30'–12°00', 18°00'–18°30' and
            // 19°30'–20°00'. Worked case: 10°15' gives 52, 99 or 127.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 52;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 99;
            else return 127;
        } else if ((planetLong > parseDms("010:30:00")) & (planetLong <= parseDms("010:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 53;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 98;
            else return 128;
        } else if ((planetLong > parseDms("010:40:00")) & (planetLong <= parseDms("011:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 54;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 97;
            else return 129;
        } else if ((planetLong > parseDms("011:00:00")) & (planetLong <= parseDms("011:06:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 55;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 96;
            else return 130;
        } else if ((planetLong > parseDms("011:06:40")) & (planetLong <= parseDms("011:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 56;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 95;
            else return 131;
        } else if ((planetLong > parseDms("011:15:00")) & (planetLong <= parseDms("011:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 57;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 94;
            else return 132;
        } else if ((planetLong > parseDms("011:20:00")) & (planetLong <= parseDms("011:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 58;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 93;
            else return 133;
        } else if ((planetLong > parseDms("011:30:00")) & (planetLong <= parseDms("012:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 59;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 92;
            else return 134;
        } else if ((planetLong > parseDms("012:00:00")) & (planetLong <= parseDms("012:13:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 60;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 91;
            else return 135;
        } else if ((planetLong > parseDms("012:13:20")) & (planetLong <= parseDms("012:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 61;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 90;
            else return 136;
        } else if ((planetLong > parseDms("012:30:00")) & (planetLong <= parseDms("012:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 62;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 89;
            else return 137;
        } else if ((planetLong > parseDms("012:40:00")) & (planetLong <= parseDms("012:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 63;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 88;
            else return 138;
        } else if ((planetLong > parseDms("012:45:00")) & (planetLong <= parseDms("012:51:25")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 64;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 87;
            else return 139;
        } else if ((planetLong > parseDms("012:51:25")) & (planetLong <= parseDms("013:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 65;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 86;
            else return 140;
        } else if ((planetLong > parseDms("013:00:00")) & (planetLong <= parseDms("013:07:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 66;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 85;
            else return 141;
        } else if ((planetLong > parseDms("013:07:30")) & (planetLong <= parseDms("013:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 67;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 84;
            else return 142;
        } else if ((planetLong > parseDms("013:20:00")) & (planetLong <= parseDms("013:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 68;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 83;
            else return 143;
        } else if ((planetLong > parseDms("013:30:00")) & (planetLong <= parseDms("013:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 69;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 82;
            else return 144;
        } else if ((planetLong > parseDms("013:45:00")) & (planetLong <= parseDms("014:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 70;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 81;
            else return 145;
        } else if ((planetLong > parseDms("014:00:00")) & (planetLong <= parseDms("014:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 71;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 80;
            else return 146;
        } else if ((planetLong > parseDms("014:15:00")) & (planetLong <= parseDms("014:26:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 72;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 79;
            else return 147;
        } else if ((planetLong > parseDms("014:26:40")) & (planetLong <= parseDms("014:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 73;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 78;
            else return 148;
        } else if ((planetLong > parseDms("014:30:00")) & (planetLong <= parseDms("014:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 74;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 77;
            else return 149;
        } else if ((planetLong > parseDms("014:40:00")) & (planetLong <= parseDms("015:00:00")  )) {
            // Last segment of the first half. Worked case: 14°50' gives 75 for group 1 and 151 −
            // 75 = 76 for group 2. Other groups get 75 + 75 = 150, the top of their count. Exactly
            // 15°00' still lands here, because the upper bound is inclusive.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 75;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 76;
            else return 150;
        } else if ((planetLong > parseDms("015:00:00")) & (planetLong <= parseDms("015:20:00")  )) {
            // This is where the other-group numbering wraps. Group 1 reaches 76, so the rule
            // switches from adding 75 to subtracting 75, and other groups restart at 76 − 75 = 1.
            // Worked case: 15°10' gives 76, 75 or 1.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 76;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 75;
            else return 1;
        } else if ((planetLong > parseDms("015:20:00")) & (planetLong <= parseDms("015:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 77;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 74;
            else return 2;
        } else if ((planetLong > parseDms("015:30:00")) & (planetLong <= parseDms("015:33:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 78;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 73;
            else return 3;
        } else if ((planetLong > parseDms("015:33:20")) & (planetLong <= parseDms("015:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 79;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 72;
            else return 4;
        } else if ((planetLong > parseDms("015:45:00")) & (planetLong <= parseDms("016:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 80;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 71;
            else return 5;
        } else if ((planetLong > parseDms("016:00:00")) & (planetLong <= parseDms("016:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 81;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 70;
            else return 6;
        } else if ((planetLong > parseDms("016:15:00")) & (planetLong <= parseDms("016:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 82;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 69;
            else return 7;
        } else if ((planetLong > parseDms("016:30:00")) & (planetLong <= parseDms("016:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 83;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 68;
            else return 8;
        } else if ((planetLong > parseDms("016:40:00")) & (planetLong <= parseDms("016:52:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 84;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 67;
            else return 9;
        } else if ((planetLong > parseDms("016:52:30")) & (planetLong <= parseDms("017:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 85;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 66;
            else return 10;
        } else if ((planetLong > parseDms("017:00:00")) & (planetLong <= parseDms("017:08:34")  )) {
            // Worked case: 17°05' is past 17°00' and not past the rounded seventh 17°08'34", so
            // group 1 gets 86, group 2 gets 151 − 86 = 65, and other groups get 86 − 75 = 11.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 86;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 65;
            else return 11;
        } else if ((planetLong > parseDms("017:08:34")) & (planetLong <= parseDms("017:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 87;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 64;
            else return 12;
        } else if ((planetLong > parseDms("017:15:00")) & (planetLong <= parseDms("017:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 88;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 63;
            else return 13;
        } else if ((planetLong > parseDms("017:20:00")) & (planetLong <= parseDms("017:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 89;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 62;
            else return 14;
        } else if ((planetLong > parseDms("017:30:00")) & (planetLong <= parseDms("017:46:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 90;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 61;
            else return 15;
        } else if ((planetLong > parseDms("017:46:40")) & (planetLong <= parseDms("018:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 91;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 60;
            else return 16;
        } else if ((planetLong > parseDms("018:00:00")) & (planetLong <= parseDms("018:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 92;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 59;
            else return 17;
        } else if ((planetLong > parseDms("018:30:00")) & (planetLong <= parseDms("018:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 93;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 58;
            else return 18;
        } else if ((planetLong > parseDms("018:40:00")) & (planetLong <= parseDms("018:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 94;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 57;
            else return 19;
        } else if ((planetLong > parseDms("018:45:00")) & (planetLong <= parseDms("018:53:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 95;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 56;
            else return 20;
        } else if ((planetLong > parseDms("018:53:20")) & (planetLong <= parseDms("019:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 96;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 55;
            else return 21;
        } else if ((planetLong > parseDms("019:00:00")) & (planetLong <= parseDms("019:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 97;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 54;
            else return 22;
        } else if ((planetLong > parseDms("019:20:00")) & (planetLong <= parseDms("019:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 98;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 53;
            else return 23;
        } else if ((planetLong > parseDms("019:30:00")) & (planetLong <= parseDms("020:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 99;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 52;
            else return 24;
        } else if ((planetLong > parseDms("020:00:00")) & (planetLong <= parseDms("020:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 100;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 51;
            else return 25;
        } else if ((planetLong > parseDms("020:15:00")) & (planetLong <= parseDms("020:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 101;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 50;
            else return 26;
        } else if ((planetLong > parseDms("020:30:00")) & (planetLong <= parseDms("020:37:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 102;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 49;
            else return 27;
        } else if ((planetLong > parseDms("020:37:30")) & (planetLong <= parseDms("020:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 103;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 48;
            else return 28;
        } else if ((planetLong > parseDms("020:40:00")) & (planetLong <= parseDms("021:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 104;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 47;
            else return 29;
        } else if ((planetLong > parseDms("021:00:00")) & (planetLong <= parseDms("021:06:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 105;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 46;
            else return 30;
        } else if ((planetLong > parseDms("021:06:40")) & (planetLong <= parseDms("021:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 106;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 45;
            else return 31;
        } else if ((planetLong > parseDms("021:15:00")) & (planetLong <= parseDms("021:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 107;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 44;
            else return 32;
        } else if ((planetLong > parseDms("021:20:00")) & (planetLong <= parseDms("021:25:42")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 108;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 43;
            else return 33;
        } else if ((planetLong > parseDms("021:25:42")) & (planetLong <= parseDms("021:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 109;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 42;
            else return 34;
        } else if ((planetLong > parseDms("021:30:00")) & (planetLong <= parseDms("021:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 110;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 41;
            else return 35;
        } else if ((planetLong > parseDms("021:45:00")) & (planetLong <= parseDms("022:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 111;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 40;
            else return 36;
        } else if ((planetLong > parseDms("022:00:00")) & (planetLong <= parseDms("022:13:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 112;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 39;
            else return 37;
        } else if ((planetLong > parseDms("022:13:20")) & (planetLong <= parseDms("022:30:00")  )) {
            // As in the 7°30'–7°46'40" segment, both non-1 groups coincide here. Group 2 gives 151
            // − 113 = 38, and the other groups give 113 − 75 = 38. A single else therefore covers
            // both.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 113;
            else return 38;
        } else if ((planetLong > parseDms("022:30:00")) & (planetLong <= parseDms("022:40:00")  )) {
            // The separate group-2 test returns here, because the two non-1 numberings diverge
            // again: 151 − 114 = 37 against 114 − 75 = 39.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 114;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 37;
            else return 39;
        } else if ((planetLong > parseDms("022:40:00")) & (planetLong <= parseDms("023:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 115;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 36;
            else return 40;
        } else if ((planetLong > parseDms("023:00:00")) & (planetLong <= parseDms("023:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 116;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 35;
            else return 41;
        } else if ((planetLong > parseDms("023:15:00")) & (planetLong <= parseDms("023:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 117;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 34;
            else return 42;
        } else if ((planetLong > parseDms("023:20:00")) & (planetLong <= parseDms("023:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 118;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 33;
            else return 43;
        } else if ((planetLong > parseDms("023:30:00")) & (planetLong <= parseDms("023:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 119;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 32;
            else return 44;
        } else if ((planetLong > parseDms("023:45:00")) & (planetLong <= parseDms("024:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 120;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 31;
            else return 45;
        } else if ((planetLong > parseDms("024:00:00")) & (planetLong <= parseDms("024:22:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 121;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 30;
            else return 46;
        } else if ((planetLong > parseDms("024:22:30")) & (planetLong <= parseDms("024:26:40")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 122;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 29;
            else return 47;
        } else if ((planetLong > parseDms("024:26:40")) & (planetLong <= parseDms("024:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 123;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 28;
            else return 48;
        } else if ((planetLong > parseDms("024:30:00")) & (planetLong <= parseDms("024:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 124;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 27;
            else return 49;
        } else if ((planetLong > parseDms("024:40:00")) & (planetLong <= parseDms("024:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 125;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 26;
            else return 50;
        } else if ((planetLong > parseDms("024:45:00")) & (planetLong <= parseDms("025:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 126;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 25;
            else return 51;
        } else if ((planetLong > parseDms("025:00:00")) & (planetLong <= parseDms("025:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 127;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 24;
            else return 52;
        } else if ((planetLong > parseDms("025:20:00")) & (planetLong <= parseDms("025:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 128;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 23;
            else return 53;
        } else if ((planetLong > parseDms("025:30:00")) & (planetLong <= parseDms("025:33:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 129;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 22;
            else return 54;
        } else if ((planetLong > parseDms("025:33:20")) & (planetLong <= parseDms("025:42:51")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 130;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 21;
            else return 55;
        } else if ((planetLong > parseDms("025:42:51")) & (planetLong <= parseDms("026:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 131;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 20;
            else return 56;
        } else if ((planetLong > parseDms("026:00:00")) & (planetLong <= parseDms("026:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 132;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 19;
            else return 57;
        } else if ((planetLong > parseDms("026:15:00")) & (planetLong <= parseDms("026:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 133;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 18;
            else return 58;
        } else if ((planetLong > parseDms("026:30:00")) & (planetLong <= parseDms("026:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 134;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 17;
            else return 59;
        } else if ((planetLong > parseDms("026:40:00")) & (planetLong <= parseDms("027:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 135;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 16;
            else return 60;
        } else if ((planetLong > parseDms("027:00:00")) & (planetLong <= parseDms("027:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 136;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 15;
            else return 61;
        } else if ((planetLong > parseDms("027:20:00")) & (planetLong <= parseDms("027:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 137;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 14;
            else return 62;
        } else if ((planetLong > parseDms("027:30:00")) & (planetLong <= parseDms("027:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 138;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 13;
            else return 63;
        } else if ((planetLong > parseDms("027:45:00")) & (planetLong <= parseDms("027:46:40")  )) {
            // This is the narrowest segment in the table, 1'40" wide. A degree of 27°46' gives 139
            // for group 1, 151 − 139 = 12 for group 2, and 139 − 75 = 64 otherwise.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 139;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 12;
            else return 64;
        } else if ((planetLong > parseDms("027:46:40")) & (planetLong <= parseDms("028:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 140;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 11;
            else return 65;
        } else if ((planetLong > parseDms("028:00:00")) & (planetLong <= parseDms("028:07:30")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 141;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 10;
            else return 66;
        } else if ((planetLong > parseDms("028:07:30")) & (planetLong <= parseDms("028:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 142;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 9;
            else return 67;
        } else if ((planetLong > parseDms("028:30:00")) & (planetLong <= parseDms("028:40:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 143;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 8;
            else return 68;
        } else if ((planetLong > parseDms("028:40:00")) & (planetLong <= parseDms("028:45:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 144;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 7;
            else return 69;
        } else if ((planetLong > parseDms("028:45:00")) & (planetLong <= parseDms("028:53:20")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 145;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 6;
            else return 70;
        } else if ((planetLong > parseDms("028:53:20")) & (planetLong <= parseDms("029:00:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 146;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 5;
            else return 71;
        } else if ((planetLong > parseDms("029:00:00")) & (planetLong <= parseDms("029:15:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 147;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 4;
            else return 72;
        } else if ((planetLong > parseDms("029:15:00")) & (planetLong <= parseDms("029:20:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 148;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 3;
            else return 73;
        } else if ((planetLong > parseDms("029:20:00")) & (planetLong <= parseDms("029:30:00")  )) {
            if (horoscope.getSignQuality(signIndex) == 1)
                return 149;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 2;
            else return 74;
        } else if (planetLong > parseDms("029:30:00")) {
            // This last test has no upper bound. Any degree past 29°30', including one beyond 30°,
            // gets 150 for group 1, 1 for group 2 and 75 otherwise.
            if (horoscope.getSignQuality(signIndex) == 1)
                return 150;
            else if (horoscope.getSignQuality(signIndex) == 2)
                return 1;
            else return 75;
        } else {
            // Only a negative degree, or NaN (every comparison with NaN is false), fails all the
            // tests above. 0 is outside the 1..150 range of real segments, so nadiamshaName turns
            // it into an empty string.
            return 0;
        }
    }

    // Groups 1..12 into three classes: 1, 4, 7, 10 -> 1; 2, 5, 8, 11 -> 2; 3, 6, 9, 12 -> 3; anything else -> 0.
    public final int cycleSlot(int sign) {
        // For signs 1..12 the result equals (sign − 1) % 3 + 1. For example, 8 gives 7 % 3 + 1 =
        // 2, and 12 gives 11 % 3 + 1 = 3. Values outside 1..12 are not wrapped around: 0, 13 and
        // negatives all go to the default.
        switch (sign) {
            // Signs that are 1 more than a multiple of 3 fall through to this class, the one that
            // qualityName names with its first name.
            case 1:
            case 4:
            case 7:
            case 10:
                return 1;
            // Signs that are 2 more than a multiple of 3 fall through to this class, the one that
            // qualityName names with its second name.
            case 2:
            case 5:
            case 8:
            case 11:
                return 2;
            // Signs that are multiples of 3 fall through to this class. qualityName gives it its
            // third name, the same one it uses for any value other than 1 or 2.
            case 3:
            case 6:
            case 9:
            case 12:
                return 3;
            default:
                // 0 marks an out-of-range sign. qualityName tests only for 1 and 2, so if this 0
                // is passed on, it produces the same name as class 3 instead of an empty result.
                return 0;
        }
    }

    /**
     * Returns the display name for a segment number from nadiamshaIndex, in English or Devanagari
     * depending on language. Numbers outside 1..150, such as the 0 returned for an out-of-range
     * degree, give an empty string.
     */
    public final String nadiamshaName(int nadiamsha){

        // These seven names are held in locals because each is returned for two segment numbers.
        // Writing the text once keeps both numbers in step. They start as escaped non-English text
        // and are overwritten just below when the English branch is chosen.
        String kokila = "\u0915\u094b\u0915\u093f\u0932\u093e";
        String shiva = "\u0936\u093f\u0935\u093e";
        String prita = "\u092a\u094d\u0930\u0940\u0924\u093e";
        String sukhada = "\u0938\u0941\u0916\u0926\u093e";
        String durbhaga = "\u0926\u0941\u0930\u094d\u092d\u0917\u093e";
        String sama = "\u0938\u092e\u093e";
        String brahmi = "\u092c\u094d\u0930\u093e\u0939\u094d\u092e\u0940";

        // The overwrite must happen before the switch runs. Otherwise the shared cases, such as 3
        // and 111, would return the escaped text even in English mode.
        if(language.equalsIgnoreCase("English")){
            kokila = "Kokila";
            shiva = "Shiva";
            prita = "Prita";
            sukhada = "Sukhada";
            durbhaga = "Durbhaga";
            sama = "Sama";
            brahmi = "Brahmi";
            // Eight pairs of segment numbers share one name here: 3/111, 7/103, 33/130, 37/62,
            // 43/77, 59/112, 82/128 and 106/138. Each pair is written as two stacked case labels.
            // Removing one label from a pair leaves that number to fall to the empty-string
            // default.
            switch (nadiamsha) {
                case 1: return "Vasudha";
                case 2: return "Vaishnavi";
                case 3:
                // 3 and 111 both return the brahmi local, which by this point holds its English
                // value.
                case 111: return brahmi;
                case 4: return "Kalakuta";
                case 5: return "Sankari";
                case 6: return "Sudhakari";
                case 7:
                case 103: return sama;
                case 8: return "Soumya";
                case 9: return "Sura";
                case 10: return "Maaya";
                case 11: return "Manohara";
                case 12: return "Madhavi";
                case 13: return "Manjuswana";
                case 14: return "Ghora";
                case 15: return "Kumbhini";
                case 16: return "Kutila";
                case 17: return "Prabha";
                case 18: return "Para";
                case 19: return "Payaswani";
                case 20: return "Mala";
                case 21: return "Jagati";
                case 22: return "Jarjhara";
                case 23: return "Dhruva";
                case 24: return "Musala";
                case 25: return "Mudgara";
                case 26: return "Pasha";
                case 27: return "Champaka";
                case 28: return "Damaka";
                case 29: return "Mahi";
                case 30: return "Kalusha";
                case 31: return "Kamala";
                case 32: return "Kanta";
                case 33:
                // Unlike the other shared pairs, 33 and 130 share a literal written inline rather
                // than a local. In the non-English switch these two numbers have separate literals
                // of their own.
                case 130: return "Kala";
                case 34: return "Karikara";
                case 35: return "Kshama";
                case 36: return "Durdhara";
                case 37:
                case 62: return durbhaga;
                case 38: return "Vishwa";
                case 39: return "Vishirna";
                case 40: return "Vikata";
                case 41: return "Avila";
                case 42: return "Vibhrama";
                case 43:
                case 77: return sukhada;
                case 44: return "Snigdha";
                case 45: return "Sodara";
                case 46: return "Surasundari";
                case 47: return "Amrutaplavini";
                case 48: return "Kara";
                case 49: return "Kamadhruk";
                case 50: return "Karavirani";
                case 51: return "Gahvara";
                case 52: return "Kundini";
                case 53: return "Roudra";
                case 54: return "Vishakhya";
                case 55: return "Vishanashini";
                case 56: return "Nirmada";
                case 57: return "Shitala";
                case 58: return "Nimna";
                case 59:
                case 112: return prita;
                case 60: return "PriyaVardhini";
                case 61: return "Managhna";
                case 63: return "Chittra";
                case 64: return "Chitrini";
                case 65: return "Chirajivini";
                case 66: return "Bhupa";
                case 67: return "Gadhara";
                case 68: return "Nala";
                case 69: return "Nalini";
                case 70: return "Nirmala";
                case 71: return "Nadi";
                case 72: return "SudhAmrutanshu";
                case 73: return "Kulashankura";
                case 74: return "Trailokyamohankari";
                case 75: return "Mahamari";
                case 76: return "Sushitala";
                case 78: return "Suprabha";
                case 79: return "Shobha";
                case 80: return "Shobhana";
                case 81: return "Shivada";
                case 82:
                case 128: return shiva;
                case 83: return "Bala";
                case 84: return "Jwala";
                case 85: return "Gada";
                case 86: return "Gadha";
                case 87: return "Nutana";
                case 88: return "Sumanohara";
                case 89: return "Somavalli";
                case 90: return "Somalata";
                case 91: return "Mangala";
                case 92: return "Mudrika";
                case 93: return "Kshudha";
                case 94: return "Mokshapakvarga";
                case 95: return "Valaya";
                case 96: return "Navanita";
                case 97: return "Nishachari";
                case 98: return "Nivrutti";
                case 99: return "Nigada";
                case 100: return "Sara";
                case 101: return "Sangita";
                case 102: return "Samada";
                case 104: return "Vishwambhara";
                case 105: return "Kumari";
                case 106:
                case 138: return kokila;
                case 107: return "Kunjarakruti";
                case 108: return "Aindra";
                case 109: return "Swaha";
                case 110: return "Swara";
                case 113: return "Rakshajalaplava";
                case 114: return "Varuni";
                case 115: return "Madira";
                case 116: return "Maittri";
                case 117: return "Haarini";
                case 118: return "Harini";
                case 119: return "Maruta";
                case 120: return "Dhananjaya";
                case 121: return "Dhanakari";
                case 122: return "Dhanada";
                case 123: return "Kachchhapa";
                case 124: return "Ambuja";
                case 125: return "Manshani";
                case 126: return "Shulini";
                case 127: return "Roudri";
                case 129: return "Shivakari";
                case 131: return "Kunda";
                case 132: return "Mukunda";
                case 133: return "Bharata";
                case 134: return "Hasita";
                case 135: return "Kadali";
                case 136: return "Smara";
                case 137: return "Kandala";
                case 139: return "Papa";
                case 140: return "Kamini";
                case 141: return "KalashodkBhva";
                case 142: return "Viraprasu";
                case 143: return "Sangada";
                case 144: return "Shatayagna";
                case 145: return "Shatawari";
                case 146: return "Prahavi";
                case 147: return "Patalini";
                case 148: return "Naga";
                case 149: return "Pankaja";
                case 150: return "Parameshwari";
                // Reached for 0, which nadiamshaIndex returns for a negative or NaN degree, and
                // for any number above 150 or below 1.
                default: return "";
            }
        }else{
            // Uses the same segment numbers and the same shared-local pairs as the English switch,
            // except 33 and 130, which are split into two cases. The locals still hold their
            // escaped initial values in this branch.
            switch (nadiamsha) {
                case 1: return "\u0935\u0938\u0941\u0927\u093e";
                case 2: return "\u0935\u0948\u0936\u094d\u0923\u0935\u0940";
                case 3:
                // brahmi was not overwritten on this path, so 3 and 111 return its escaped initial
                // text.
                case 111: return brahmi;
                case 4: return "\u0915\u093e\u0932\u0915\u0942\u091f\u093e";
                case 5: return "\u0936\u093e\u0902\u0915\u0930\u0940";
                case 6: return "\u0938\u0941\u0927\u093e\u0915\u0930\u0940";
                case 7:
                case 103: return sama;
                case 8: return "\u0938\u094c\u092e\u094d\u092f\u093e";
                case 9: return "\u0938\u0941\u0930\u093e";
                case 10: return "\u092e\u093e\u092f\u093e";
                case 11: return "\u092e\u0928\u094b\u0939\u0930\u093e";
                case 12: return "\u092e\u093e\u0927\u094d\u0935\u0940";
                case 13: return "\u092e\u093d\u091c\u0941\u0938\u094d\u0935\u0928\u093e";
                case 14: return "\u0918\u094b\u0930\u093e";
                case 15: return "\u0915\u0941\u0902\u092d\u093f\u0928\u0940";
                case 16: return "\u0915\u0941\u091f\u093f\u0932\u093e";
                case 17: return "\u092a\u094d\u0930\u092d\u093e";
                case 18: return "\u092a\u0930\u093e";
                case 19: return "\u092a\u092f\u0938\u094d\u0935\u093f\u0928\u0940";
                case 20: return "\u092e\u093e\u0932\u093e";
                case 21: return "\u091c\u0917\u0924\u0940";
                case 22: return "\u091c\u0930\u094d\u091d\u0930\u093e";
                case 23: return "\u0927\u094d\u0930\u0941\u0935\u093e";
                case 24: return "\u092e\u0941\u0938\u0932\u093e";
                case 25: return "\u092e\u0941\u0926\u094d\u0917\u0930\u093e";
                case 26: return "\u092a\u093e\u0936\u093e";
                case 27: return "\u091a\u0902\u092a\u0915\u093e";
                case 28: return "\u0926\u093e\u092e\u0915\u093e";
                case 29: return "\u092e\u0939\u0940";
                case 30: return "\u0915\u0932\u0941\u0937\u093e";
                case 31: return "\u0915\u092e\u0932\u093e";
                case 32: return "\u0915\u093e\u0928\u094d\u0924\u093e";
                // Listed on its own here, while the English switch groups 33 with 130. Keep this
                // in mind when adding or changing names in either switch.
                case 33: return "\u0915\u093e\u0932\u093e";
                case 34: return "\u0915\u0930\u093f\u0915\u0930\u093e";
                case 35: return "\u0915\u094d\u0937\u092e\u093e";
                case 36: return "\u0926\u0941\u0930\u094d\u0927\u0930\u093e";
                case 37:
                case 62: return durbhaga;
                case 38: return "\u0935\u093f\u0936\u094d\u0935\u093e";
                case 39: return "\u0935\u093f\u0936\u0940\u0930\u094d\u0923\u093e";
                case 40: return "\u0935\u093f\u0915\u091f\u093e";
                case 41: return "\u0905\u0935\u093f\u0932\u093e";
                case 42: return "\u0935\u093f\u092d\u094d\u0930\u092e\u093e";
                case 43:
                case 77: return sukhada;
                case 44: return "\u0938\u094d\u0928\u093f\u0927\u093e";
                case 45: return "\u0938\u094b\u0926\u0930\u093e";
                case 46: return "\u0938\u0941\u0930\u0938\u0941\u0928\u094d\u0926\u0930\u0940";
                case 47: return "\u0905\u092e\u0943\u0924\u092a\u094d\u0932\u093e\u0935\u0928\u0940";
                case 48: return "\u0915\u093e\u0930\u093e";
                case 49: return "\u0915\u093e\u092e\u0927\u094d\u094d\u0930\u093e\u0941\u0915\u094d";
                case 50: return "\u0915\u0930\u0935\u0940\u0930\u0923\u0940";
                case 51: return "\u0917\u0939\u0943\u094d\u0935\u0930\u093e";
                case 52: return "\u0915\u0941\u0928\u094d\u0926\u093f\u0928\u0940";
                case 53: return "\u0930\u094c\u0926\u094d\u0930\u093e";
                case 54: return "\u0935\u093f\u0936\u093e\u0916\u094d\u092f\u093e";
                case 55: return "\u0935\u093f\u0937\u0928\u093e\u0936\u093f\u0928\u0940";
                case 56: return "\u0928\u093f\u0930\u094d\u092e\u0926\u093e";
                case 57: return "\u0936\u0940\u0924\u0932\u093e";
                case 58: return "\u0928\u093f\u092e\u094d\u0928\u093e";
                case 59:
                case 112: return prita;
                case 60: return "\u092a\u094d\u0930\u093f\u092f\u0935\u0930\u094d\u0927\u093f\u0928\u0940";
                case 61: return "\u092e\u093e\u0928\u0918\u094d\u0928\u093e";
                case 63: return "\u091a\u093f\u0924\u094d\u0930\u093e";
                case 64: return "\u091a\u093f\u0924\u094d\u0930\u093f\u0923\u0940";
                case 65: return "\u091a\u093f\u0930\u091c\u0940\u0935\u0928\u0940";
                case 66: return "\u092d\u0942\u092a\u093e";
                case 67: return "\u0917\u0926\u0939\u0930\u093e";
                case 68: return "\u0928\u0932\u093e";
                case 69: return "\u0928\u0932\u093f\u0928\u0940";
                case 70: return "\u0928\u093f\u0930\u094d\u092e\u0932\u093e";
                case 71: return "\u0928\u0926\u0940";
                case 72: return "\u0938\u0941\u0927\u093e\u092e\u0943\u0924\u093e\u0902\u0936";
                case 73: return "\u0915\u0932\u0941\u0937\u093e\u0902\u093d\u0915\u0941\u0930\u093e";
                case 74: return "\u0924\u094d\u0930\u0948\u0932\u094b\u0915\u094d\u092f\u092e\u094b\u0939\u0928\u0915\u093e\u0930\u0940";
                case 75: return "\u092e\u0939\u093e\u092e\u093e\u0930\u0940";
                case 76: return "\u0938\u0941\u0936\u0940\u0924\u0932\u093e";
                case 78: return "\u0938\u0941\u092a\u094d\u0930\u092d\u093e";
                case 79: return "\u0936\u094b\u092d\u093e";
                case 80: return "\u0936\u094b\u092d\u0928\u093e";
                case 81: return "\u0936\u093f\u0935\u0926\u093e";
                case 82:
                case 128: return shiva;
                case 83: return "\u092c\u0932\u093e";
                case 84: return "\u091c\u094d\u0935\u093e\u0932\u093e";
                case 85: return "\u0917\u0926\u093e";
                case 86: return "\u0917\u093e\u0927\u093e";
                case 87: return "\u0928\u0942\u0924\u0928\u093e";
                case 88: return "\u0938\u0941\u092e\u0928\u094b\u0939\u0930\u093e";
                case 89: return "\u0938\u094b\u092e\u0935\u0932\u094d\u0932\u0940";
                case 90: return "\u0938\u094b\u092e\u0932\u0924\u093e";
                case 91: return "\u092e\u0919\u094d\u0917\u0932\u093e";
                case 92: return "\u092e\u0941\u0926\u094d\u0930\u093f\u0915\u093e";
                case 93: return "\u0915\u094d\u0937\u0941\u0927\u093e";
                case 94: return "\u092e\u094b\u0915\u094d\u0937\u093e\u092a\u0935\u0930\u094d\u0917\u093e";
                case 95: return "\u0935\u0932\u092f\u093e";
                case 96: return "\u0928\u0935\u0928\u0940\u0924\u093e";
                case 97: return "\u0928\u093f\u0936\u093e\u091a\u0930\u0940";
                case 98: return "\u0928\u093f\u0935\u0943\u0924\u094d\u0924\u093f";
                case 99: return "\u0928\u093f\u0917\u0926\u093e";
                case 100: return "\u0938\u093e\u0930\u093e";
                case 101: return "\u0938\u0919\u0917\u0940\u0924\u093e";
                case 102: return "\u0938\u093e\u092e\u0926\u093e";
                case 104: return "\u0935\u093f\u0936\u094d\u0935\u092d\u0902\u0930\u093e";
                case 105: return "\u0915\u0941\u092e\u093e\u0930\u0940";
                case 106:
                case 138: return kokila;
                case 107: return "\u0915\u0941\u0928\u094d\u091c\u0930\u093e\u0915\u0943\u0924\u093f";
                case 108: return "\u0910\u0928\u094d\u0926\u094d\u0930\u093e";
                case 109: return "\u0938\u094d\u0935\u093e\u0939\u093e";
                case 110: return "\u0938\u094d\u0935\u0930\u093e";
                case 113: return "\u0930\u0915\u094d\u0937\u091c\u0932\u093e\u092a\u094d\u0932\u0935\u093e";
                case 114: return "\u0935\u093e\u0930\u0942\u0923\u0940";
                case 115: return "\u092e\u0926\u093f\u0930\u093e";
                case 116: return "\u092e\u0948\u0924\u094d\u0930\u0940";
                case 117: return "\u0939\u093e\u0930\u093f\u0923\u0940";
                case 118: return "\u0939\u0930\u093f\u0923\u0940";
                case 119: return "\u092e\u0930\u0942\u0924\u094d";
                case 120: return "\u0927\u0928\u0928\u094d\u091c\u092f\u093e";
                case 121: return "\u0927\u0928\u0915\u0930\u0940";
                case 122: return "\u0927\u0928\u0926\u093e";
                case 123: return "\u0915\u091a\u094d\u091b\u092a\u093e";
                case 124: return "\u0905\u092e\u094d\u092c\u0941\u091c\u093e";
                case 125: return "\u092e\u093e\u0902\u0936\u093e\u0928\u093f";
                case 126: return "\u0936\u0942\u0932\u093f\u0928\u0940";
                case 127: return "\u0930\u094c\u0926\u094d\u0930\u0940";
                case 129: return "\u0936\u093f\u0935\u0915\u0930\u0940";
                case 130: return "\u0915\u0932\u093e";
                case 131: return "\u0915\u0941\u0928\u094d\u0926\u093e";
                case 132: return "\u092e\u0941\u0915\u0941\u0928\u094d\u0926\u093e";
                case 133: return "\u092d\u0930\u0924\u093e";
                case 134: return "\u0939\u0938\u093f\u0924\u093e";
                case 135: return "\u0915\u0926\u0932\u0940";
                case 136: return "\u0938\u094d\u092e\u0930\u093e";
                case 137: return "\u0915\u0928\u094d\u0926\u0932\u093e";
                case 139: return "\u092a\u093e\u092a\u093e";
                case 140: return "\u0915\u093e\u092e\u093f\u0928\u0940";
                case 141: return "\u0915\u0932\u0936\u094b\u0926\u094d\u092d\u0935\u093e";
                case 142: return "\u0935\u0940\u0930\u092a\u094d\u0930\u0938\u0942";
                case 143: return "\u0938\u0919\u0917\u0926\u093e";
                case 144: return "\u0936\u0924\u092f\u091c\u094d\u091e\u093e";
                case 145: return "\u0936\u0924\u093e\u0935\u0930\u0940";
                case 146: return "\u092a\u094d\u0930\u0939\u0935\u0940";
                case 147: return "\u092a\u093e\u091f\u0932\u093f\u0928\u0940";
                case 148: return "\u0928\u093e\u0917\u093e";
                case 149: return "\u092a\u0902\u0915\u091c\u093e";
                case 150: return "\u092a\u0930\u092e\u0947\u0936\u094d\u0935\u0930\u0940";
                // As in the English switch, numbers outside 1..150, including nadiamshaIndex's 0,
                // give an empty string rather than an exception.
                default: return "";
            }
        }
    }

    /**
     * Only 1 and 2 are tested explicitly. Every other value, including cycleSlot's 3 and its 0 for
     * an out-of-range sign, returns the third name, so this method never returns an empty string.
     */
    public final String qualityName(int cycleNumber) {
        // Uses the same case-insensitive "English" test as nadiamshaName, so both methods switch
        // language together.
        if(language.equalsIgnoreCase("English")){
            // English branch. With cycleSlot as the source, 1 stands for signs 1, 4, 7 and 10, and
            // 2 for signs 2, 5, 8 and 11.
            if (cycleNumber == 1) return "Chara";
            else if (cycleNumber == 2) return "Sthira";
            else return "Ubhaya";
        }else{
            if (cycleNumber == 1) return "चर";
            else if (cycleNumber == 2) return "स्थिर";
            else return "उभय";
        }
    }
}
