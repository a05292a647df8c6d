/*
 * Keeps people's birth details, one row per name, in the "jatak" table of the SQLite database
 * "astroremediesDb". The nested helper defines that table's schema, and the store writes rows
 * through its public database field. Nothing in this class assigns database or astroHelper, so
 * callers must set database before either write method runs. close only releases the helper when
 * astroHelper has been set.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BirthDataStore {
    public final Context context;
    public AstroRemediesHelper astroHelper;
    /**
     * Target of both write methods; an unset value makes them fail with a NullPointerException.
     */
    public SQLiteDatabase database;

    public BirthDataStore(Context context_) {
        context = context_;
    }

    public void close() {
        if (astroHelper != null) {
            astroHelper.close();
        }
    }

    public void insertBirthRecord(String name, String sex, String dateValue,
                                  String timeValue, String placeName, String longitude,
                                  String longitudeDirection, String latitude,
                                  String latitudeDirection, String gmtDirection, String dstDirection) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("sex", sex);
        values.put("date", dateValue);
        values.put("time", timeValue);
        values.put("place", placeName);
        values.put("longitude", longitude);
        values.put("longi_dir", longitudeDirection);
        values.put("latitude", latitude);
        values.put("lati_dir", latitudeDirection);
        values.put("gmt", gmtDirection);
        values.put("dst", dstDirection);
        // Because name is UNIQUE NOT NULL, inserting an existing name fails, and
        // SQLiteDatabase.insert then returns -1. That result is discarded here, so a duplicate
        // save leaves the old row unchanged with no sign to the caller.
        database.insert("jatak", null, values);
    }

    public void replaceBirthRecord(String name, String sex, String dateValue,
                                   String timeValue, String placeName, String longitude,
                                   String longitudeDirection, String latitude,
                                   String latitudeDirection, String gmtDirection, String dstDirection) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("sex", sex);
        values.put("date", dateValue);
        values.put("time", timeValue);
        values.put("place", placeName);
        values.put("longitude", longitude);
        values.put("longi_dir", longitudeDirection);
        values.put("latitude", latitude);
        values.put("lati_dir", latitudeDirection);
        values.put("gmt", gmtDirection);
        values.put("dst", dstDirection);
        // With CONFLICT_REPLACE, an existing row with the same name is deleted and the new row is
        // inserted. The replacement gets a fresh AUTOINCREMENT _id rather than keeping the old
        // one. "name" is only the null-column hack used when values is empty.
        database.insertWithOnConflict("jatak", "name", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static final class AstroRemediesHelper extends SQLiteOpenHelper {
        public AstroRemediesHelper(Context context_) {
            super(context_, "astroremediesDb", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db_) {
            db_.execSQL("CREATE TABLE jatak (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT NOT NULL UNIQUE," +
                    "sex TEXT,date TEXT,time TEXT,place TEXT,longitude TEXT,longi_dir TEXT," +
                    "latitude TEXT,lati_dir TEXT,gmt TEXT,dst TEXT )");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db_, int oldVersion_, int newVersion_) {
            // Any version change drops the table, so every saved birth record is lost before the
            // empty schema is recreated.
            db_.execSQL("DROP TABLE IF EXISTS jatak");
            db_.execSQL("CREATE TABLE jatak (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT NOT NULL UNIQUE," +
                    "sex TEXT,date TEXT,time TEXT,place TEXT,longitude TEXT,longi_dir TEXT," +
                    "latitude TEXT,lati_dir TEXT,gmt TEXT,dst TEXT )");
        }
    }
}
