/*
 * Robolectric tests of StartScreen, each run on a fresh screen built in launch(). They check the
 * launch screen, the permission chain that asks for the camera first and the microphone after a
 * grant, and the Intent that the start button sends to SearchScreen. Further tests cover back
 * closing the app, the banner chosen by settings item 3 and how the screen's frame matches Scheme
 * calls to its dispatchers. Permission answers are delivered by hand through
 * onRequestPermissionsResult, since Robolectric does not answer requests itself.
 */
package io.zaldatec.salman11221124.videocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
  private StartScreen screen;

  @Before
  public void launch() {
    screen = Robolectric.buildActivity(StartScreen.class).setup().get();
  }

  private PermissionsRequest lastRequest() {
    return shadowOf(screen).getLastRequestedPermission();
  }

  // Android's answer to the last permission request.
  private void answer(int result) {
    PermissionsRequest request = lastRequest();
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
  }

  @Test
  public void launchShowsTheScreenAsksForTheCameraAndLoadsTheBanner() {
    assertTrue(screen.Title_Label.getView().isShown());
    assertEquals("Live Video Call", screen.Title_Label.Text());
    assertTrue(screen.start_button.getView().isShown());
    assertEquals("Start", ((TextView) screen.start_button.getView()).getText().toString());
    assertArrayEquals(new String[] {Manifest.permission.CAMERA}, lastRequest().requestedPermissions);
    assertEquals(1, screen.StartApp_Banner1.loadAdCalls);
    assertFalse(screen.StartApp_Banner1.Visible());
    assertFalse(screen.Banner_Box.Visible());
  }

  @Test
  public void grantedCameraAsksForTheMicrophoneAndADenialShowsTheAlert() {
    answer(PackageManager.PERMISSION_GRANTED);
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, lastRequest().requestedPermissions);
    answer(PackageManager.PERMISSION_DENIED);
    assertEquals("Camera and microphone permissions are needed for video calls.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void startButtonOpensSearchScreenWithTheSettings() throws Exception {
    screen.start_button.getView().performClick();
    Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(StartScreen.class.getPackage().getName() + ".SearchScreen", next.getComponent().getClassName());
    JSONArray settings = new JSONArray(next.getStringExtra(Form.START_VALUE));
    // Settings are 14 "on" items followed by the banner placement id at index 14, the same layout
    // SearchScreenTest builds with settings().
    assertEquals(15, settings.length());
    for (int i = 0; i < 14; i++) {
      assertEquals("on", settings.get(i));
    }
    assertEquals("YOUR_BANNER_PLACEMENT_ID", settings.get(14));
  }

  @Test
  public void backClosesTheApp() {
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void bannersShowWhenTheirAdsArrive() throws Throwable {
    screen.StartApp_Banner1.OnReceiveAd();
    assertTrue(screen.StartApp_Banner1.Visible());
    // Settings item 3 "off": the BookEF banner in Banner_Box instead of StartApp's.
    ((YailList) screen.globalVarEnvironment.get(StartScreen.settingsVar)).set(2, "off");
    ((Procedure) screen.globalVarEnvironment.get(StartScreen.bannerAdLoadSym)).apply0();
    assertFalse(screen.StartApp_Banner1.Visible());
    assertSame(screen.Banner_Box, screen.BookEF1.bannerArrangement);
    screen.BookEF1.BannerAdLoaded();
    assertTrue(screen.Banner_Box.Visible());
  }

  @Test
  public void schemeCallsToTheDispatchersAndProcessExceptionMatchWhatTheyTake() {
    CallContext c = new CallContext();
    Object[] none = new Object[0];
    StartScreen$frame frame = (StartScreen$frame) screen.dispatchEvent.module;
    assertEquals(0, frame.match4(screen.dispatchEvent, screen.start_button, "start_button", "Click", none, c));
    // The empty String in fourth place is not an Object[], so the match fails at the fourth
    // position with the same code as in VideoScreen's frame.
    assertEquals(-786428, frame.match4(screen.dispatchEvent, screen.start_button, "start_button", "Click", "", c));
    // For the generic dispatcher the third argument is a flag that is not type-checked, so
    // Boolean.TRUE matches.
    assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.start_button, "Click", Boolean.TRUE, none, c));
    assertEquals(0, frame.match1(screen.processException, new IllegalStateException(), c));
  }
}
