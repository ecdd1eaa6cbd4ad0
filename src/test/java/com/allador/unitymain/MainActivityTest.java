/*
 * Robolectric tests for MainActivity covering the views present at launch, closing the splash from
 * a background thread, a clipboard round trip and emulator detection reported through callbacks.
 * Each test starts from a freshly launched activity.
 */
package com.allador.unitymain;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit creates a new test instance for each test method, so this initializer launches a
   * separate activity for every test.
   */
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

  @Test
  public void launch() {
    FrameLayout root = activity.findViewById(R.id.root);
    assertTrue(root.getChildAt(0) instanceof UnityPlayer);
    assertEquals(4, root.getChildCount());
    assertTrue(((AnimationDrawable) activity.findViewById(R.id.splash_image).getBackground()).isRunning());
    assertNotNull(activity.findViewById(R.id.border).getAnimation());
  }

  @Test
  public void closeSplash() throws Exception {
    Thread thread = new Thread(activity::CloseSplash);
    thread.start();
    thread.join();
    // CloseSplash runs off the main thread, so draining the main looper after the join runs any UI
    // work it posted before the assertions.
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals(1, content.getChildCount());
    assertTrue(content.getChildAt(0).isFocused());
    assertTrue(content.getChildAt(0) instanceof UnityPlayer);
  }

  @Test
  public void clipboard() {
    assertEquals("", activity.GetTextClipboard());
    activity.CopyTextToClipboard("hello");
    assertEquals("hello", activity.GetTextClipboard());
  }

  @Test
  public void isSimulator() {
    List<Boolean> results = new ArrayList<>();
    activity.IsSimulator(results::add);
    ShadowSystemProperties.override("ro.kernel.qemu", "1");
    activity.IsSimulator(results::add);
    activity.IsSimulator(null);
    activity.IsSimulator(r -> { results.add(r); if (r) throw new IllegalStateException(); });
    // The null callback and the throwing callback must not make IsSimulator fail; the last
    // callback records true before it throws.
    assertEquals(List.of(false, true, true), results);
  }
}
