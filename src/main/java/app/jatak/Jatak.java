/*
 * Holds the fields of one saved chart as strings plus a numeric id. All fields are final and set
 * once in the constructor.
 */
package app.jatak;

/**
 * One saved chart, a row of the jatak table.
 */
public class Jatak {
    public final long id;
    public final String name;
    public final String sex;
    public final String dob;
    public final String tob;
    public final String place;
    /** "DDD:MM:SS D" */
    public final String longitude;
    public final String latitude;
    public final String gmt;
    public final String dst;

    /**
     * Stores each argument exactly as given, without parsing or checking it, so a malformed date,
     * time or coordinate string is kept unchanged.
     */
    public Jatak(long id, String name, String sex, String dob, String tob, String place,
                 String longitude, String latitude, String gmt, String dst) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.dob = dob;
        this.tob = tob;
        this.place = place;
        this.longitude = longitude;
        this.latitude = latitude;
        this.gmt = gmt;
        this.dst = dst;
    }
}
