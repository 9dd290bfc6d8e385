/*
 * Robolectric tests for the VideoScreen activity, driving it through its start value and through
 * its components' views. Before each test, a loopback HTTP server starts that records every
 * requested path and answers with a short body, and its URL goes into the start value as the video
 * source. The start helper builds that value from fourteen on/off Settings items, a banner
 * placement id and the URL. It then polls the main looper until two requests were served and the
 * player reached START twice, so no later event leaks into the next test. Tests then click buttons
 * or fire callbacks and check images, volumes, visibility, stub counters and alerts.
 */
package io.zaldatec.salman11221124.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
  /**
   * Synchronized because the server's handler thread appends while the test thread reads the size
   * in await.
   */
  private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;
  private String url;
  private int runs;

  @Before
  public void serve() throws Exception {
    // Port 0 lets the system pick a free port and backlog 0 takes the system default, so parallel
    // runs do not clash.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      paths.add(exchange.getRequestURI().getPath());
      byte[] body = "video".getBytes();
      // The declared length must match the body written next, here 5 bytes, so the client sees a
      // complete response.
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // Built from the bound port, which is only known after create; the tests expect the path
    // /v.mp4 in paths.
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
  }

  @After
  public void stop() {
    server.stop(0);
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so callbacks
    // posted to it from other threads get to run.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checked once more so a timeout fails the test instead of returning quietly.
    assertTrue(done.getAsBoolean());
  }

  private static VideoScreen launch(String startValue) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoScreen.class)
        .putExtra(Form.START_VALUE, startValue);
    // setup() takes the activity through create, start and resume, so Form.onCreate has already
    // dispatched Initialize when this returns.
    return Robolectric.buildActivity(VideoScreen.class, intent).setup().get();
  }

  private static ShadowVideoView video(VideoScreen s) {
    return shadowOf((VideoView) s.Video_Player1.getView());
  }

  /**
   * Starts the screen with Settings items `off` set to "off" and waits until both GotTexts have
   * run (two requests served, the player started twice), so no event outlives the test.
   */
  private VideoScreen start(int... off) throws InterruptedException {
    // For start(3) the value is [["on","on","off", eleven more "on","PLACEMENT"],"<url>"]: a
    // 15-item settings list, then the URL.
    StringBuilder json = new StringBuilder("[[");
    for (int i = 1; i <= 14; i++) {
      final int item = i;
      json.append(Arrays.stream(off).anyMatch(o -> o == item) ? "\"off\"," : "\"on\",");
    }
    // Taken before launch because one test may call start several times against the same server,
    // so paths keeps growing.
    int before = paths.size();
    VideoScreen s = launch(json.append("\"PLACEMENT\"],\"").append(url).append("\"]").toString());
    ShadowVideoView video = video(s);
    // Both the previous and the current state at START means the player was started a second time.
    await(() -> paths.size() == before + 2 && video.getPrevVideoState() == ShadowVideoView.START
        && video.getCurrentVideoState() == ShadowVideoView.START);
    return s;
  }

  private static void click(AndroidViewComponent button) {
    assertTrue(button.getView().performClick());
  }

  private static SimpleSymbol sym(String name) {
    return SimpleSymbol.valueOf(name);
  }

  /**
   * Counts its calls in runs, which is 0 at the start of each test because JUnit makes a new
   * instance per test.
   */
  private final Procedure counter = new Procedure("counter") {
    @Override
    public Object applyN(Object[] args) {
      return ++runs;
    }
  };

  @Test
  public void initializeWiresPlayerWebCameraAndBannerId() throws Exception {
    VideoScreen s = start();
    assertEquals(url, s.Video_Player1.Source());
    assertEquals(url, s.Web1.Url());
    // Web1's GET, then Web2's GET of the same URL from Web1's GotText; each GotText started the player.
    assertEquals(Arrays.asList("/v.mp4", "/v.mp4"), paths);
    assertEquals(url, s.Web2.Url());
    assertSame(s.video_cam.getView(), s.CameraViewer1.preview.getParent());
    assertTrue(s.CameraViewer1.started);
    assertEquals("PLACEMENT", s.BookEF1.BannerPlacementId());
  }

  @Test
  public void bannerIsLoadedUnlessItem1Or3Or9IsOffAndShownWhenAnAdArrives() throws Exception {
    // Any one of items 1, 3 or 9 off keeps the banner hidden and unloaded.
    for (int off : new int[] {1, 3, 9}) {
      VideoScreen s = start(off);
      assertFalse(s.StartApp_Banner1.Visible());
      assertEquals(0, s.StartApp_Banner1.loadAdCalls);
    }
    // Items off other than 1, 3 or 9 still let the banner load once; it stays hidden until
    // OnReceiveAd.
    VideoScreen s = start(2, 7, 8);
    assertEquals(1, s.StartApp_Banner1.loadAdCalls);
    assertFalse(s.StartApp_Banner1.Visible());
    s.StartApp_Banner1.OnReceiveAd();
    assertTrue(s.StartApp_Banner1.Visible());
  }

  @Test
  public void micButtonTogglesItsImage() throws Exception {
    VideoScreen s = start();
    assertEquals("unmute.png", s.mic_btn.Image());
    click(s.mic_btn);
    assertEquals("mute.png", s.mic_btn.Image());
    click(s.mic_btn);
    assertEquals("unmute.png", s.mic_btn.Image());
  }

  @Test
  public void speakerButtonMutesAndRestoresThePlayer() throws Exception {
    VideoScreen s = start();
    assertEquals("speaker.png", s.spk_btn.Image());
    assertEquals(50, s.Video_Player1.Volume());
    click(s.spk_btn);
    assertEquals("silent.png", s.spk_btn.Image());
    assertEquals(0, s.Video_Player1.Volume());
    click(s.spk_btn);
    assertEquals("speaker.png", s.spk_btn.Image());
    assertEquals(50, s.Video_Player1.Volume());
  }

  @Test
  public void cameraChangeRestartsThePreviewWithCamera0Then1Then0() throws Exception {
    VideoScreen s = start();
    ViewGroup cam = (ViewGroup) s.video_cam.getView();
    // Each click is expected to stop the preview, set the next id and create a fresh view, leaving
    // one child in video_cam.
    for (int id : new int[] {0, 1, 0}) {
      View old = s.CameraViewer1.preview;
      int stops = s.CameraViewer1.stopCalls;
      click(s.camera_change_btn);
      assertEquals(stops + 1, s.CameraViewer1.stopCalls);
      assertEquals(id, s.CameraViewer1.CameraID());
      assertNotSame(old, s.CameraViewer1.preview);
      assertEquals(1, cam.getChildCount());
      assertSame(s.CameraViewer1.preview, cam.getChildAt(0));
      assertTrue(s.CameraViewer1.started);
    }
    // Four creates: one from the start plus one per click, 1 + 3.
    assertEquals(4, s.CameraViewer1.createCalls);
  }

  @Test
  public void videoButtonHidesAndShowsTheCamera() throws Exception {
    VideoScreen s = start();
    assertEquals("sur_unvisible.png", s.video_on_off.Image());
    click(s.video_on_off);
    assertEquals("sur_visible.png", s.video_on_off.Image());
    assertFalse(s.video_cam.Visible());
    click(s.video_on_off);
    assertEquals("sur_unvisible.png", s.video_on_off.Image());
    assertTrue(s.video_cam.Visible());
  }

  @Test
  public void callEndBackAndCompletionCloseTheScreenAndStopThePlayer() throws Exception {
    VideoScreen byButton = start();
    click(byButton.call_end);
    VideoScreen byBack = start();
    byBack.onBackPressed();
    VideoScreen byEnd = start();
    // Calls the completion listener the screen set on the player, as if playback ended, passing
    // null for the media player.
    video(byEnd).getOnCompletionListener().onCompletion(null);
    for (VideoScreen s : new VideoScreen[] {byButton, byBack, byEnd}) {
      assertTrue(s.isFinishing());
      assertEquals(ShadowVideoView.STOP, video(s).getCurrentVideoState());
    }
  }

  @Test
  public void startValueOfTheWrongShapeShowsTheErrorAlert() {
    // An outer list holding only the settings list, with no URL after it.
    VideoScreen s = launch("[[\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\",\"on\","
        + "\"on\",\"on\",\"PLACEMENT\"]]");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertTrue(shadowOf(alert).getMessage().toString().contains("Select list item"));
    assertFalse(s.isFinishing());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling runs what the button's click posted to the main looper before the screen is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(s.isFinishing());
  }

  @Test
  public void aHandlerRunsOnlyForTheComponentItsNameIsBoundTo() throws Exception {
    VideoScreen s = start();
    // Ghost is bound to another button: a mic_btn click is ignored and Ghost stays registered.
    EventDispatcher.registerEventForDelegation(s, "Ghost", "Click");
    // Keys follow makeFullEventName: component name + "$" + event name.
    s.formEnvironment.put(sym("Ghost$Click"), counter);
    // Binds Ghost to spk_btn, so only a spk_btn click should reach Ghost$Click.
    s.formEnvironment.put(sym("Ghost"), s.spk_btn);
    click(s.mic_btn);
    assertEquals(0, runs);
    click(s.spk_btn);
    assertEquals(1, runs);
    // Phantom is not bound at all: the first click unregisters it, so binding it later is too late.
    EventDispatcher.registerEventForDelegation(s, "Phantom", "Click");
    s.formEnvironment.put(sym("Phantom$Click"), counter);
    click(s.mic_btn);
    s.formEnvironment.put(sym("Phantom"), s.mic_btn);
    click(s.mic_btn);
    assertEquals(1, runs);
  }

  @Test
  public void aHandlerThatThrowsIsReportedByTheAlert() throws Exception {
    VideoScreen s = start();
    // Puts a throwing handler under the mic_btn Click key.
    s.formEnvironment.put(sym("mic_btn$Click"), new Procedure("boom") {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("boom");
      }
    });
    click(s.mic_btn);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    // The image is unchanged because the throwing handler ran in place of the toggle.
    assertEquals("unmute.png", s.mic_btn.Image());
  }
}
