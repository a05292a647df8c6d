package com.nortetor.bhrigunaditouch.nav;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets taps reach the touch listener and reports long presses on list rows.
 */
public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FragmentDrawer.ItemClickListener listener;
    public final RecyclerView recyclerView;
    
    @Override
    public final boolean onSingleTapUp(MotionEvent e)
    {
        // Returning true makes GestureDetector.onTouchEvent return true for a completed tap, which
        // is what triggers the item click.
        return true;
    }
    
    @Override
    public final void onLongPress(MotionEvent e) {
    	 View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
         if (view != null && listener != null) 
         {
             RecyclerView.ViewHolder holder = RecyclerView.J(view);
             int position = -1;
             // Position stays -1 when the holder is missing or detached.
             if (holder != null && holder.r != null)
             {
                 position = holder.r.G(holder);
             }
             listener.onItemLongClick(view, position);
         }
    }
    
    public ItemGestureListener(RecyclerView resyclerView, FragmentDrawer.ItemClickListener listener)
    {
        this.recyclerView = resyclerView;
        this.listener = listener;
    }
}
