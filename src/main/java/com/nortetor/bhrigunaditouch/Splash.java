package com.nortetor.bhrigunaditouch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen that shows a layout briefly and then hands over to the main screen.
 */
public class Splash extends AppCompatActivity 
{
	private Handler mhandler;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		final Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
		// open the main screen after three seconds
		  mhandler= new Handler();
		   Runnable openMain = new Runnable() {
		        public void run() {
		        	Splash.this.startActivity(intent);
		        	// Finishing removes the splash from the back stack, so Back from the main
		        	// screen does not return here.
		        	Splash.this.finish();
		        }
		    };
		    mhandler.postDelayed(openMain, 3000);	
	}

	// Back during the delay leaves the app: the main screen is not opened after all.
	@Override
	protected void onDestroy()
	{
		mhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	


}
