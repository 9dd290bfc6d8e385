/*
 * Robolectric tests that run SearchScreen against a local TableService serving a Videos table with
 * two records. Before each test, serve() writes the table and video files into a temporary folder,
 * starts the service and points the spreadsheet.endpoint property at it; after each test, the
 * service is stopped and the property cleared. Each test launches the screen with an Intent
 * carrying a settings JSON array, waits until the table answer has arrived, and then checks the
 * screen's global variables, the ad components' call counters, Clock1 and the Intent opened for
 * VideoScreen. Clock1's ticks are driven by advancing the main looper's clock instead of real
 * time.
 */
package io.zaldatec.salman11221124.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;
import tableservice.TableService;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
  private static final String SEARCHING = "Searching for a partner...";
  @Rule public TemporaryFolder tables = new TemporaryFolder();
  private TableService service;
  private List<String> urls;

  // The table service on a loopback port: table Videos (two records) and the videos they list.
  @Before
  public void serve() throws Exception {
    // The base URL below uses the port the started service reports, and urls holds the two video
    // addresses the table's Url column lists.
    service = new TableService(0, tables.getRoot());
    service.start();
    String base = "http://127.0.0.1:" + service.port();
    System.setProperty("spreadsheet.endpoint", base);
    urls = Arrays.asList(base + "/v1.mp4", base + "/v2.mp4");
    StringBuilder records = new StringBuilder();
    for (int i = 1; i <= 2; i++) {
      Files.write(new File(tables.getRoot(), "v" + i + ".mp4").toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
      // Builds one JSON record per video with a comma only before the second, giving
      // {"records":[rec1,rec2]}, whose fields carry a Name and the matching entry of urls.
      records.append(i == 1 ? "" : ",").append("{\"id\":\"rec").append(i).append("\",\"createdTime\":\"2024-01-0")
          .append(i).append("T00:00:00.000Z\",\"fields\":{\"Name\":\"Video ").append(i).append("\",\"Url\":\"")
          .append(urls.get(i - 1)).append("\"}}");
    }
    // The table is the file Videos.json; the first test deletes it later to get the unknown-table
    // answer.
    Files.writeString(new File(tables.getRoot(), "Videos.json").toPath(), "{\"records\":[" + records + "]}");
  }

  @After
  public void stop() {
    service.stop();
    System.clearProperty("spreadsheet.endpoint");
  }

  /**
   * Polls up to 500 times, sleeping 10 ms and draining the main looper each time so posted
   * callbacks run, giving the background answer about five seconds; the final assert fails the
   * test if the condition still does not hold.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  // StartScreen's Settings with the given items "off", as JSON.
  private static String settings(int... off) {
    JSONArray s = new JSONArray();
    for (int i = 1; i <= 14; i++) {
      final int item = i;
      s.put(Arrays.stream(off).anyMatch(o -> o == item) ? "off" : "on");
    }
    return s.put("PLACEMENT").toString();
  }

  // Starts SearchScreen from the Intent StartScreen leaves and waits for the table's answer.
  private static SearchScreen launch(String settings) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchScreen.class)
        .putExtra(Form.START_VALUE, settings);
    SearchScreen s = Robolectric.buildActivity(SearchScreen.class, intent).setup().get();
    // A successful answer starts Clock1, while a failed one changes the status text, so either
    // ends the wait.
    await(() -> s.Clock1.TimerEnabled() || !SEARCHING.equals(s.Status_Label.Text()));
    return s;
  }

  private static Object global(SearchScreen s, Symbol name) {
    return s.globalVarEnvironment.get(name);
  }

  // Lets Clock1 tick and returns the Intent of the screen it opened.
  private static Intent tick(Activity s) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Five seconds of looper time is enough for Clock1 to fire (the timer test shows nothing
    // started at 4.9 s); if no activity was started, the returned request is null and .intent
    // throws.
    return shadowOf(s).getNextStartedActivityForResult().intent;
  }

  @Test
  public void initializeReadsTheUrlColumnAndAFailedAnswerStopsTheSearch() throws Exception {
    SearchScreen s = launch(settings());
    assertEquals(urls, global(s, SearchScreen.videosVar));
    assertTrue(s.Clock1.TimerEnabled());
    assertEquals(SEARCHING, s.Status_Label.Text());
    assertEquals("PLACEMENT", s.BookEF1.BannerPlacementId());
    assertEquals(1, s.StartApp_Banner1.loadAdCalls);
    // An unknown table (404), then no service at all (no answer).
    assertTrue(new File(tables.getRoot(), "Videos.json").delete());
    // The first pass reaches the service with no Videos.json, and the service is stopped at the
    // end of that pass, so the second pass gets no answer at all; both must leave the timer off
    // and the videos list empty.
    for (int i = 0; i < 2; i++) {
      s = launch(settings());
      assertEquals("No partner could be reached. Please try again later.", s.Status_Label.Text());
      assertFalse(s.Clock1.TimerEnabled());
      assertEquals(0, ((List<?>) global(s, SearchScreen.videosVar)).size());
      service.stop();
    }
  }

  @Test
  public void timerOpensVideoScreenWithSettingsAndAVideoOfTheTable() throws Exception {
    SearchScreen s = launch(settings());
    // Advancing 4900 ms opens nothing, and tick then advances five more seconds, so the screen
    // opens VideoScreen between those two points.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertNull(shadowOf(s).getNextStartedActivity());
    Intent next = tick(s);
    assertEquals(VideoScreen.class.getName(), next.getComponent().getClassName());
    JSONArray value = new JSONArray(next.getStringExtra(Form.START_VALUE));
    // START_VALUE for VideoScreen is a two-item array: the settings received, passed on unchanged,
    // and one URL chosen from the table.
    assertEquals(new JSONArray(settings()).toString(), value.getJSONArray(0).toString());
    assertTrue(urls.contains(value.getString(1)));
    assertFalse(s.Clock1.TimerEnabled());
  }

  @Test
  public void aNewUserGoesFromStartToAVideoCall() throws Exception {
    // Chains the three screens through the Intents each one starts, as a user would, instead of
    // building SearchScreen and VideoScreen Intents by hand.
    StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
    assertTrue(start.start_button.getView().performClick());
    Intent intent = shadowOf(start).getNextStartedActivityForResult().intent;
    SearchScreen search = Robolectric.buildActivity(SearchScreen.class, intent).setup().get();
    await(() -> search.Clock1.TimerEnabled());
    Intent call = tick(search);
    VideoScreen video = Robolectric.buildActivity(VideoScreen.class, call).setup().get();
    assertTrue(urls.contains(video.Video_Player1.Source()));
    ShadowVideoView player = shadowOf((VideoView) video.Video_Player1.getView());
    // Web1, then Web2 got the video: the player was started twice.
    await(() -> player.getPrevVideoState() == ShadowVideoView.START
        && player.getCurrentVideoState() == ShadowVideoView.START);
    // The call ends: VideoScreen closes, its result goes back to SearchScreen, which searches again.
    video.onBackPressed();
    // Hands VideoScreen's result code and Intent back to SearchScreen as Android would, which
    // should restart the search without showing an alert.
    shadowOf(search).receiveResult(call, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(search.Clock1.TimerEnabled());
  }

  @Test
  public void closingVideoScreenShowsTheFirstReadyInterstitialAndSearchesAgain() throws Exception {
    SearchScreen s = launch(settings());
    s.StartApp_Interstitial1.OnReceiveAd();
    s.BookEF1.InterstitialAdLoaded();
    s.AdmobAds1.InterstitialAdLoaded();
    // Each close shows one ad: StartApp's first, then BookEF's, then Admob's, then none.
    int[][] shown = {{1, 0, 0}, {1, 1, 0}, {1, 1, 1}, {1, 1, 1}};
    for (int i = 0; i < shown.length; i++) {
      shadowOf(s).receiveResult(tick(s), Activity.RESULT_OK, null);
      assertEquals(shown[i][0], s.StartApp_Interstitial1.showAdCalls);
      assertEquals(shown[i][1], s.BookEF1.interstitialShows);
      assertEquals(shown[i][2], s.AdmobAds1.showCalls);
      // Launch already asked each network for one load, and every close asks each of them for
      // another, so after close i (counting from 0) the counts are i + 2.
      assertEquals(i + 2, s.StartApp_Interstitial1.loadAdCalls);
      assertEquals(i + 2, s.BookEF1.interstitialLoads);
      assertEquals(i + 2, s.AdmobAds1.loadCalls);
      assertTrue(s.Clock1.TimerEnabled());
    }
    // Each ad shown clears its network's ready flag, so after three closes showed all three, none
    // is ready.
    assertEquals(Boolean.FALSE, global(s, SearchScreen.startAppReadyVar));
    assertEquals(Boolean.FALSE, global(s, SearchScreen.bookEFReadyVar));
    assertEquals(Boolean.FALSE, global(s, SearchScreen.admobReadyVar));
  }

  @Test
  public void interstitialsAreAskedForByTheSettingsAndTheirEventsMarkThemReady() throws Exception {
    // Items off -> loads asked of StartApp, BookEF, Admob.
    int[][][] cases = {{{}, {1, 1, 1}}, {{1}, {0, 0, 0}}, {{4}, {0, 1, 1}}, {{5}, {1, 0, 1}}, {{6}, {1, 1, 0}}};
    for (int[][] c : cases) {
      // For example, {{4}, {0, 1, 1}} means item 4 "off" leaves StartApp unloaded while BookEF and
      // Admob each load once, and item 1 "off" stops all three.
      SearchScreen s = launch(settings(c[0]));
      assertEquals(c[1][0], s.StartApp_Interstitial1.loadAdCalls);
      assertEquals(c[1][1], s.BookEF1.interstitialLoads);
      assertEquals(c[1][2], s.AdmobAds1.loadCalls);
    }
    SearchScreen s = launch(settings());
    s.StartApp_Interstitial1.OnReceiveAd();
    assertEquals(Boolean.TRUE, global(s, SearchScreen.startAppReadyVar));
    s.BookEF1.InterstitialAdLoaded();
    assertEquals(Boolean.TRUE, global(s, SearchScreen.bookEFReadyVar));
    assertEquals(Boolean.FALSE, global(s, SearchScreen.admobReadyVar));
    s.AdmobAds1.InterstitialAdLoaded();
    assertEquals(Boolean.TRUE, global(s, SearchScreen.admobReadyVar));
  }

  @Test
  public void backAndTheTitleBarBackButtonCloseTheScreen() throws Exception {
    SearchScreen byBack = launch(settings());
    byBack.onBackPressed();
    assertTrue(byBack.isFinishing());
    SearchScreen byTitleBar = launch(settings());
    // android.R.id.home is the up button in the title bar, so this closes the screen through the
    // menu path instead of the back key.
    assertTrue(shadowOf(byTitleBar).clickMenuItem(android.R.id.home));
    assertTrue(byTitleBar.isFinishing());
  }

  // A Scheme call: the frame matches the arguments into a context, then the procedure runs on them.
  private static Object call(ModuleMethod m, Object... a) throws Throwable {
    CallContext c = new CallContext();
    assertEquals(0, a.length == 1 ? m.module.match1(m, a[0], c) : m.module.match4(m, a[0], a[1], a[2], a[3], c));
    return a.length == 1 ? m.apply1(c.value1) : m.apply4(c.value1, c.value2, c.value3, c.value4);
  }

  @Test
  public void schemeCallsToTheDispatchersAndProcessExceptionAreMatchedAsTheyRun() throws Throwable {
    SearchScreen s = launch(settings());
    // An empty String in the fourth position is not an Object[], so match4 rejects it with the
    // fourth-position code.
    assertEquals(-786428, s.dispatchEvent.module.match4(s.dispatchEvent, s.Clock1, "Clock1", "Timer", "", new CallContext()));
    // Dispatching Clock1's Timer event runs the screen's handler, which stops the timer as the
    // next assert checks, and the call reports TRUE.
    assertSame(Boolean.TRUE, call(s.dispatchEvent, s.Clock1, "Clock1", "Timer", new Object[0]));
    assertFalse(s.Clock1.TimerEnabled());
    assertSame(Values.empty, call(s.dispatchGenericEvent, s.Clock1, "Timer", Boolean.TRUE, new Object[0]));
    // processException accepts any object, and the exception's message becomes the text of the
    // alert dialog.
    call(s.processException, new IllegalStateException("boom"));
    assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }
}
