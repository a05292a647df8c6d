/*
 * Gesture callbacks for the drawer list: a single tap is reported as handled so
 * DrawerTouchListener can fire a click, and a long press is mapped to the child under it and
 * passed on.
 */
package com.nortetor.bhrigunaditouch.nav;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FragmentDrawer.ItemClickListener listener;
    public final RecyclerView recyclerView;
    
    @Override
    public final boolean onSingleTapUp(MotionEvent e)
    {
        // Returning true makes GestureDetector.onTouchEvent return true for the tap's up event.
        return true;
    }
    
    @Override
    public final void onLongPress(MotionEvent e) {
    	 View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
         if (view != null && listener != null) 
         {
             // Position is -1 when the holder is missing or detached.
             int position = recyclerView.getChildAdapterPosition(view);
             listener.onItemLongClick(view, position);
         }
    }
    
    public ItemGestureListener(RecyclerView recyclerView, FragmentDrawer.ItemClickListener listener)
    {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }
}
