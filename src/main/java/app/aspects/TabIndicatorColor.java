package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class TabIndicatorColor implements SlidingTabLayout.TabColorProvider {

   // Instance Field
   public final HostFragment host;

   // Initialization
   public TabIndicatorColor(HostFragment host) {
      this.host = host;
   }

   // Override Member
   @Override
   public final int getIndicatorColor(int position) {
      return host.B().getColor(R.color.colorTabIndicator);
   }

}
