package app.birth;

/**
 * The birth record that the form writes (MainActivity.buildChartData) and every result screen
 * reads; stored as JSON under the preference key "mWho".
 */
public class BirthData {
    /**
     * Compared with "english", case ignored; any other value gives the Hindi dignity names.
     */
    public String language;
    /** "M" or "F" */
    public String sex;
    public String name;
    /** "dd:MM:yyyy" */
    public String dob;
    /** "hh:mm:ssAM" */
    public String tob;
    public String place;
    /** "DDD:MM:SS" */
    public String longitude;
    /** "DDD:MM:SS" */
    public String latitude;
    /** "E" or "W" */
    public String longitudeDirection;
    /** "N" or "S" */
    public String latitudeDirection;
    /** "+HH H MM M" */
    public String gmt;
    /** "SHH:MM" */
    public String dst;
    public int ayanamsha;
    public String chartStyle;
    public int houseCusp;
    public boolean rahuKetuPosition;
}
