/*
 * Keeps a local SQLite copy of celebrity birth records and reads it back as Celebrity objects. The
 * nested helper opens celeb.db at version 1. On first open, onCreate makes the celebrities table
 * and fills it from the bundled celeb.csv asset, converting decimal coordinates into value and
 * denoter columns through CoordinateUtils; onUpgrade drops the table and reseeds it the same way.
 * getCelebrities reads every row ordered by first name, then closes the helper. The static context
 * set by the constructor must be in place whenever the helper first creates the database.
 */
package app.celebrity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.nortetor.bhrigunaditouch.ResearchDataActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ads.wrapper.CoordinateUtils;

public final class CelebRepository {
    /**
     * These names are shared by the create statement, the inserts and the cursor reads, so a
     * rename must match in all three; a database already created keeps its old columns, because
     * onCreate runs only once.
     */
    private static final String TABLE_NAME = "celebrities";
    private static final String KEY_ID = "_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_MIDDLE_NAME = "middle_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_DOB = "dob";
    private static final String KEY_TOB = "tob";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_ANKA = "anka";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LONGITUDE_DENOTER = "longitude_denoter";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LATITUDE_DENOTER = "latitude_denoter";
    private static final String KEY_TIMEZONE = "timezone";
    private static final String KEY_DST = "dst";
    private static final String KEY_CITY = "city";
    private static final String KEY_STATE = "state";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_BD_LOOKUP_MODE = "bd_loopup_mode";
    private static final String KEY_PROFESSION_TAG = "profession_tag";
    private static final String KEY_COUNTRY_TAG = "country_tag";

    public CelebDatabaseHelper helper;
    /**
     * Static and overwritten by every constructor call; the helper's onCreate reads it to open the
     * asset, so it uses the context of the newest repository.
     */
    public static Context context;


    public CelebRepository(ResearchDataActivity researchDataActivity) {
        context = researchDataActivity;
        // Creating the helper does not open the database; that first happens in
        // getReadableDatabase.
        helper = new CelebDatabaseHelper(researchDataActivity);
    }

    public static final class CelebDatabaseHelper extends SQLiteOpenHelper {

        public CelebDatabaseHelper(Context context) {
            // A null factory selects the default cursor factory. At version 1, onCreate runs once
            // per fresh database, and onUpgrade runs only if this number rises.
            super(context, "celeb.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase sqLiteDatabase) {

            // Every column except _id is TEXT, so coordinates, time zone and DST are stored as
            // strings.
            String CELEB_TABLE_CREATE =
                    "CREATE TABLE celebrities (" +
                            KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                            KEY_FIRST_NAME + " TEXT," +
                            KEY_MIDDLE_NAME + " TEXT," +
                            KEY_LAST_NAME + " TEXT," +
                            KEY_DOB + " TEXT," +
                            KEY_TOB + " TEXT," +
                            KEY_GENDER + " TEXT," +
                            KEY_ANKA + " TEXT," +
                            KEY_LONGITUDE + " TEXT," +
                            KEY_LONGITUDE_DENOTER + " TEXT," +
                            KEY_LATITUDE + " TEXT," +
                            KEY_LATITUDE_DENOTER + " TEXT," +
                            KEY_TIMEZONE + " TEXT," +
                            KEY_DST + " TEXT," +
                            KEY_CITY + " TEXT," +
                            KEY_STATE + " TEXT," +
                            KEY_COUNTRY + " TEXT," +
                            KEY_BD_LOOKUP_MODE + " TEXT," +
                            KEY_PROFESSION_TAG + " TEXT," +
                            KEY_COUNTRY_TAG + " TEXT" +
                            " )";

            Log.d("CelebDatabase", "Celeb Database is initialising...");
            sqLiteDatabase.execSQL(CELEB_TABLE_CREATE);
            Log.d("CelebDatabase", "Celeb Database table created");

            // seed rows come from the bundled CSV asset
            List<Celebrity> list = new ArrayList<>();
            // Declared outside the try so the finally block can close it even when reading stops
            // partway.
            InputStream stream = null;
            try {
                // Each line must have at least 18 comma-separated fields; fields 8 and 9 are
                // decimal longitude then latitude, each split by formatCoordinate into a value and
                // a denoter.
                // celeb.csv holds a few public birth records as Astro-Databank (astro.com) lists
                // them: Einstein (birth record), M. K. Gandhi, Indira Gandhi, Obama (birth
                // certificate). Times are local (LMT before standard time), the timezone is in
                // hours west of Greenwich (the sign toGMT flips: India is -5.5), DST in hours;
                // unknown anka and lookup mode are "null".
                stream = context.getAssets().open("celeb.csv");
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                while ((line = reader.readLine()) != null) {
                    // String.split drops trailing empty fields, so a line's last fields must be
                    // non-empty to count toward the 18. Bad numbers in fields 0, 8 or 9 throw
                    // NumberFormatException, which the catch below does not handle.
                    String[] fields = line.split(",");
                    String[] longitude = CoordinateUtils.formatCoordinate(Double.parseDouble(fields[8]), true);
                    String[] latitude = CoordinateUtils.formatCoordinate(Double.parseDouble(fields[9]), false);
                    // Fields map by position: 0 is the id; 1 to 3 are the first, middle and last
                    // names; 4 is dob, 5 tob, 6 gender and 7 anka. After the coordinates come 10
                    // timezone, 11 dst, 12 city, 13 state, 14 country, 15 lookup mode, 16
                    // profession tag and 17 country tag; any further fields are ignored.
                    list.add(new Celebrity(Integer.parseInt(fields[0]), fields[1], fields[2], fields[3], fields[4],
                            fields[5], fields[6], fields[7], longitude[0], longitude[1], latitude[0], latitude[1],
                            fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16],
                            fields[17]));
                }
            } catch (IOException e) {
                // An IOException, for example from a missing asset, is only logged; the table
                // still exists and receives the rows parsed before the error.
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Rows are inserted only after the whole file is read, each with the CSV id as _id. If
            // an id repeats, insert returns -1 for that row and the loop carries on with the rest.
            for(Celebrity celebrity : list) {
                ContentValues cValues = new ContentValues();

                cValues.put(KEY_ID, celebrity.id);
                cValues.put(KEY_FIRST_NAME, celebrity.firstName);
                cValues.put(KEY_MIDDLE_NAME, celebrity.middleName);
                cValues.put(KEY_LAST_NAME, celebrity.lastName);
                cValues.put(KEY_DOB, celebrity.dob);
                cValues.put(KEY_TOB, celebrity.tob);
                cValues.put(KEY_GENDER, celebrity.gender);
                cValues.put(KEY_ANKA, celebrity.anka);
                cValues.put(KEY_LONGITUDE, celebrity.longitude);
                cValues.put(KEY_LONGITUDE_DENOTER, celebrity.longitudeDenoter);
                cValues.put(KEY_LATITUDE, celebrity.latitude);
                cValues.put(KEY_LATITUDE_DENOTER, celebrity.latitudeDenoter);
                cValues.put(KEY_TIMEZONE, celebrity.timezone);
                cValues.put(KEY_DST, celebrity.dst);
                cValues.put(KEY_CITY, celebrity.city);
                cValues.put(KEY_STATE, celebrity.state);
                cValues.put(KEY_COUNTRY, celebrity.country);
                cValues.put(KEY_BD_LOOKUP_MODE, celebrity.bdLookupMode);
                cValues.put(KEY_COUNTRY_TAG, celebrity.countryTag);
                cValues.put(KEY_PROFESSION_TAG, celebrity.professionTag);

                // insert row
                sqLiteDatabase.insert(TABLE_NAME, null, cValues);

            }

            Log.d("CelebDatabase", "Celeb Database Inserted");

        }

        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Drops the table with all its rows; onCreate then recreates it and reseeds it from
            // the asset.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }

    public final ArrayList getCelebrities() {

        // SQLite's default BINARY collation sorts NULL first names first and uppercase names
        // before lowercase ones.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + KEY_FIRST_NAME;
        ArrayList<Celebrity> list = new ArrayList<Celebrity>();

        // On a fresh install, the first call runs onCreate here and reads the asset before the
        // query runs.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // For an empty table, moveToFirst returns false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Celebrity celebrity = new Celebrity();
                // Columns are looked up by name on every row; a name missing from the table gives
                // -1, and the getter then throws.
                celebrity.id = cursor.getInt(cursor.getColumnIndex(KEY_ID));
                celebrity.firstName = cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME));
                celebrity.middleName = cursor.getString(cursor.getColumnIndex(KEY_MIDDLE_NAME));
                celebrity.lastName = cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME));
                celebrity.dob = cursor.getString(cursor.getColumnIndex(KEY_DOB));
                celebrity.tob = cursor.getString(cursor.getColumnIndex(KEY_TOB));
                celebrity.gender = cursor.getString(cursor.getColumnIndex(KEY_GENDER));
                celebrity.anka = cursor.getString(cursor.getColumnIndex(KEY_ANKA));
                celebrity.longitude = cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE));
                celebrity.longitudeDenoter = cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE_DENOTER));
                celebrity.latitude = cursor.getString(cursor.getColumnIndex(KEY_LATITUDE));
                celebrity.latitudeDenoter = cursor.getString(cursor.getColumnIndex(KEY_LATITUDE_DENOTER));
                celebrity.timezone = cursor.getString(cursor.getColumnIndex(KEY_TIMEZONE));
                celebrity.dst = cursor.getString(cursor.getColumnIndex(KEY_DST));
                celebrity.city = cursor.getString(cursor.getColumnIndex(KEY_CITY));
                celebrity.state = cursor.getString(cursor.getColumnIndex(KEY_STATE));
                celebrity.country = cursor.getString(cursor.getColumnIndex(KEY_COUNTRY));
                celebrity.bdLookupMode = cursor.getString(cursor.getColumnIndex(KEY_BD_LOOKUP_MODE));
                celebrity.professionTag = cursor.getString(cursor.getColumnIndex(KEY_PROFESSION_TAG));
                celebrity.countryTag = cursor.getString(cursor.getColumnIndex(KEY_COUNTRY_TAG));

                list.add(celebrity);
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (helper != null) {
            // Closing the helper closes its database, so each call reopens it.
            helper.close();
        }

        // A raw ArrayList holding only Celebrity objects, the form CelebListAdapter's constructor
        // takes.
        return list;
    }

}
