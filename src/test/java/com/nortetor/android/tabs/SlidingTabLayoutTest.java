/*
 * Builds a three-page ViewPager and attaches a SlidingTabLayout with evenly spread tabs and a red
 * colour for every position. It checks the tab titles, that a click selects the page, and that the
 * underline is drawn only under the selected tab. Native graphics mode makes Robolectric draw real
 * pixels, so the bitmap can be read back.
 */
package com.nortetor.android.tabs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidingTabLayoutTest {

  @Test
  public void tappingATitleSelectsItsPageAndUnderlinesIt() {
    Context context = RuntimeEnvironment.getApplication();
    ViewPager pager = new ViewPager(context);
    // The adapter only supplies a count, an identity test and titles. The asserts below show that
    // the strip gets one TextView per page, titled by getPageTitle.
    pager.setAdapter(new PagerAdapter() {
      @Override public int getCount() { return 3; }
      @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
      @Override public CharSequence getPageTitle(int position) { return "Page " + position; }
    });
    SlidingTabLayout tabs = new SlidingTabLayout(context);
    tabs.setDistributeEvenly(true);
    // Every position is red, so a red pixel on the bottom row can only come from the underline.
    tabs.setCustomTabColorizer(position -> Color.RED);
    tabs.setViewPager(pager);

    ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
    assertEquals(3, strip.getChildCount());
    assertEquals("Page 2", ((TextView) strip.getChildAt(2)).getText().toString());
    // Clicking the third tab's view must set the pager's current item to 2.
    strip.getChildAt(2).performClick();
    assertEquals(2, pager.getCurrentItem());

    // three even tabs of 100 px: only the third is underlined
    tabs.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
    tabs.layout(0, 0, 300, 60);
    Bitmap bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888);
    tabs.draw(new Canvas(bitmap));
    assertEquals(Color.RED, bitmap.getPixel(250, 59));
    assertNotEquals(Color.RED, bitmap.getPixel(150, 59));
  }
}
