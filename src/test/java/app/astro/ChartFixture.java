package app.astro;

import app.birth.BirthData;
import app.geo.h0_2;
import app.geo.p_2;
import app.util.MathUtil;

/** Test helper: a Horoscope computed from a BirthData as ResultActivity.showFragment does it. */
public final class ChartFixture {

    /** a birth record; latitude "DDD:MM:SSN", longitude "DDD:MM:SSE", mean node, Placidus */
    public static BirthData birth(String dob, String tob, String latitude, String longitude, String gmt, int ayanamsha) {
        BirthData data = new BirthData();
        data.language = "english";
        data.sex = "M";
        data.name = "Test";
        data.place = "Test";
        data.dob = dob;
        data.tob = tob;
        data.latitude = latitude.substring(0, 9);
        data.latitudeDirection = latitude.substring(9);
        data.longitude = longitude.substring(0, 9);
        data.longitudeDirection = longitude.substring(9);
        data.gmt = gmt;
        data.dst = "+00:00";
        data.ayanamsha = ayanamsha;
        data.chartStyle = "north indian";
        data.houseCusp = 7;
        return data;
    }

    /** ResultActivity's computation, its ephemeris calls in its order */
    public static Horoscope compute(BirthData data) {
        Horoscope horoscope = new Horoscope();
        horoscope.houseSystem = data.houseCusp;
        horoscope.ayanamsa = data.ayanamsha;
        horoscope.chartOption = data.rahuKetuPosition;
        horoscope.dob = data.dob;
        Horoscope.validate(data.tob);
        Horoscope.validate(Horoscope.convertDate(data.dob, data));
        double[] cusps = new double[13];
        double[] ascmc = new double[10];
        h0_2 ephemeris = new h0_2();
        String tob = data.tob;
        double gmtHours = Double.parseDouble(data.gmt.substring(1, 3)) + Double.parseDouble(data.gmt.substring(6, 8)) / 60.0;
        double gmtOffset = data.gmt.startsWith("+") ? -gmtHours : gmtHours;
        int hour = tob.endsWith("PM") ? Integer.parseInt(tob.substring(0, 2).equals("12") ? "00" : tob.substring(0, 2)) + 12
                : Integer.parseInt(tob.substring(0, 2));
        double dstOffset = Double.parseDouble(data.dst.substring(1, 3)) + Double.parseDouble(data.dst.substring(4, 6)) / 60.0;
        double localHour = hour + gmtOffset;
        double julianDay = p_2.g(MathUtil.parseYear(data.dob), MathUtil.parseMonth(data.dob), MathUtil.parseDay(data.dob),
                Integer.parseInt(tob.substring(6, 8)) / 3600.0 + (Integer.parseInt(tob.substring(3, 5)) / 60.0
                        + (data.dst.charAt(0) == '+' ? localHour + dstOffset : localHour - dstOffset)), true);
        double julianDayEt = p_2.b(julianDay) + julianDay;
        ephemeris.w(Horoscope.toSiderealMode(horoscope.ayanamsa));
        horoscope.ayanamsaValue = ephemeris.s(julianDay);
        StringBuffer error = new StringBuffer();
        double[] position = new double[6];
        for (int planet = 0; planet <= 20; planet++) {
            ephemeris.p(julianDayEt, planet, 65794, position, error);
            horoscope.longitudes[planet] = position[0];
            horoscope.latitudes[planet] = position[1];
            horoscope.distances[planet] = position[2];
            horoscope.speeds[planet] = position[3];
        }
        double latitude = MathUtil.parseDms(data.latitude) * (data.latitudeDirection.equalsIgnoreCase("S") ? -1 : 1);
        double longitude = MathUtil.parseDms(data.longitude) * (data.longitudeDirection.equalsIgnoreCase("W") ? -1 : 1);
        ephemeris.t(julianDay, latitude, longitude, 1, Horoscope.toHouseSystem(horoscope.houseSystem).charAt(0), cusps, ascmc);
        for (int house = 1; house <= 12; house++)
            horoscope.houseCusps[house] = horoscope.ayanamsa == 4 ? cusps[house]
                    : MathUtil.normalizeAngle(cusps[house] - horoscope.ayanamsaValue);
        ephemeris.r();
        horoscope.birthData = data;
        return horoscope;
    }
}
