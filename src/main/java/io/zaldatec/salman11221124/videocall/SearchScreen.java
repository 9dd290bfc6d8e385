/*
 * Runs one app screen that reads a settings list handed over as its start value. It loads banner
 * and interstitial ads from three ad components as that list directs, reads a Url column from a
 * spreadsheet table, and opens VideoScreen with the settings and a randomly picked URL. run
 * declares globals, handlers and components; the REPL applies each declaration at once, while
 * compiled code queues them for $define to create, fill and initialize in a fixed order. Control
 * then flows through events: Initialize starts the ad loads and the column read, GotColumn enables
 * Clock1, and Timer opens VideoScreen. When VideoScreen closes, OtherScreenClosed shows one ready
 * interstitial, which is tracked by three global flags the ad-loaded handlers set, then re-arms
 * the clock.
 */
package io.zaldatec.salman11221124.videocall;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.AdmobAds;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularStartAppBanner;
import com.google.appinventor.components.runtime.KodularStartAppInterstitial;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The module class for the screen SearchScreen
 *
 */
public class SearchScreen extends Form implements Runnable {
  /**
   * Cleared to null while run records declarations and set to this instance by $define just before
   * components are created; being static, it holds whichever instance last reached that step.
   */
  public static SearchScreen SearchScreen;
  // The source file the type lists below point into for error reports.
  static final String yail =
      "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/SearchScreen.yail";
  /**
   * Static, so every constructor call reassigns them; each is bound to the new frame with its own
   * selector. The unnamed ones are global initial-value thunks, procedure bodies and component
   * property blocks, which run either passes straight to the REPL runtime or queues for $define.
   */
  static ModuleMethod nullValueThunk, settingsThunk, videosThunk, videoUrlThunk, bannerAdLoadFn, bannerAdLoadProc,
      bannerAdLoadThunk, startAppReadyThunk, bookEFReadyThunk, admobReadyThunk, interstitialAdLoadFn,
      interstitialAdLoadProc, interstitialAdLoadThunk, formAfterCreation, startAppBannerInit, startAppBannerThunk,
      bannerBoxInit, bannerBoxThunk, statusLabelInit, statusLabelThunk, clockInit, clockThunk, spreadsheetInit,
      spreadsheetThunk, startAppInterstitialInit, startAppInterstitialThunk, bookEFInit, bookEFThunk;
  /**
   * Type names for coercion lists, plus the form's own name, which names both environments and is
   * the container of every component declared here.
   */
  static final SimpleSymbol listSym, componentSym, anySym, numberSym, textSym, booleanSym, formName, nullValueSym,
      getMessageSym;
  // Globals: g$ variables, p$ procedures.
  static final SimpleSymbol settingsVar, videosVar, videoUrlVar, startAppReadyVar, bookEFReadyVar, admobReadyVar,
      bannerAdLoadSym, interstitialAdLoadSym;
  /**
   * Component names double as field names: $define stores each created component into the public
   * field whose name equals its symbol, so a field renamed without its symbol breaks creation.
   */
  static final SimpleSymbol startAppBanner1Sym, bannerBoxSym, statusLabelSym, clock1Sym, spreadsheet1Sym,
      startAppInterstitial1Sym, bookEF1Sym, admobAds1Sym, visibleSym, loadAdSym, showAdSym, loadBannerAdSym,
      loadInterstitialAdSym, showInterstitialAdSym, bannerPlacementIdSym, interstitialPlacementIdSym, getColumnSym,
      timerEnabledSym, timerIntervalSym, textPropertySym, widthSym, apiKeySym, baseIdSym, tableNameSym, accentColorSym,
      alignHorizontalSym, appIdSym, appNameSym, primaryColorSym, primaryColorDarkSym, receiveSharedTextSym,
      splashEnabledSym, titleSym, titleVisibleSym;
  /**
   * The $-joined symbols are the names handlers are bound under; lookupHandler rebuilds such a
   * name from a component and event name, so a handler bound under any other spelling is never
   * found.
   */
  static final SimpleSymbol initializeSym, backPressedSym, titlebarBackButtonClickedSym, otherScreenClosedSym,
      onReceiveAdSym, timerSym, gotColumnSym, interstitialAdLoadedSym, bannerAdLoadedSym, searchScreenInitializeSym,
      searchScreenBackPressedSym, searchScreenTitlebarBackButtonClickedSym, searchScreenOtherScreenClosedSym,
      startAppBanner1OnReceiveAdSym, clock1TimerSym, spreadsheet1GotColumnSym, startAppInterstitial1OnReceiveAdSym,
      bookEF1InterstitialAdLoadedSym, bookEF1BannerAdLoadedSym, admobAds1InterstitialAdLoadedSym;
  /**
   * Fully qualified class names that $define resolves and constructs with the container component
   * as the single argument, so each listed class needs such a constructor.
   */
  static final FString startAppBannerType, horizontalArrangementType, labelType, clockType, spreadsheetType,
      startAppInterstitialType, bookEFType, admobAdsType;
  /**
   * The small integers serve as 1-based Settings indexes (1, 3, 4, 5, 6, 15) and, for 3, also as
   * an AlignHorizontal value; okCodeInt is matched against the spreadsheet response code and
   * timerIntervalInt becomes Clock1's TimerInterval in milliseconds.
   */
  static final IntNum oneInt, threeInt, fourInt, fiveInt, sixInt, fifteenInt, fillParentInt, okCodeInt,
      timerIntervalInt, accentColorInt, primaryColorInt, primaryColorDarkInt;
  /**
   * One list per primitive call below: settings1/settings3 for Banner_Ad_Load's checks of items 1
   * and 3, inter1 to inter6 for Interstitial_Ad_Load's checks of items 1, 4, 5 and 6,
   * loadBannerArgTypes for LoadBannerAd's one component argument.
   */
  static final PairWithPosition settings1ListTypes, settings1EqualTypes, settings3ListTypes, settings3EqualTypes,
      loadBannerArgTypes, inter1ListTypes, inter1NotEqualTypes, inter4ListTypes, inter4NotEqualTypes, inter5ListTypes,
      inter5NotEqualTypes, inter6ListTypes, inter6NotEqualTypes, bannerPlacementListTypes, getColumnArgTypes,
      responseCodeEqualTypes, pickRandomTypes, makeListTypes, openScreenTypes;
  /**
   * Set to false at the start of run.
   */
  public Boolean debugForm;
  public AdmobAds AdmobAds1;
  public HorizontalArrangement Banner_Box;
  public BookEF BookEF1;
  public Clock Clock1;
  public Spreadsheet Spreadsheet1;
  public KodularStartAppBanner StartApp_Banner1;
  public KodularStartAppInterstitial StartApp_Interstitial1;
  public Label Status_Label;
  /**
   * Four queues filled by run outside the REPL. Each add prepends, so $define reverses the
   * component, global and after-creation queues to get declaration order back, but walks
   * eventsToRegister as built.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * formEnvironment maps names to the form, its components and handler procedures;
   * globalVarEnvironment receives each global's value when $define evaluates its thunk. run
   * replaces both with new environments each time.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Runtime helper procedures as instance ModuleMethods, each bound to the frame with its own
   * selector number.
   */
  public final ModuleMethod getSimpleName, androidLogForm, addToFormEnvironment, lookupInFormEnvironment,
      isBoundInFormEnvironment, addToGlobalVarEnvironment, addToEvents, addToComponents, addToGlobalVars,
      addToFormDoAfterCreation, sendError, processException, dispatchEvent, dispatchGenericEvent, lookupHandler,
      $define;
  /**
   * Event handler procedures; run binds each in formEnvironment under its $-joined symbol, the
   * name lookupHandler searches when an event arrives.
   */
  public final ModuleMethod SearchScreen$TitlebarBackButtonClicked, SearchScreen$BackPressed, SearchScreen$Initialize,
      SearchScreen$OtherScreenClosed, StartApp_Banner1$OnReceiveAd, Clock1$Timer, Spreadsheet1$GotColumn,
      StartApp_Interstitial1$OnReceiveAd, BookEF1$InterstitialAdLoaded, BookEF1$BannerAdLoaded,
      AdmobAds1$InterstitialAdLoaded;

  static {
    // All constants are built once when the class loads; a failure here is rethrown unchecked, so
    // the JVM reports the class as failing to initialize.
    try {
      // string->symbol interns, so these compare by identity with symbols made elsewhere.
      listSym = misc.string$To$Symbol("list");
      componentSym = misc.string$To$Symbol("component");
      anySym = misc.string$To$Symbol("any");
      numberSym = misc.string$To$Symbol("number");
      textSym = misc.string$To$Symbol("text");
      booleanSym = misc.string$To$Symbol("boolean");
      formName = misc.string$To$Symbol("SearchScreen");
      nullValueSym = misc.string$To$Symbol("*the-null-value*");
      getMessageSym = misc.string$To$Symbol("getMessage");
      settingsVar = misc.string$To$Symbol("g$Settings");
      videosVar = misc.string$To$Symbol("g$Videos");
      videoUrlVar = misc.string$To$Symbol("g$Video_Url");
      startAppReadyVar = misc.string$To$Symbol("g$StartApp_Ready");
      bookEFReadyVar = misc.string$To$Symbol("g$BookEF_Ready");
      admobReadyVar = misc.string$To$Symbol("g$Admob_Ready");
      bannerAdLoadSym = misc.string$To$Symbol("p$Banner_Ad_Load");
      interstitialAdLoadSym = misc.string$To$Symbol("p$Interstitial_Ad_Load");
      startAppBanner1Sym = misc.string$To$Symbol("StartApp_Banner1");
      bannerBoxSym = misc.string$To$Symbol("Banner_Box");
      statusLabelSym = misc.string$To$Symbol("Status_Label");
      clock1Sym = misc.string$To$Symbol("Clock1");
      spreadsheet1Sym = misc.string$To$Symbol("Spreadsheet1");
      startAppInterstitial1Sym = misc.string$To$Symbol("StartApp_Interstitial1");
      bookEF1Sym = misc.string$To$Symbol("BookEF1");
      admobAds1Sym = misc.string$To$Symbol("AdmobAds1");
      visibleSym = misc.string$To$Symbol("Visible");
      loadAdSym = misc.string$To$Symbol("LoadAd");
      showAdSym = misc.string$To$Symbol("ShowAd");
      loadBannerAdSym = misc.string$To$Symbol("LoadBannerAd");
      loadInterstitialAdSym = misc.string$To$Symbol("LoadInterstitialAd");
      showInterstitialAdSym = misc.string$To$Symbol("ShowInterstitialAd");
      bannerPlacementIdSym = misc.string$To$Symbol("BannerPlacementId");
      interstitialPlacementIdSym = misc.string$To$Symbol("InterstitialPlacementId");
      getColumnSym = misc.string$To$Symbol("GetColumn");
      timerEnabledSym = misc.string$To$Symbol("TimerEnabled");
      timerIntervalSym = misc.string$To$Symbol("TimerInterval");
      textPropertySym = misc.string$To$Symbol("Text");
      widthSym = misc.string$To$Symbol("Width");
      apiKeySym = misc.string$To$Symbol("ApiKey");
      baseIdSym = misc.string$To$Symbol("BaseId");
      tableNameSym = misc.string$To$Symbol("TableName");
      accentColorSym = misc.string$To$Symbol("AccentColor");
      alignHorizontalSym = misc.string$To$Symbol("AlignHorizontal");
      appIdSym = misc.string$To$Symbol("AppId");
      appNameSym = misc.string$To$Symbol("AppName");
      primaryColorSym = misc.string$To$Symbol("PrimaryColor");
      primaryColorDarkSym = misc.string$To$Symbol("PrimaryColorDark");
      receiveSharedTextSym = misc.string$To$Symbol("ReceiveSharedText");
      splashEnabledSym = misc.string$To$Symbol("SplashEnabled");
      titleSym = misc.string$To$Symbol("Title");
      titleVisibleSym = misc.string$To$Symbol("TitleVisible");
      initializeSym = misc.string$To$Symbol("Initialize");
      backPressedSym = misc.string$To$Symbol("BackPressed");
      titlebarBackButtonClickedSym = misc.string$To$Symbol("TitlebarBackButtonClicked");
      otherScreenClosedSym = misc.string$To$Symbol("OtherScreenClosed");
      onReceiveAdSym = misc.string$To$Symbol("OnReceiveAd");
      timerSym = misc.string$To$Symbol("Timer");
      gotColumnSym = misc.string$To$Symbol("GotColumn");
      interstitialAdLoadedSym = misc.string$To$Symbol("InterstitialAdLoaded");
      bannerAdLoadedSym = misc.string$To$Symbol("BannerAdLoaded");
      searchScreenInitializeSym = misc.string$To$Symbol("SearchScreen$Initialize");
      searchScreenBackPressedSym = misc.string$To$Symbol("SearchScreen$BackPressed");
      searchScreenTitlebarBackButtonClickedSym = misc.string$To$Symbol("SearchScreen$TitlebarBackButtonClicked");
      searchScreenOtherScreenClosedSym = misc.string$To$Symbol("SearchScreen$OtherScreenClosed");
      startAppBanner1OnReceiveAdSym = misc.string$To$Symbol("StartApp_Banner1$OnReceiveAd");
      clock1TimerSym = misc.string$To$Symbol("Clock1$Timer");
      spreadsheet1GotColumnSym = misc.string$To$Symbol("Spreadsheet1$GotColumn");
      startAppInterstitial1OnReceiveAdSym = misc.string$To$Symbol("StartApp_Interstitial1$OnReceiveAd");
      bookEF1InterstitialAdLoadedSym = misc.string$To$Symbol("BookEF1$InterstitialAdLoaded");
      bookEF1BannerAdLoadedSym = misc.string$To$Symbol("BookEF1$BannerAdLoaded");
      admobAds1InterstitialAdLoadedSym = misc.string$To$Symbol("AdmobAds1$InterstitialAdLoaded");
      startAppBannerType = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      clockType = new FString("com.google.appinventor.components.runtime.Clock");
      spreadsheetType = new FString("com.google.appinventor.components.runtime.Spreadsheet");
      startAppInterstitialType = new FString("com.google.appinventor.components.runtime.KodularStartAppInterstitial");
      bookEFType = new FString("com.didindia.bookEF.BookEF");
      admobAdsType = new FString("com.google.appinventor.components.runtime.AdmobAds");
      oneInt = IntNum.make(1);
      threeInt = IntNum.make(3);
      fourInt = IntNum.make(4);
      fiveInt = IntNum.make(5);
      sixInt = IntNum.make(6);
      fifteenInt = IntNum.make(15);
      fillParentInt = IntNum.make(-2);
      okCodeInt = IntNum.make(200);
      timerIntervalInt = IntNum.make(5000);
      // Colors: one unsigned 32-bit word.
      accentColorInt = IntNum.make(new int[] {-10011977, 0});
      primaryColorInt = IntNum.make(new int[] {-10011977, 0});
      primaryColorDarkInt = IntNum.make(new int[] {-10011977, 0});
      // Type lists, tagged with a source position: select list item (list number), = and not = (any any).
      settings1ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 28943), yail, 28937);
      settings1EqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 28984), yail, 28979);
      settings3ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 29227), yail, 29221);
      settings3EqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 29268), yail, 29263);
      loadBannerArgTypes = PairWithPosition.make(componentSym, LList.Empty, yail, 29512);
      inter1ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 37154), yail, 37148);
      inter1NotEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 37195), yail, 37190);
      inter4ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 37412), yail, 37406);
      inter4NotEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 37453), yail, 37448);
      inter5ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 37701), yail, 37695);
      inter5NotEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 37742), yail, 37737);
      inter6ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 37996), yail, 37990);
      inter6NotEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 38037), yail, 38032);
      // The remaining lists type, in order, Initialize's read of Settings item 15, GetColumn's
      // column name, GotColumn's response-code test, Clock1$Timer's random pick, its two-item list
      // and its call that opens another screen.
      bannerPlacementListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 112647), yail, 112641);
      getColumnArgTypes = PairWithPosition.make(textSym, LList.Empty, yail, 112901);
      responseCodeEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 431620), yail, 431615);
      pickRandomTypes = PairWithPosition.make(listSym, LList.Empty, yail, 476310);
      makeListTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 476619), yail, 476614);
      openScreenTypes = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yail, 476678), yail, 476673);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * One ModuleMethod per selector of SearchScreen$frame; the last argument is the arity code,
   * min | (max << 12): 0 none, 4097 one, 8194 two, 16388 four, 8193 one or two.
   */
  public SearchScreen() {
    // Registers the module, then creates the frame that every ModuleMethod below is bound to and
    // hands it this instance through $main. Selectors 1 to 16 are the runtime helpers and 17
    // onward serve the declarations in the order run makes them.
    ModuleInfo.register(this);
    SearchScreen$frame frame = new SearchScreen$frame();
    frame.$main = this;
    this.getSimpleName = new ModuleMethod(frame, 1, misc.string$To$Symbol("get-simple-name"), 4097);
    this.androidLogForm = new ModuleMethod(frame, 2, misc.string$To$Symbol("android-log-form"), 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 3, misc.string$To$Symbol("add-to-form-environment"), 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 4, misc.string$To$Symbol("lookup-in-form-environment"), 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 6, misc.string$To$Symbol("is-bound-in-form-environment"), 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 7, misc.string$To$Symbol("add-to-global-var-environment"), 8194);
    this.addToEvents = new ModuleMethod(frame, 8, misc.string$To$Symbol("add-to-events"), 8194);
    this.addToComponents = new ModuleMethod(frame, 9, misc.string$To$Symbol("add-to-components"), 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 10, misc.string$To$Symbol("add-to-global-vars"), 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 11, misc.string$To$Symbol("add-to-form-do-after-creation"), 4097);
    this.sendError = new ModuleMethod(frame, 12, misc.string$To$Symbol("send-error"), 4097);
    this.processException = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, misc.string$To$Symbol("dispatchEvent"), 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, misc.string$To$Symbol("dispatchGenericEvent"), 16388);
    this.lookupHandler = new ModuleMethod(frame, 16, misc.string$To$Symbol("lookup-handler"), 8194);
    // Applied by $define as the value of *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7137645319173190435.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    // Selectors 19 to 31 serve the globals and the form's property block, in the order run
    // declares them; the Fn/Proc/Thunk triples belong to the two procedures.
    settingsThunk = new ModuleMethod(frame, 19, null, 0);
    videosThunk = new ModuleMethod(frame, 20, null, 0);
    videoUrlThunk = new ModuleMethod(frame, 21, null, 0);
    bannerAdLoadFn = new ModuleMethod(frame, 22, null, 0);
    bannerAdLoadProc = new ModuleMethod(frame, 23, null, 0);
    bannerAdLoadThunk = new ModuleMethod(frame, 24, null, 0);
    startAppReadyThunk = new ModuleMethod(frame, 25, null, 0);
    bookEFReadyThunk = new ModuleMethod(frame, 26, null, 0);
    admobReadyThunk = new ModuleMethod(frame, 27, null, 0);
    interstitialAdLoadFn = new ModuleMethod(frame, 28, null, 0);
    interstitialAdLoadProc = new ModuleMethod(frame, 29, null, 0);
    interstitialAdLoadThunk = new ModuleMethod(frame, 30, null, 0);
    formAfterCreation = new ModuleMethod(frame, 31, null, 0);
    this.SearchScreen$TitlebarBackButtonClicked = new ModuleMethod(frame, 32, searchScreenTitlebarBackButtonClickedSym, 0);
    this.SearchScreen$BackPressed = new ModuleMethod(frame, 33, searchScreenBackPressedSym, 0);
    this.SearchScreen$Initialize = new ModuleMethod(frame, 34, searchScreenInitializeSym, 0);
    // OtherScreenClosed: the closed screen's name and its result.
    this.SearchScreen$OtherScreenClosed = new ModuleMethod(frame, 35, searchScreenOtherScreenClosedSym, 8194);
    // From here each component has an Init selector, handed to the REPL runtime, and a Thunk
    // selector, queued for $define, next to its event handlers.
    startAppBannerInit = new ModuleMethod(frame, 36, null, 0);
    startAppBannerThunk = new ModuleMethod(frame, 37, null, 0);
    this.StartApp_Banner1$OnReceiveAd = new ModuleMethod(frame, 38, startAppBanner1OnReceiveAdSym, 0);
    bannerBoxInit = new ModuleMethod(frame, 39, null, 0);
    bannerBoxThunk = new ModuleMethod(frame, 40, null, 0);
    statusLabelInit = new ModuleMethod(frame, 41, null, 0);
    statusLabelThunk = new ModuleMethod(frame, 42, null, 0);
    clockInit = new ModuleMethod(frame, 43, null, 0);
    clockThunk = new ModuleMethod(frame, 44, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 45, clock1TimerSym, 0);
    spreadsheetInit = new ModuleMethod(frame, 46, null, 0);
    spreadsheetThunk = new ModuleMethod(frame, 47, null, 0);
    // GotColumn: response code, values, row ids and created times.
    this.Spreadsheet1$GotColumn = new ModuleMethod(frame, 48, spreadsheet1GotColumnSym, 16388);
    startAppInterstitialInit = new ModuleMethod(frame, 49, null, 0);
    startAppInterstitialThunk = new ModuleMethod(frame, 50, null, 0);
    this.StartApp_Interstitial1$OnReceiveAd = new ModuleMethod(frame, 51, startAppInterstitial1OnReceiveAdSym, 0);
    bookEFInit = new ModuleMethod(frame, 52, null, 0);
    bookEFThunk = new ModuleMethod(frame, 53, null, 0);
    this.BookEF1$InterstitialAdLoaded = new ModuleMethod(frame, 54, bookEF1InterstitialAdLoadedSym, 0);
    this.BookEF1$BannerAdLoaded = new ModuleMethod(frame, 55, bookEF1BannerAdLoadedSym, 0);
    this.AdmobAds1$InterstitialAdLoaded = new ModuleMethod(frame, 56, admobAds1InterstitialAdLoadedSym, 0);
  }

  /**
   * Runs the module body with output discarded; runCleanup restores the caller's consumer.
   */
  @Override
  public void run() {
    // The consumer is swapped for one that drops everything the body writes, which discards the
    // values the REPL branches pass to writeValues; runCleanup gets the saved consumer and any
    // failure caught here.
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  /**
   * Declares globals, form properties, event handlers and components: applied at once in the REPL,
   * else queued for $define.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // Fresh environments named SearchScreen and SearchScreen-global-vars replace any from an
    // earlier run, and the static form reference stays null until $define sets it.
    this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] {misc.symbol$To$String(formName), "-global-vars"}).toString());
    SearchScreen = null;
    this.formNameSymbol = formName;
    // Empty queues; outside the REPL each declaration below is prepended to one of them.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL applies each declaration at once; compiled code queues it for $define.
    boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(settingsVar, settingsValue()), $result);
    } else {
      addToGlobalVars(settingsVar, settingsThunk);
    }
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(videosVar, videosValue()), $result);
    } else {
      addToGlobalVars(videosVar, videosThunk);
    }
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(videoUrlVar, ""), $result);
    } else {
      addToGlobalVars(videoUrlVar, videoUrlThunk);
    }
    // The REPL binds the procedure object bannerAdLoadFn directly, while compiled code queues
    // bannerAdLoadThunk, whose result becomes the global's value when $define applies it;
    // Initialize and OtherScreenClosed read the global and apply what they find.
    // Interstitial_Ad_Load below works the same way.
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(bannerAdLoadSym, bannerAdLoadFn), $result);
    } else {
      addToGlobalVars(bannerAdLoadSym, bannerAdLoadThunk);
    }
    // The three ready flags start false and are only set true by the ad-loaded handlers.
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(startAppReadyVar, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(startAppReadyVar, startAppReadyThunk);
    }
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(bookEFReadyVar, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(bookEFReadyVar, bookEFReadyThunk);
    }
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(admobReadyVar, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(admobReadyVar, admobReadyThunk);
    }
    if (repl) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(interstitialAdLoadSym, interstitialAdLoadFn), $result);
    } else {
      addToGlobalVars(interstitialAdLoadSym, interstitialAdLoadThunk);
    }
    if (repl) {
      Values.writeValues(applyFormProperties(), $result);
    } else {
      // $define forces the Promise after the globals exist.
      addToFormDoAfterCreation(new Promise(formAfterCreation));
    }
    // Each handler is bound under its $-joined name and its component and event are registered for
    // delegation; the REPL registers now against the runtime's current form, compiled code leaves
    // the pair for $define to register against this form.
    if (repl) {
      runtime.addToCurrentFormEnvironment(searchScreenTitlebarBackButtonClickedSym, this.SearchScreen$TitlebarBackButtonClicked);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SearchScreen", "TitlebarBackButtonClicked");
    } else {
      addToFormEnvironment(searchScreenTitlebarBackButtonClickedSym, this.SearchScreen$TitlebarBackButtonClicked);
      addToEvents(formName, titlebarBackButtonClickedSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(searchScreenBackPressedSym, this.SearchScreen$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SearchScreen", "BackPressed");
    } else {
      addToFormEnvironment(searchScreenBackPressedSym, this.SearchScreen$BackPressed);
      addToEvents(formName, backPressedSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(searchScreenInitializeSym, this.SearchScreen$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SearchScreen", "Initialize");
    } else {
      addToFormEnvironment(searchScreenInitializeSym, this.SearchScreen$Initialize);
      addToEvents(formName, initializeSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(searchScreenOtherScreenClosedSym, this.SearchScreen$OtherScreenClosed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "SearchScreen", "OtherScreenClosed");
    } else {
      addToFormEnvironment(searchScreenOtherScreenClosedSym, this.SearchScreen$OtherScreenClosed);
      addToEvents(formName, otherScreenClosedSym);
    }
    // Each field is cleared before its component is queued; $define fills it by name. Components
    // are queued in this order, which is also the order in which they are created, get their
    // properties and get Initialize.
    this.StartApp_Banner1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, startAppBannerType, startAppBanner1Sym, startAppBannerInit), $result);
    } else {
      addToComponents(formName, startAppBannerType, startAppBanner1Sym, startAppBannerThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startAppBanner1OnReceiveAdSym, this.StartApp_Banner1$OnReceiveAd);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartApp_Banner1", "OnReceiveAd");
    } else {
      addToFormEnvironment(startAppBanner1OnReceiveAdSym, this.StartApp_Banner1$OnReceiveAd);
      addToEvents(startAppBanner1Sym, onReceiveAdSym);
    }
    this.Banner_Box = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementType, bannerBoxSym, bannerBoxInit), $result);
    } else {
      addToComponents(formName, horizontalArrangementType, bannerBoxSym, bannerBoxThunk);
    }
    this.Status_Label = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelType, statusLabelSym, statusLabelInit), $result);
    } else {
      addToComponents(formName, labelType, statusLabelSym, statusLabelThunk);
    }
    this.Clock1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, clockType, clock1Sym, clockInit), $result);
    } else {
      addToComponents(formName, clockType, clock1Sym, clockThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(clock1TimerSym, this.Clock1$Timer);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Clock1", "Timer");
    } else {
      addToFormEnvironment(clock1TimerSym, this.Clock1$Timer);
      addToEvents(clock1Sym, timerSym);
    }
    this.Spreadsheet1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, spreadsheetType, spreadsheet1Sym, spreadsheetInit), $result);
    } else {
      addToComponents(formName, spreadsheetType, spreadsheet1Sym, spreadsheetThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(spreadsheet1GotColumnSym, this.Spreadsheet1$GotColumn);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Spreadsheet1", "GotColumn");
    } else {
      addToFormEnvironment(spreadsheet1GotColumnSym, this.Spreadsheet1$GotColumn);
      addToEvents(spreadsheet1Sym, gotColumnSym);
    }
    this.StartApp_Interstitial1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, startAppInterstitialType, startAppInterstitial1Sym,
          startAppInterstitialInit), $result);
    } else {
      addToComponents(formName, startAppInterstitialType, startAppInterstitial1Sym, startAppInterstitialThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startAppInterstitial1OnReceiveAdSym, this.StartApp_Interstitial1$OnReceiveAd);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartApp_Interstitial1", "OnReceiveAd");
    } else {
      addToFormEnvironment(startAppInterstitial1OnReceiveAdSym, this.StartApp_Interstitial1$OnReceiveAd);
      addToEvents(startAppInterstitial1Sym, onReceiveAdSym);
    }
    this.BookEF1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, bookEFType, bookEF1Sym, bookEFInit), $result);
    } else {
      addToComponents(formName, bookEFType, bookEF1Sym, bookEFThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(bookEF1InterstitialAdLoadedSym, this.BookEF1$InterstitialAdLoaded);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "BookEF1", "InterstitialAdLoaded");
    } else {
      addToFormEnvironment(bookEF1InterstitialAdLoadedSym, this.BookEF1$InterstitialAdLoaded);
      addToEvents(bookEF1Sym, interstitialAdLoadedSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(bookEF1BannerAdLoadedSym, this.BookEF1$BannerAdLoaded);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "BookEF1", "BannerAdLoaded");
    } else {
      addToFormEnvironment(bookEF1BannerAdLoadedSym, this.BookEF1$BannerAdLoaded);
      addToEvents(bookEF1Sym, bannerAdLoadedSym);
    }
    this.AdmobAds1 = null;
    if (repl) {
      // Boolean.FALSE in the thunk position: AdmobAds1 has no property block.
      Values.writeValues(runtime.addComponentWithinRepl(formName, admobAdsType, admobAds1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(formName, admobAdsType, admobAds1Sym, Boolean.FALSE);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(admobAds1InterstitialAdLoadedSym, this.AdmobAds1$InterstitialAdLoaded);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdmobAds1", "InterstitialAdLoaded");
    } else {
      addToFormEnvironment(admobAds1InterstitialAdLoadedSym, this.AdmobAds1$InterstitialAdLoaded);
      addToEvents(admobAds1Sym, interstitialAdLoadedSym);
    }
    runtime.initRuntime();
  }

  // *the-null-value*.
  static Object nullValue() {
    return null;
  }

  // Settings: the start value.
  static Object settingsValue() {
    // The start value is whatever the opening screen passed; the code here treats it as a list of
    // at least 15 items, where "off" at position 1 or at positions 3 to 6 switches ad sources off
    // and item 15 is a banner placement id.
    return runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value");
  }

  // Videos: an empty list until GotColumn fills it.
  static Object videosValue() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Stays empty until Clock1$Timer stores the picked URL.
   */
  static Object videoUrlValue() {
    return "";
  }

  // REPL body of Banner_Ad_Load.
  static Object bannerAdLoadRepl() {
    return bannerAdLoad();
  }

  // The value stored in Banner_Ad_Load.
  static Procedure bannerAdLoadProcedure() {
    return bannerAdLoadProc;
  }

  // Banner_Ad_Load: item 1 "off" hides the banner; item 3 "off" hides it and loads a BookEF banner
  // into Banner_Box; otherwise a StartApp banner is asked for.
  static Object bannerAdLoad() {
    // Settings is read once and item 1 is tested before item 3, so with ("off", x, "off", ...)
    // only the hide happens. With ("on", x, "off", ...) StartApp_Banner1 is hidden and
    // BookEF1.LoadBannerAd gets the Banner_Box component; with ("on", x, "on", ...)
    // StartApp_Banner1.LoadAd is called, and the banner stays hidden until its OnReceiveAd shows
    // it.
    Object settings = runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, oneInt), settings1ListTypes, "select list item"), "off"),
        settings1EqualTypes, "=") != Boolean.FALSE) {
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, threeInt), settings3ListTypes, "select list item"), "off"),
        settings3EqualTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
      // The container is looked up in formEnvironment by name and passed as the single argument
      // typed component.
      result = runtime.callComponentMethod(bookEF1Sym, loadBannerAdSym,
          LList.list1(runtime.lookupInCurrentFormEnvironment(bannerBoxSym)), loadBannerArgTypes);
    } else {
      result = runtime.callComponentMethod(startAppBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
    }
    return result;
  }

  // StartApp_Ready, BookEF_Ready, Admob_Ready.
  static Boolean startAppReadyValue() {
    // Initial flag values; StartApp_Interstitial1$OnReceiveAd, BookEF1$InterstitialAdLoaded and
    // AdmobAds1$InterstitialAdLoaded set one each to true, and OtherScreenClosed resets the one it
    // shows.
    return Boolean.FALSE;
  }

  static Boolean bookEFReadyValue() {
    return Boolean.FALSE;
  }

  static Boolean admobReadyValue() {
    return Boolean.FALSE;
  }

  // REPL body of Interstitial_Ad_Load.
  static Object interstitialAdLoadRepl() {
    return interstitialAdLoad();
  }

  // The value stored in Interstitial_Ad_Load.
  static Procedure interstitialAdLoadProcedure() {
    return interstitialAdLoadProc;
  }

  // Interstitial_Ad_Load: nothing when item 1 is "off"; else asks StartApp, BookEF and Admob unless
  // item 4, 5 or 6 respectively is "off".
  static Object interstitialAdLoad() {
    // Item 1 gates everything; items 4, 5 and 6 are then tested independently, so several
    // components may load an interstitial at once. With ("on", x, y, "off", "on", "on", ...)
    // StartApp_Interstitial1 is skipped and BookEF1 and AdmobAds1 are asked. The result is
    // AdmobAds1's call result, or the empty Values when item 1 or item 6 is "off".
    Object settings = runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, oneInt), inter1ListTypes, "select list item"), "off"),
        inter1NotEqualTypes, "not =") != Boolean.FALSE) {
      if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
          runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, fourInt), inter4ListTypes, "select list item"), "off"),
          inter4NotEqualTypes, "not =") != Boolean.FALSE) {
        runtime.callComponentMethod(startAppInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
          runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, fiveInt), inter5ListTypes, "select list item"), "off"),
          inter5NotEqualTypes, "not =") != Boolean.FALSE) {
        runtime.callComponentMethod(bookEF1Sym, loadInterstitialAdSym, LList.Empty, LList.Empty);
      }
      result = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
          runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, sixInt), inter6ListTypes, "select list item"), "off"),
          inter6NotEqualTypes, "not =") != Boolean.FALSE
          ? runtime.callComponentMethod(admobAds1Sym, loadInterstitialAdSym, LList.Empty, LList.Empty) : Values.empty;
    } else {
      result = Values.empty;
    }
    return result;
  }

  // Form properties.
  static Object applyFormProperties() {
    // In compiled mode these run when $define forces the queued Promise, after every global has
    // its value; the three colors are the unsigned constants built in the static block.
    runtime.setAndCoerceProperty$Ex(formName, accentColorSym, accentColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, appIdSym, "YOUR_ZALDATEC_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(formName, appNameSym, "Live_Video_Call", textSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorSym, primaryColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkSym, primaryColorDarkInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextSym, "none", textSym);
    runtime.setAndCoerceProperty$Ex(formName, splashEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formName, titleSym, "SearchScreen", textSym);
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleSym, Boolean.TRUE, booleanSym);
  }

  public Object SearchScreen$TitlebarBackButtonClicked() {
    // setThisForm makes this form the runtime's current form so the global and component lookups
    // that follow resolve here; each handler in this class starts with it. Title-bar back and back
    // press both just close the screen.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object SearchScreen$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  // BookEF banner id from Settings item 15, the ads, then the table's Url column (GotColumn).
  public Object SearchScreen$Initialize() throws Throwable {
    // The placement id from item 15 is set before Banner_Ad_Load runs, so a BookEF1 banner request
    // made there already has it. Both procedures are read from their globals and applied rather
    // than called directly, so rebinding a global changes what runs. GetColumn only starts the
    // read; the URLs arrive in Spreadsheet1$GotColumn.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        fifteenInt), bannerPlacementListTypes, "select list item"), textSym);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(bannerAdLoadSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(interstitialAdLoadSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    return runtime.callComponentMethod(spreadsheet1Sym, getColumnSym, LList.list1("Url"), getColumnArgTypes);
  }

  // Back from VideoScreen: shows the first ready interstitial, loads them again, searches again.
  public Object SearchScreen$OtherScreenClosed(Object otherScreenName, Object result) throws Throwable {
    otherScreenName = runtime.sanitizeComponentData(otherScreenName);
    result = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    // The else-if chain shows at most one interstitial per return, preferring
    // StartApp_Interstitial1, then BookEF1, then AdmobAds1, and clears only the flag of the one
    // shown. With BookEF_Ready and Admob_Ready both true, BookEF1 shows and Admob_Ready stays true
    // for the next return.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(startAppReadyVar, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      runtime.callComponentMethod(startAppInterstitial1Sym, showAdSym, LList.Empty, LList.Empty);
      runtime.addGlobalVarToCurrentFormEnvironment(startAppReadyVar, Boolean.FALSE);
    } else if (runtime.lookupGlobalVarInCurrentFormEnvironment(bookEFReadyVar, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      runtime.callComponentMethod(bookEF1Sym, showInterstitialAdSym, LList.Empty, LList.Empty);
      runtime.addGlobalVarToCurrentFormEnvironment(bookEFReadyVar, Boolean.FALSE);
    } else if (runtime.lookupGlobalVarInCurrentFormEnvironment(admobReadyVar, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      runtime.callComponentMethod(admobAds1Sym, showInterstitialAdSym, LList.Empty, LList.Empty);
      runtime.addGlobalVarToCurrentFormEnvironment(admobReadyVar, Boolean.FALSE);
    }
    // New interstitials are requested whichever one was shown, then Clock1 is re-enabled, so
    // another VideoScreen opens one timer interval later from the Videos list already loaded.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(interstitialAdLoadSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    return runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.TRUE, booleanSym);
  }

  // Each REPL property block is the compiled one that follows it.
  static Object startAppBannerReplProperties() {
    return startAppBannerProperties();
  }

  // StartApp_Banner1: hidden until OnReceiveAd.
  static Object startAppBannerProperties() {
    runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, appIdSym, "YOUR_STARTAPP_APP_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
  }

  public Object StartApp_Banner1$OnReceiveAd() {
    runtime.setThisForm();
    // Makes the banner visible once it has an ad; startAppBannerProperties and Banner_Ad_Load only
    // ever hide it.
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.TRUE, booleanSym);
  }

  static Object bannerBoxReplProperties() {
    return bannerBoxProperties();
  }

  // Banner_Box holds the BookEF banner; hidden until BannerAdLoaded.
  static Object bannerBoxProperties() {
    // Starts hidden; BookEF1$BannerAdLoaded is the only handler here that makes it visible.
    runtime.setAndCoerceProperty$Ex(bannerBoxSym, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(bannerBoxSym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(bannerBoxSym, widthSym, fillParentInt, numberSym);
  }

  static Object statusLabelReplProperties() {
    return statusLabelProperties();
  }

  static Object statusLabelProperties() {
    // Shown while the column read runs; GotColumn replaces it only when the response code is not
    // 200.
    return runtime.setAndCoerceProperty$Ex(statusLabelSym, textPropertySym, "Searching for a partner...", textSym);
  }

  static Object clockReplProperties() {
    return clockProperties();
  }

  // Clock1 ticks every 5 s once GotColumn enables it.
  static Object clockProperties() {
    // With TimerEnabled false at creation, the clock stays idle until GotColumn succeeds or
    // OtherScreenClosed re-enables it.
    runtime.setAndCoerceProperty$Ex(clock1Sym, timerIntervalSym, timerIntervalInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanSym);
  }

  // Opens VideoScreen with (Settings, a random one of Videos).
  public Object Clock1$Timer() {
    // The clock is switched off first, so each enable yields exactly one tick and one screen
    // opening. The random pick is stored in Video_Url and read back to build the start value, so
    // VideoScreen gets a two-item list; with Videos ("u1", "u2") it gets (Settings, "u1") or
    // (Settings, "u2").
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.addGlobalVarToCurrentFormEnvironment(videoUrlVar, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(videosVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
        pickRandomTypes, "pick random item"));
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("VideoScreen", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(videoUrlVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
        makeListTypes, "make a list")), openScreenTypes, "open another screen with start value");
  }

  static Object spreadsheetReplProperties() {
    return spreadsheetProperties();
  }

  /**
   * TableName selects the table whose Url column Initialize reads.
   */
  static Object spreadsheetProperties() {
    runtime.setAndCoerceProperty$Ex(spreadsheet1Sym, apiKeySym, "YOUR_API_KEY", textSym);
    runtime.setAndCoerceProperty$Ex(spreadsheet1Sym, baseIdSym, "YOUR_BASE_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(spreadsheet1Sym, tableNameSym, "Videos", textSym);
  }

  // 200: the Url column becomes Videos and the clock starts; else the status says no partner.
  public Object Spreadsheet1$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) {
    // Each argument is sanitized before use. With code 200 and values ("u1", "u2"), Videos becomes
    // that list and Clock1 starts, opening VideoScreen 5000 ms later; with any other code, such as
    // 404, Videos keeps its earlier value, the clock stays off and only the status text changes.
    responseCode = runtime.sanitizeComponentData(responseCode);
    values = runtime.sanitizeComponentData(values);
    rowIds = runtime.sanitizeComponentData(rowIds);
    createdTimes = runtime.sanitizeComponentData(createdTimes);
    runtime.setThisForm();
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(responseCode, okCodeInt), responseCodeEqualTypes, "=")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(videosVar, values);
      result = runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.TRUE, booleanSym);
    } else {
      result = runtime.setAndCoerceProperty$Ex(statusLabelSym, textPropertySym,
          "No partner could be reached. Please try again later.", textSym);
    }
    return result;
  }

  static Object startAppInterstitialReplProperties() {
    return startAppInterstitialProperties();
  }

  static Object startAppInterstitialProperties() {
    return runtime.setAndCoerceProperty$Ex(startAppInterstitial1Sym, appIdSym, "YOUR_STARTAPP_APP_ID", textSym);
  }

  public Object StartApp_Interstitial1$OnReceiveAd() {
    runtime.setThisForm();
    // The flag is only raised here; OtherScreenClosed decides when the ad is shown.
    return runtime.addGlobalVarToCurrentFormEnvironment(startAppReadyVar, Boolean.TRUE);
  }

  static Object bookEFReplProperties() {
    return bookEFProperties();
  }

  // Initialize overwrites BannerPlacementId with Settings item 15.
  static Object bookEFProperties() {
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym, "YOUR_BANNER_PLACEMENT_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(bookEF1Sym, interstitialPlacementIdSym, "YOUR_INTERSTITIAL_PLACEMENT_ID", textSym);
  }

  public Object BookEF1$InterstitialAdLoaded() {
    runtime.setThisForm();
    // Marks BookEF1's interstitial as ready for OtherScreenClosed.
    return runtime.addGlobalVarToCurrentFormEnvironment(bookEFReadyVar, Boolean.TRUE);
  }

  public Object BookEF1$BannerAdLoaded() {
    runtime.setThisForm();
    // Reveals Banner_Box, the container Banner_Ad_Load passed to LoadBannerAd.
    return runtime.setAndCoerceProperty$Ex(bannerBoxSym, visibleSym, Boolean.TRUE, booleanSym);
  }

  public Object AdmobAds1$InterstitialAdLoaded() {
    runtime.setThisForm();
    // Marks AdmobAds1's interstitial as ready; third in OtherScreenClosed's order.
    return runtime.addGlobalVarToCurrentFormEnvironment(admobReadyVar, Boolean.TRUE);
  }

  public String getSimpleName(Object object) {
    // Used by dispatchGenericEvent to build catch-all handler names; a null argument raises
    // NullPointerException.
    return object.getClass().getSimpleName();
  }

  /**
   * Discards its message, though callers still build the formatted text before calling.
   */
  public void androidLogForm(Object message) {
  }

  // Replaces any earlier binding of the same name.
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.formEnvironment, object}));
    this.formEnvironment.put(name, object);
  }

  // defaultValue when formEnvironment is null or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // $define passes each global's evaluated value here; a repeated name replaces the earlier
    // value.
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object}));
    this.globalVarEnvironment.put(name, object);
  }

  // Prepends a (component . event) pair.
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  // Prepends (container type name thunk); $define reverses, so containers come before children.
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // Prepends a (name thunk) pair; $define reverses the queue, so the thunks are applied in
    // declaration order.
    this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends; $define reverses and forces each entry, so they run in the order queued.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(Object error) {
    // The error is converted to text for RetValManager, and null is passed on as null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  // An alert with the message; the title is the YAIL error type or "Runtime Error".
  public void processException(Object ex) {
    try {
      // The message comes from calling the object's getMessage by name, and a null message is
      // passed on as null. Any failure while raising the alert is rethrown unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Runs the handler if the name is bound to this very component; true when it did not throw.
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Three outcomes: an unbound component name unregisters that component and event from
    // delegation to this form; a name bound to another object is ignored; a name bound to this
    // very component runs its handler with args as a list. When Clock1 fires Timer with no args,
    // Clock1$Timer is applied to the empty list.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException excep) {
          excep.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(excep);
          } else {
            PermissionDenied(component, eventName, excep.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  // Catch-all handlers are bound as "any$" + simple class name + "$" + event.
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // A Clock component firing Timer looks up any$Clock$Timer; when bound, the handler gets the
    // component, the notAlreadyHandled flag as a boolean, then the event args. An unbound name
    // gives Boolean.FALSE and nothing runs; failures are handled as in dispatchEvent.
    SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(symbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException excep) {
        excep.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(excep);
        } else {
          PermissionDenied(component, eventName, excep.getPermissionNeeded());
        }
      } catch (Throwable ex) {
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
      }
    }
  }

  // Handlers are bound under names like Clock1$Timer.
  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed on as null, and an unbound handler name yields Boolean.FALSE from the
    // one-argument lookup.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen: module body, events, components, globals, form properties, component
   * properties, then each component's Initialize.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before the module body runs. An exception from run is
      // alerted but does not stop creation, which goes on with whatever run queued before it
      // failed.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under its own name before any component is built, because each container
      // is looked up by name and every container here is SearchScreen.
      SearchScreen = this;
      addToFormEnvironment(formName, this);
      Object events = this.eventsToRegister;
      // Registers each queued (component . event) pair, newest first, since this queue is not
      // reversed.
      while (events != LList.Empty) {
        Pair pair = (Pair) events;
        Object eventInfo = pair.getCar();
        Object eventComponent = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            eventComponent == null ? null : eventComponent.toString(),
            eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        LList components = lists.reverse(this.componentsToCreate);
        // Prepended here, so after the reverse below *the-null-value* is evaluated last.
        addToGlobalVars(nullValueSym, nullValueThunk);
        Object rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // The component is built from its class name with the container as argument, then stored
          // both in the same-named public field and in formEnvironment, where dispatchEvent
          // compares the firing component against it.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          rest = pair.getCdr();
        }
        // Each global's thunk is applied and the value stored in globalVarEnvironment, in
        // declaration order, with *the-null-value* last.
        rest = lists.reverse(this.globalVarsToCreate);
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object varInfo = pair.getCar();
          Object name = lists.car.apply1(varInfo);
          Object thunk = lists.cadr.apply1(varInfo);
          addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
          rest = pair.getCdr();
        }
        // Forces the queued Promises, here the single form property block, once every global has a
        // value.
        rest = lists.reverse(this.formDoAfterCreation);
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // AdmobAds1 was queued with Boolean.FALSE instead of a property thunk and is skipped.
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          // Property blocks run in creation order, after the form's own properties.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        // Initialize runs last, in creation order, for every component including AdmobAds1, once
        // all properties are set.
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      } catch (YailRuntimeError ex2) {
        // Only a YailRuntimeError from these steps is shown as an alert, and it skips the
        // remaining steps; any other throwable leaves $define through rethrow.
        processException(ex2);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Joins the names of the given symbols into one symbol: foo and bar give foobar.
  public static SimpleSymbol symbolAppend(Object[] args) {
    // Each argument must be a Symbol, otherwise WrongType is raised for symbol->string at argument
    // 1. Names are collected in reverse, flipped in place, joined with string-append and interned,
    // so the result is identical to any other symbol of that name.
    try {
      LList list = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Object item = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) item;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, item);
        }
        list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e2) {
        throw new WrongType(e2, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Boolean.FALSE as the default tells an unbound name from a bound one.
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The type parameter is inferred as RuntimeException at each call site, so the compiler
    // accepts checked throwables; callers write throw rethrow(x) so the compiler sees that branch
    // end.
    throw (T) thrown;
  }
}
