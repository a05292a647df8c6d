/*
 * Feeds a list of Celebrity records to an Android list view, one row per entry showing the display
 * name, birth date, birth time and profession tag. getView inflates the celeb_list_item layout
 * only when the list offers no recycled row. It stores the row's four TextViews in a ViewHolder
 * tag, and when a row is reused it reads them back from the tag instead of searching the layout
 * again.
 */
package app.celebrity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetor.bhrigunaditouch.R;
import com.nortetor.bhrigunaditouch.ResearchDataActivity;

import java.util.ArrayList;
import java.util.List;

public final class CelebListAdapter extends BaseAdapter {

    public List<Celebrity> celebrities;
    /**
     * Static, so each new adapter replaces the inflater that all adapters share.
     */
    public static LayoutInflater inflater;

    public CelebListAdapter(ResearchDataActivity researchDataActivity, ArrayList celebrities) {
        this.celebrities = celebrities;
        inflater = (LayoutInflater) researchDataActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return celebrities.size();
    }

    @Override
    public final Object getItem(int position) {
        return celebrities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View currentView, ViewGroup parent) {

        ViewHolder viewHolder;

        // position must lie between 0 and getCount() - 1, or get throws.
        Celebrity celebrity = celebrities.get(position);
        if (currentView == null) {
            viewHolder = new ViewHolder();

            currentView = inflater.inflate(R.layout.celeb_list_item, null);

            viewHolder.nameView = currentView.findViewById(R.id.tv_name);
            viewHolder.dobView = currentView.findViewById(R.id.tv_dob);
            viewHolder.tobView = currentView.findViewById(R.id.tv_tob);
            viewHolder.occupationView = currentView.findViewById(R.id.tv_occupation);

            currentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) currentView.getTag();
        }

        viewHolder.nameView.setText(celebrity.getDisplayName());
        viewHolder.dobView.setText(celebrity.dob);
        viewHolder.tobView.setText(celebrity.tob);
        viewHolder.occupationView.setText(celebrity.professionTag);

        return currentView;
    }

    public final class ViewHolder {

        public TextView nameView,dobView,tobView,occupationView;
    }
}
