package com.nortetor.bhrigunaditouch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Screen that only shows the development-team layout with a toolbar.
 */
public class DevelopmentTeam extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_development_team);

    // Expects a Toolbar with id toolbar in the layout; a missing one fails at the setSupportActionBar call.
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar (toolbar);
    getSupportActionBar ().show ();
    getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
  }
}
