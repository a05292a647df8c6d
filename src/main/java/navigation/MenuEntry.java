package navigation;

/**
 * One row of the result screen's drawer: the type picks the screen ResultActivity shows.
 */
public class MenuEntry {
    public final int type;
    /**
     * The text DrawerListAdapter shows in the row.
     */
    public final String title;

    public MenuEntry(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
