/*
 * Supplies SlidingTabLayout with one indicator color, the colorTabIndicator resource read through
 * the host fragment, for every tab position.
 */
package app.aspects;

import com.nortetor.android.tabs.SlidingTabLayout;
import com.nortetor.bhrigunaditouch.R;

public final class FriendshipTabColorizer implements SlidingTabLayout.TabColorProvider {

   // Instance Field
   public final PlanetFriendshipFragment host;

   // Initialization
   public FriendshipTabColorizer(PlanetFriendshipFragment host) {
      this.host = host;
   }

   // Override Member
   @Override
   public final int getIndicatorColor(int position) {
      return host.getResources().getColor(R.color.colorTabIndicator);
   }

}
