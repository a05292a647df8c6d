/*
 * Deletes a birth record on long press. It removes the record from the adapter's list, deletes its
 * row from the jatak table by id through a freshly opened writable database, closes the store, and
 * tells the adapter which row went away.
 */
package app.aspects;

import android.view.View;
import android.widget.Toast;

import app.database.BirthDataStore;
import app.jatak.Jatak;

final public class JatakDeleteListener implements View.OnLongClickListener {
    final public Jatak jatak;
    final public JatakAdapter adapter;

    public JatakDeleteListener(JatakAdapter adapter, Jatak jatak) {
        this.adapter = adapter;
        this.jatak = jatak;
    }

    @Override
    public boolean onLongClick(View v) {
        // The index is looked up at press time because earlier deletions may have shifted the
        // record away from the position where it was bound.
        int position = adapter.items.indexOf(jatak);
        adapter.items.remove(position);
        BirthDataStore database = adapter.database;
        long id = jatak.id;
        database.database = (database.astroHelper = new BirthDataStore.AstroRemediesHelper(
                database.context)).getWritableDatabase();
        String[] args = { String.valueOf(id) };
        database.database.delete("jatak", "_id LIKE ?", args);
        database.close();
        adapter.notifyItemRemoved(position);
        Toast.makeText(this.adapter.context, "Deleted", Toast.LENGTH_SHORT).show();
        return true;
    }
}
