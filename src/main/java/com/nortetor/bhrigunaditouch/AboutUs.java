package com.nortetor.bhrigunaditouch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Screen that only shows the about-us layout with a toolbar; it has no state of its own.
 */
public class AboutUs extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_us);

    // The layout must contain a Toolbar with id toolbar, or the cast and the setSupportActionBar call get null.
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar (toolbar);
    getSupportActionBar ().show ();
    getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
  }
}
