package navigation;

import com.nortetor.bhrigunaditouch.nav.FragmentDrawer;

/**
 * Posted once the drawer is laid out: shows the toggle in the drawer's state.
 */
public final class DrawerStateSync implements Runnable {
    public final FragmentDrawer drawer;

    public DrawerStateSync(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        // drawerToggle must exist before this runs. syncState shows the indicator as open or
        // closed.
        drawer.drawerToggle.syncState();
    }
}
