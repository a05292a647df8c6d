package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the bundled ekundali database, copying it from the assets when it is missing.
 */
public final class BundledDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Must match the asset file name, since the copy opens the asset by this same name.
     */
    private static final String DATABASE_NAME = "ekundaliDb";
    private static final int DATABASE_VERSION = 1;
    public final Context context;
    public SQLiteDatabase database;

    public BundledDatabaseHelper(Context context_) {
        super(context_, DATABASE_NAME, null, DATABASE_VERSION);
        context = context_;
    }

    /**
     * Left empty because the schema arrives with the copied asset rather than being built here.
     */
    @Override
    public void onCreate(SQLiteDatabase db_) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db_, int oldVersion_, int newVersion_) {
    }

    @Override
    public synchronized void close() {
        // Only the field set by callers is checked; if it was never assigned, super.close() is
        // skipped too.
        if (database != null) {
            database.close();
            super.close();
        }
    }

    /**
     * Creates a empty database on the system and rewrites it with our own database.
     */
    public void ensureDatabaseCopied() {
        String myPath = context.getDatabasePath(DATABASE_NAME).getPath();
        SQLiteDatabase checkDB = null;

        try {
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            // Database doesn't exist yet.
            Log.d(null, "database doesnot exixtes");
        }

        if (checkDB != null) {
            checkDB.close();
        }

        // The read-only open above is only a probe for whether the file exists; any failure, not
        // just a missing file, leads to a fresh copy.
        boolean dbExist = checkDB != null;

        if (!dbExist) {
            // By calling this method an empty database will be created into the default system path
            // of the application, so we are able to update this database.
            this.getReadableDatabase().close();

            try {
                InputStream myInput = context.getAssets().open(DATABASE_NAME);

                // Path to the just created empty db
                String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();

                // Open the empty db as the output stream
                OutputStream myOutput = new FileOutputStream(outFileName);

                // Transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, and zero bytes read also stops the loop.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                // Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (IOException e) {
                // Any copy failure is rethrown as an Error, so callers catching Exception will not
                // see it.
                throw new Error("Error copying database");
            }
        }
    }

}
