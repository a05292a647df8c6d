/*
 * A navigation drawer fragment whose header shows a saved birth profile and whose list shows menu
 * entries. onCreate loads both, and onCreateView inflates the layout, fills the header and wires
 * the RecyclerView. A tap reaches ClickHandler through DrawerTouchListener, whose GestureDetector
 * uses ItemGestureListener. ClickHandler has the ResultActivity show the tapped position and
 * closes the drawer, except for entries of type 2. The activity, drawerLayout and drawerView
 * fields must be set before such a tap, since ClickHandler reads them.
 */
package com.nortetor.bhrigunaditouch.nav;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.bhrigunaditouch.R;
import com.nortetor.bhrigunaditouch.ResultActivity;

import java.util.List;

import ads.ListHolder;
import menu.DrawerListAdapter;
import navigation.DrawerToggle;
import navigation.MenuEntry;
import app.birth.BirthData;
import app.birth.BirthDataStore;

public class FragmentDrawer extends Fragment {

	public interface DrawerItem
	{
		
	}
	
	private static class ClickHandler implements ItemClickListener
	{
		private final FragmentDrawer drawer;
	    public void onItemLongClick(View child, int position) { }
	    public void onItemClick(View view, int position) 
	    {
	    	// The position indexes items directly, so adapter positions must line up with this
	    	// list; type 2 entries ignore taps.
	    	if(drawer.items.get(position).type != 2)
	    	{
	    		((ResultActivity)drawer.activity).showFragment(position);
	    		drawer.drawerLayout.closeDrawer(drawer.drawerView);
	    	}
	    }
		ClickHandler(FragmentDrawer drawer) { this.drawer = drawer; }
	}
	public interface ItemClickListener
	{
		void onItemLongClick(View child, int position);
		void onItemClick(View view, int position);
	}
	
	public static final class DrawerTouchListener implements RecyclerView.OnItemTouchListener
	{
		public GestureDetector gestureDetector;
		public ItemClickListener itemListener;
	    @Override
	    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) { }
	    @Override
	    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
	    @Override
	    public boolean onInterceptTouchEvent(RecyclerView rv, final MotionEvent e)
		{
	    	View view = rv.findChildViewUnder(e.getX(), e.getY());
	    	// The detector sees only events that land on a child, and it returns true on the up
	    	// event of a single tap, which is when the click fires.
	    	if (view != null && itemListener != null && gestureDetector.onTouchEvent(e)) {
	            int position = rv.getChildAdapterPosition(view);
	            itemListener.onItemClick(view, position);
	        }
	        // Returning false leaves every event with the RecyclerView, so scrolling keeps working
	        // while taps are observed.
	        return false;
	    }
	    public DrawerTouchListener(FragmentActivity activity, RecyclerView recyclerView, ItemClickListener clickListener)
	    {
            this.itemListener = clickListener;
            this.gestureDetector = new GestureDetector(activity, new ItemGestureListener(recyclerView, clickListener));
	    }
	}
	
	public List<MenuEntry> items;
	public FragmentDrawer.DrawerItem activity;
	public DrawerLayout drawerLayout;
	public View drawerView;
    public RecyclerView recyclerView;
	public DrawerListAdapter adapter;
	public DrawerToggle drawerToggle;
	public BirthData profile;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		profile = BirthDataStore.load(getActivity());
		items = new ListHolder(getActivity()).items;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		
		TextView nameView = (TextView)view.findViewById(R.id.name);
		TextView dobView = (TextView)view.findViewById(R.id.dob_tob);
		TextView placeView = (TextView)view.findViewById(R.id.place);
		TextView placeAttrView = (TextView)view.findViewById(R.id.place_attr); 
		// With no saved profile the header views keep their inflated text.
		if(profile != null)
		{
			nameView.setText(profile.name);
			dobView.setText(profile.dob+" | "+profile.tob);
			placeView.setText(profile.place);
			// Output format: "lat lon | gmt dst".
			placeAttrView.setText(profile.latitude+" "+profile.longitude+" | "+profile.gmt+" "+profile.dst);
		}
		
		recyclerView = (RecyclerView) view.findViewById(R.id.drawerList);
        DrawerListAdapter listAdapter = new DrawerListAdapter(getActivity(), items);
        recyclerView.setAdapter(listAdapter);
        // A vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Long presses also reach ClickHandler through ItemGestureListener, but its
        // onItemLongClick does nothing.
        recyclerView.addOnItemTouchListener(new DrawerTouchListener(getActivity(), recyclerView, new ClickHandler(this)));
		return view;
	}
	
}
