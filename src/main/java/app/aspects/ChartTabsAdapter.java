package app.aspects;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.e0_2;

public final class ChartTabsAdapter extends e0_2 {

    public ChartTabsAdapter(a0_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        return 3;
    }

    @Override
    public String d(int position) {
        return position == 0 ? "planets_in_directions" : position == 1 ? "jeevanaditable" : "laganandplanetaryposition";
    }
}
