/*
 * Connects the drawer to the given toolbar's navigation button. The two string resources describe
 * the open and close actions, and all behaviour comes from ActionBarDrawerToggle.
 */
package navigation;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.nortetor.bhrigunaditouch.R;
import com.nortetor.bhrigunaditouch.nav.FragmentDrawer;

/**
 * The toolbar's drawer button of the result screen.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(FragmentDrawer drawer, FragmentActivity activity, DrawerLayout drawerLayout,
                        Toolbar toolbar, Toolbar titleBar) {
        // This toolbar form of the superclass constructor makes a tap on the navigation button
        // open or close the drawer.
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }
}
