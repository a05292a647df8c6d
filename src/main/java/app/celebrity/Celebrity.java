/*
 * Holds one person's birth record as the celebrities table stores it: an integer id and every
 * other field a public String. CelebRepository fills instances through the full constructor when
 * reading celeb.csv, and field by field through the empty constructor when reading the database.
 * CelebListAdapter displays getDisplayName, dob, tob and professionTag. Being Serializable, a
 * whole instance can be put into an Intent or Bundle.
 */
package app.celebrity;

import java.io.Serializable;

public final class Celebrity implements Serializable {

    public int id;
    public String firstName;
    /**
     * Empty rather than null by default, but either constructor path can still set them to null,
     * for example from a NULL database column.
     */
    public String middleName = "";
    public String lastName = "";
    public String dob;
    public String tob;
    public String gender;
    public String anka;
    public String longitude;
    public String longitudeDenoter;
    public String latitude;
    public String latitudeDenoter;
    public String timezone;
    public String dst;
    public String city;
    public String state;
    public String country;
    public String bdLookupMode;
    public String professionTag;
    public String countryTag;

    public Celebrity() {
    }

    /**
     * Parameters follow the CSV column order as CelebRepository passes them, except that the
     * coordinates arrive already split into value and denoter; occupationTag is stored in
     * professionTag.
     */
    public Celebrity(int id,
                     String firstName,
                     String middleName,
                     String lastName,
                     String dob,
                     String tob,
                     String gender,
                     String anka,
                     String longitude,
                     String longitudeDenoter,
                     String latitude,
                     String latitudeDenoter,
                     String timezone,
                     String dst,
                     String city,
                     String state,
                     String country, String bdLookupMode, String occupationTag, String countryTag) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dob = dob;
        this.tob = tob;
        this.gender = gender;
        this.anka = anka;
        this.longitude = longitude;
        this.longitudeDenoter = longitudeDenoter;
        this.latitude = latitude;
        this.latitudeDenoter = latitudeDenoter;
        this.timezone = timezone;
        this.dst = dst;
        this.city = city;
        this.state = state;
        this.country = country;
        this.bdLookupMode = bdLookupMode;
        this.professionTag = occupationTag;
        this.countryTag = countryTag;
    }

    /**
     * Skips null parts, an empty middle name and the literal text "null" from the CSV; for "Ada",
     * null and "Lovelace" it gives "Ada Lovelace", and trimming removes any trailing space.
     */
    public final String getDisplayName() {
        // An empty firstName still adds a space; for "", "" and "Lovelace" the text " Lovelace" is
        // built, and trim reduces it to "Lovelace".
        return (((firstName != null && !firstName.equalsIgnoreCase("null")) ? firstName + " " : "") + ((middleName != null && !middleName.isEmpty() && !middleName.equalsIgnoreCase("null")) ? middleName + " " : "") + ((lastName != null && !lastName.equalsIgnoreCase("null")) ? lastName : "")).trim();
    }
}
