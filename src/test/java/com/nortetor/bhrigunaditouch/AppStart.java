package com.nortetor.bhrigunaditouch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric at the manifest's launcher activity, follows the activities it
 * starts (Splash hands on to MainActivity after its delay) and writes a PNG of the screen reached
 * to target/start.png. Run by the README's start command; surefire skips it (no "Test" suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    android.content.Context context = RuntimeEnvironment.getApplication();
    // This is the manifest's launcher activity for the app's own package.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = null;
    // The loop stops once an activity starts nothing more, so `activity` ends as the screen
    // reached.
    while (intent != null) {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(type, intent).setup().get();
      System.out.println("started " + type.getSimpleName());
      // Advancing the main looper five seconds lets delayed posts, such as Splash's hand-off, run
      // and record the next start.
      ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
      intent = shadowOf(activity).getNextStartedActivity();
    }
    // No real window lays out the decor, so it is measured and laid out at a fixed 1080 x 1920.
    View decor = activity.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and the target folder must already exist.
    File out = new File("target/start.png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("screen of " + activity.getClass().getSimpleName() + " written to " + out);
  }

  /**
   * This runs the single test through JUnitCore outside the test runner.
   */
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(AppStart.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    // Robolectric leaves a thread running that would keep the JVM alive
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
