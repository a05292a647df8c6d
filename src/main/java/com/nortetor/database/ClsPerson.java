package com.nortetor.database;

import android.app.Application;

/**
 * The application class named in the manifest; MainMenuListener casts the application context to
 * it.
 */
public class ClsPerson extends Application {
}
