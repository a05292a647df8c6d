package display;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen size class: 1 small, 2 normal, 3 large, 4 xlarge (0 when undefined).
 */
public final class ScreenSizeHelper {
    public static int getScreenSize(Context context) {
        // The mask keeps only the size bits of screenLayout and drops its other flags.
        return context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
