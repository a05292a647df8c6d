/*
 * Shows a toolbar with a fixed title above a tabbed pager whose pages come from ChartTabsAdapter.
 */
package com.nortetor.bhrigunaditouch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.aspects.ChartTabsAdapter;

public class ResustMainActivity extends AppCompatActivity {

	public TabLayout tabLayout;
	public ViewPager viewPager;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resust_main);

		Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().show();

		TextView titleText= (TextView) findViewById(R.id.text_view_toolbar_title);
		// The toolbar's own title is hidden, so this text view carries the visible title.
		titleText.setText("Astro Remedies Pro");

		tabLayout=(TabLayout) findViewById(R.id.tab);
		viewPager=(ViewPager) findViewById(R.id.viewPager);
		ChartTabsAdapter adapter=new ChartTabsAdapter(getSupportFragmentManager());


		viewPager.setAdapter(adapter);
		// Linking the TabLayout to the pager creates the tabs from the adapter's pages and keeps
		// tab selection and swiping in step.
		tabLayout.setupWithViewPager(viewPager);

	}
}
