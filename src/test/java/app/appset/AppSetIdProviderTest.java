/*
 * Asks AppSetIdProvider for an App Set ID under Robolectric, with no Play services present. It
 * expects an app-scoped, 36-character ID that is the same across two separate providers.
 */
package app.appset;

import android.os.Looper;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdProviderTest {

  private AppSetIdInfo readId() {
    Task<AppSetIdInfo> task = new AppSetIdProvider(RuntimeEnvironment.getApplication()).getAppSetIdInfo();
    // Draining the main looper lets the task complete before isSuccessful is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(task.isSuccessful());
    return task.getResult();
  }

  @Test
  public void withoutPlayServicesTheLocalStoreGivesOneAppScopedId() {
    AppSetIdInfo first = readId();
    assertEquals(AppSetIdInfo.SCOPE_APP, first.getScope());
    assertEquals(36, first.getId().length());
    assertEquals(first.getId(), readId().getId());
  }
}
