package model;

/**
 * The birth form's fields as typed, before MainActivity.buildChartData turns them into a
 * BirthData.
 */
public class InputData {
    public String name;
    public String sex;
    /** "d:M:yyyy" as typed */
    public String dob;
    /** "h:m:s" as typed, 24 hours */
    public String tob;
    public String place;
    /** "DDD:MM:SS D" as the place picker writes it */
    public String longitude;
    /**
     * "DDD:MM:SS N" or "S", as RawValidator checks.
     */
    public String latitude;
    /** "+HH H MM M" */
    public String gmt;
    /**
     * "+HH:MM", as RawValidator checks.
     */
    public String dst;
}
