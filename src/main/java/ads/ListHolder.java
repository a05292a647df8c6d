package ads;

import android.content.Context;

import com.nortetor.bhrigunaditouch.R;

import java.util.ArrayList;
import java.util.List;

import navigation.MenuEntry;

/**
 * The drawer's entries, in ResultActivity.showFragment's positions: 0 closes the result screen,
 * 1 is a heading and 2 the planetary positions (type 2, not selectable in the drawer), then one
 * entry for each screen type 4 to 9.
 */
public final class ListHolder {
    /**
     * A MenuEntry's place in this list is its drawer position, so inserting or reordering entries
     * changes which screen each later position opens.
     */
    public final List<MenuEntry> items = new ArrayList<>();

    public ListHolder(Context context) {
        items.add(new MenuEntry(0, context.getString(R.string.title_home)));
        // This heading and the planetary positions entry both carry type 2; only their list
        // position tells them apart.
        items.add(new MenuEntry(2, context.getString(R.string.app_name)));
        items.add(new MenuEntry(2, context.getString(R.string.title_planetary_positions)));
        items.add(new MenuEntry(4, context.getString(R.string.title_bhrigu_plt_prediction)));
        items.add(new MenuEntry(5, context.getString(R.string.title_bhav_kundali)));
        items.add(new MenuEntry(6, context.getString(R.string.title_degree_distence)));
        items.add(new MenuEntry(7, context.getString(R.string.title_planet_friendship)));
        items.add(new MenuEntry(8, context.getString(R.string.title_bhrigu_naisargika_dasha)));
        items.add(new MenuEntry(9, context.getString(R.string.title_vimshottary_dasha)));
    }
}
