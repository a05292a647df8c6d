/*
 * Loads every saved birth record from the "jatak" table, sorted by name, and shows them in a
 * vertical RecyclerView. onCreate opens a readable database through BirthDataStore's helper, turns
 * each cursor row into a Jatak, joining each coordinate with its direction, then closes the cursor
 * and the store before handing the list and the store to JatakAdapter. The options menu adds a
 * search view whose listener returns false for both callbacks, leaving the SearchView's default
 * handling in place.
 */
package com.nortetor.bhrigunaditouch;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aspects.JatakAdapter;
import app.database.BirthDataStore;
import app.jatak.Jatak;

import java.util.ArrayList;

public class JatakList extends AppCompatActivity {

  public RecyclerView recyclerView;

  public BirthDataStore jatakDb;
  public ArrayList jataks;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jatak_list);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().show();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    jatakDb = new BirthDataStore(this);
    // The helper is stored on BirthDataStore and its readable database assigned to the store's
    // database field, which the query below relies on.
    jatakDb.database = (jatakDb.astroHelper = new BirthDataStore.AstroRemediesHelper(this)).getReadableDatabase();

    ArrayList jatakList = new ArrayList<>();
    String[] columns = {"_id", "name", "sex", "date", "time", "place", "longitude", "longi_dir", "latitude", "lati_dir",
        "gmt", "dst"};
    // Null selection and grouping return all rows, ordered by name ascending.
    Cursor cursor = jatakDb.database.query("jatak", columns, null, null, null, null, "name ASC");
    if (cursor != null) {
      while (cursor.moveToNext()) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a listed column is absent from
        // the result.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String sex = cursor.getString(cursor.getColumnIndexOrThrow("sex"));
        String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
        String time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
        String place = cursor.getString(cursor.getColumnIndexOrThrow("place"));
        String longitude = cursor.getString(cursor.getColumnIndexOrThrow("longitude"));
        String longitudeDir = cursor.getString(cursor.getColumnIndexOrThrow("longi_dir"));
        String latitude = cursor.getString(cursor.getColumnIndexOrThrow("latitude"));
        String latitudeDir = cursor.getString(cursor.getColumnIndexOrThrow("lati_dir"));
        String gmt = cursor.getString(cursor.getColumnIndexOrThrow("gmt"));
        String dst = cursor.getString(cursor.getColumnIndexOrThrow("dst"));
        // Each coordinate is joined with its direction by a space, so longitude "77.2" with
        // direction "E" becomes "77.2 E".
        jatakList.add(new Jatak(id, name, sex, date, time, place, longitude + " " + longitudeDir,
            latitude + " " + latitudeDir, gmt, dst));
      }
      cursor.close();
    }
    // All rows are already copied into jatakList, so the displayed data does not depend on the
    // cursor or the open database.
    jatakDb.close();

    jataks = jatakList;

    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    JatakAdapter adapter = new JatakAdapter(this, jatakDb, jataks);
    recyclerView.setAdapter(adapter);

    // Vertical and not reversed, so the alphabetically first name is at the top.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.jatak_list, menu);

    // Requires the action_search item in the jatak_list menu to have a SearchView as its action
    // view, or the cast or the listener call fails.
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });

    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.action_settings) {
      // The settings item is consumed here with no further action.
      return true;
    }

    // Other items, including the up button, fall through to the superclass.
    return super.onOptionsItemSelected(item);
  }
}
