package com.nortetor.android.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The app's tab strip over a ViewPager: one title per page, read from the adapter's page titles.
 * Tapping a title selects its page; the selected title is underlined in the colour that the
 * TabColorProvider gives for its position.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Gives the underline colour of the selected tab. */
    public interface TabColorProvider {
        /**
         * Called on every redraw with the selected tab's position, so it should be cheap.
         */
        int getIndicatorColor(int position);
    }

    /**
     * The one child of this scroll view. It holds the tabs in page order, so child i is page i.
     */
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private TabColorProvider colorizer;
    private boolean distributeEvenly;
    private int selected;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the tabs share the whole width when they are distributed evenly
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Gives every tab the same share of the width, instead of the width of its title. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorProvider colorizer) {
        this.colorizer = colorizer;
        invalidate();
    }

    /** Builds one tab per page of the pager's adapter, which must be set before. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Calling this again rebuilds the tabs instead of appending to the old ones.
        strip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // distributeEvenly is read only here, so setDistributeEvenly must come before
            // setViewPager to take effect. Width 0 with weight 1 gives every tab an equal share.
            strip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already showing, since the listener only hears later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        // Null when the position has no tab, e.g. before any tabs are built; then only the index
        // is kept.
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Brings the selected tab into view, centred where the strip is wider than the screen
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // Redraws the underline under the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the tabs so the underline lies over them.
        super.dispatchDraw(canvas);
        View tab = strip.getChildAt(selected);
        // Without a colour provider no underline is drawn.
        if (tab != null && colorizer != null) {
            indicatorPaint.setColor(colorizer.getIndicatorColor(selected));
            // 3 dp, e.g. 6 px at density 2, along the bottom edge of the strip.
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), strip.getHeight() - height, tab.getRight(),
                    strip.getHeight(), indicatorPaint);
        }
    }
}
