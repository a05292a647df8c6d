package com.nortetor.bhrigunaditouch;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import e.j_2;

/**
 * Screen that only shows the about-us layout with a toolbar; it has no state of its own.
 */
public class AboutUs extends j_2 {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_us);

    // The layout must contain a Toolbar with id toolbar, or the cast and the F call get null.
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    F (toolbar);
    E ().n ();
    E ().m (true);
  }
}
