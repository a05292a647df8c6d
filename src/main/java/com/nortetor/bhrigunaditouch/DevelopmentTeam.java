package com.nortetor.bhrigunaditouch;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import e.j_2;

/**
 * Screen that only shows the development-team layout with a toolbar.
 */
public class DevelopmentTeam extends j_2 {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_development_team);

    // Expects a Toolbar with id toolbar in the layout; a missing one fails at the F call.
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    F (toolbar);
    E ().n ();
    E ().m (true);
  }
}
