/*
 * Feeds the navigation drawer's RecyclerView from a list of MenuEntry rows. Each holder inflates
 * one row layout, and binding writes the entry's title into it. The list is kept by reference, so
 * later changes show only after the adapter is notified.
 */
package menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.bhrigunaditouch.R;

import java.util.List;

import navigation.MenuEntry;

/**
 * The drawer's rows: one title each.
 */
public final class DrawerListAdapter extends RecyclerView.Adapter<DrawerListAdapter.RowHolder> {
    public final LayoutInflater inflater;
    public final List<MenuEntry> items;

    public DrawerListAdapter(Context context, List<MenuEntry> items) {
        this.inflater = LayoutInflater.from(context);
        // Kept by reference rather than copied.
        this.items = items;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View row) {
            super(row);
            // Looked up once per holder, so binding never searches the row again.
            title = row.findViewById(R.id.title);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With false, the inflater does not attach the row, because RecyclerView adds it itself.
        // The parent still supplies the layout parameters.
        return new RowHolder(inflater.inflate(R.layout.nav_drawer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
