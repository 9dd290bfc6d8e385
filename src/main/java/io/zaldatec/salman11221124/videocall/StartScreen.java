/*
 * Builds one app screen on the App Inventor runtime through Kawa: a title label, three spacers,
 * two banner ad slots, a Start button inside a horizontal arrangement, and a notifier.
 * run(CallContext) declares the globals, form properties, event handlers and components; in REPL
 * mode each is applied at once, otherwise each is queued on one of four lists that $define later
 * drains in a fixed order. Events reach dispatchEvent, which finds handlers bound as
 * Component$Event symbols in formEnvironment. The handlers share the Settings list held in the
 * global-variable environment, use it to choose an ad banner, ask for camera and then microphone
 * permission, and hand it to SearchScreen.
 */
package io.zaldatec.salman11221124.videocall;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularStartAppBanner;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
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
 * The module class for the screen StartScreen
 *
 */
public class StartScreen extends Form implements Runnable {
  /**
   * Holds the live screen only once $define has got past run; run resets it to null, so it is null
   * while the screen is being declared.
   */
  public static StartScreen StartScreen;
  // The source file the type lists below point into for error reports.
  static final String yail =
      "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/StartScreen.yail";
  /**
   * Assigned in the constructor, so each new StartScreen replaces them; the property and value
   * thunks among them are what run queues and $define later calls.
   */
  static ModuleMethod nullValueThunk, bannerAdLoadFn, bannerAdLoadProc, bannerAdLoadThunk, settingsThunk,
      formAfterCreation, titleLabelInit, titleLabelThunk, space1Init, space1Thunk, bannerBoxInit,
      bannerBoxThunk, startAppBannerInit, startAppBannerThunk, space2Init, space2Thunk,
      horizontalArrangementInit, horizontalArrangementThunk, startButtonInit, startButtonThunk, space3Init,
      space3Thunk, bookEFInit, bookEFThunk;
  /**
   * Coercion type names used in the argument type lists passed to runtime primitives and component
   * methods.
   */
  static final SimpleSymbol listSym, componentSym, anySym, numberSym, textSym, booleanSym;
  /**
   * Fully qualified component classes; $define hands each to Invoke.make together with the
   * container object to build the component.
   */
  static final FString labelType, spaceViewType, arrangementType, startAppBannerType, buttonType, bookEFType,
      notifierType;
  /**
   * Component names, event names, full Component$Event handler names, property names and method
   * names, all interned once so the identical symbols are reused everywhere.
   */
  static final SimpleSymbol titleLabelSym, space1Sym, bannerBoxSym, startAppBanner1Sym, space2Sym,
      horizontalArrangement1Sym, startButtonSym, space3Sym, bookEF1Sym, notifier1Sym, initializeSym,
      startScreenInitializeSym, backPressedSym, startScreenBackPressedSym, permissionGrantedSym,
      startScreenPermissionGrantedSym, permissionDeniedSym, startScreenPermissionDeniedSym, onReceiveAdSym,
      startAppBanner1OnReceiveAdSym, clickSym, startButtonClickSym, bannerAdLoadedSym,
      bookEF1BannerAdLoadedSym, accentColorSym, alignHorizontalSym, appIdSym, appNameSym, primaryColorSym,
      primaryColorDarkSym, receiveSharedTextSym, splashEnabledSym, titleSym, titleVisibleSym,
      textPropertySym, heightSym, widthSym, visibleSym, bannerPlacementIdSym, interstitialPlacementIdSym,
      loadAdSym, loadBannerAdSym, askForPermissionSym, showAlertSym;
  /**
   * oneInt and threeInt double as Settings indexes and, for threeInt, the AlignHorizontal value;
   * fifteenInt picks the banner id item; fortyInt is each spacer's Height and fillParentInt is the
   * Width of both arrangements.
   */
  static final IntNum colorInt, oneInt, threeInt, fifteenInt, fortyInt, fillParentInt;
  /**
   * Fifteen values and fifteen matching any types, the arguments make-yail-list turns into
   * Settings.
   */
  static final LList settingsItems, settingsTypes;
  /**
   * Each list gives the argument coercion types for one primitive or method call, and the numbers
   * are positions in the yail source that error reports use.
   */
  static final PairWithPosition settings1ListTypes, settings1EqualTypes, settings3ListTypes,
      settings3EqualTypes, loadBannerArgTypes, bannerPlacementListTypes, cameraPermissionTypes,
      cameraEqualTypes, audioPermissionTypes, showAlertTypes, openScreenTypes;
  /**
   * Banner_Ad_Load and Settings live under these prefixed names in the global-variable
   * environment; getMessageSym is the method processException calls reflectively.
   */
  static final SimpleSymbol settingsVar, bannerAdLoadSym, nullValueSym, getMessageSym, formName;
  /**
   * Set to FALSE by run and not read in this class.
   */
  public Boolean debugForm;
  /**
   * Component fields are set by name through SlotSet in $define, so each field name must equal its
   * component symbol exactly, including start_button and the underscores.
   */
  public BookEF BookEF1;
  public HorizontalArrangement Banner_Box, Horizontal_Arrangement1;
  public Notifier Notifier1;
  public SpaceView Space1, Space2, Space3;
  public KodularStartAppBanner StartApp_Banner1;
  public Label Title_Label;
  public Button start_button;
  /**
   * Each queue is built by consing onto the front, newest first; $define reverses them to recover
   * declaration order.
   */
  public LList componentsToCreate, eventsToRegister, formDoAfterCreation, globalVarsToCreate;
  /**
   * Handlers and components go in formEnvironment ("StartScreen"); global variables go in a
   * separate environment named "StartScreen-global-vars".
   */
  public Environment formEnvironment, globalVarEnvironment;
  public Symbol formNameSymbol;
  /**
   * Instance-level procedures built by the constructor; the event handler fields among them are
   * what run binds under their Component$Event symbols.
   */
  public final ModuleMethod getSimpleName, androidLogForm, addToFormEnvironment, lookupInFormEnvironment,
      isBoundInFormEnvironment, addToGlobalVarEnvironment, addToEvents, addToComponents, addToGlobalVars,
      addToFormDoAfterCreation, sendError, processException, dispatchEvent, dispatchGenericEvent,
      lookupHandler, $define, StartScreen$BackPressed, StartScreen$Initialize, StartScreen$PermissionGranted,
      StartScreen$PermissionDenied, StartApp_Banner1$OnReceiveAd, start_button$Click, BookEF1$BannerAdLoaded;

  static {
    // Any failure while building the constants leaves the static initializer through rethrow, so
    // the class fails to load rather than running with null constants.
    try {
      // string->symbol interns, so these compare by identity against the same names used
      // elsewhere.
      listSym = misc.string$To$Symbol("list");
      componentSym = misc.string$To$Symbol("component");
      anySym = misc.string$To$Symbol("any");
      numberSym = misc.string$To$Symbol("number");
      textSym = misc.string$To$Symbol("text");
      booleanSym = misc.string$To$Symbol("boolean");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      spaceViewType = new FString("com.google.appinventor.components.runtime.SpaceView");
      arrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      startAppBannerType = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      bookEFType = new FString("com.didindia.bookEF.BookEF");
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      titleLabelSym = misc.string$To$Symbol("Title_Label");
      space1Sym = misc.string$To$Symbol("Space1");
      bannerBoxSym = misc.string$To$Symbol("Banner_Box");
      startAppBanner1Sym = misc.string$To$Symbol("StartApp_Banner1");
      space2Sym = misc.string$To$Symbol("Space2");
      horizontalArrangement1Sym = misc.string$To$Symbol("Horizontal_Arrangement1");
      startButtonSym = misc.string$To$Symbol("start_button");
      space3Sym = misc.string$To$Symbol("Space3");
      bookEF1Sym = misc.string$To$Symbol("BookEF1");
      notifier1Sym = misc.string$To$Symbol("Notifier1");
      initializeSym = misc.string$To$Symbol("Initialize");
      startScreenInitializeSym = misc.string$To$Symbol("StartScreen$Initialize");
      backPressedSym = misc.string$To$Symbol("BackPressed");
      startScreenBackPressedSym = misc.string$To$Symbol("StartScreen$BackPressed");
      permissionGrantedSym = misc.string$To$Symbol("PermissionGranted");
      startScreenPermissionGrantedSym = misc.string$To$Symbol("StartScreen$PermissionGranted");
      permissionDeniedSym = misc.string$To$Symbol("PermissionDenied");
      startScreenPermissionDeniedSym = misc.string$To$Symbol("StartScreen$PermissionDenied");
      onReceiveAdSym = misc.string$To$Symbol("OnReceiveAd");
      startAppBanner1OnReceiveAdSym = misc.string$To$Symbol("StartApp_Banner1$OnReceiveAd");
      clickSym = misc.string$To$Symbol("Click");
      startButtonClickSym = misc.string$To$Symbol("start_button$Click");
      bannerAdLoadedSym = misc.string$To$Symbol("BannerAdLoaded");
      bookEF1BannerAdLoadedSym = misc.string$To$Symbol("BookEF1$BannerAdLoaded");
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
      textPropertySym = misc.string$To$Symbol("Text");
      heightSym = misc.string$To$Symbol("Height");
      widthSym = misc.string$To$Symbol("Width");
      visibleSym = misc.string$To$Symbol("Visible");
      bannerPlacementIdSym = misc.string$To$Symbol("BannerPlacementId");
      interstitialPlacementIdSym = misc.string$To$Symbol("InterstitialPlacementId");
      loadAdSym = misc.string$To$Symbol("LoadAd");
      loadBannerAdSym = misc.string$To$Symbol("LoadBannerAd");
      askForPermissionSym = misc.string$To$Symbol("AskForPermission");
      showAlertSym = misc.string$To$Symbol("ShowAlert");
      // The second word is zero, so IntNum reads the first as its unsigned 32-bit value.
      int[] colorWords = new int[2];
      colorWords[0] = -10011977;
      colorInt = IntNum.make(colorWords);
      oneInt = IntNum.make(1);
      threeInt = IntNum.make(3);
      fifteenInt = IntNum.make(15);
      fortyInt = IntNum.make(40);
      // Width value shared by Banner_Box and Horizontal_Arrangement1.
      fillParentInt = IntNum.make(-2);
      // Settings: items 1-14 switch the ad networks ("on"/"off"), item 15 is the banner id.
      Object[] items = new Object[15];
      Object[] types = new Object[15];
      // Loop indexes are zero-based while YAIL list items are one-based: i from 0 to 13 fill items
      // 1 to 14 with "on", and i = 14 fills item 15, the one Initialize reads.
      for (int i = 0; i < 15; i++) {
        items[i] = i < 14 ? "on" : "YOUR_BANNER_PLACEMENT_ID";
        types[i] = anySym;
      }
      // makeList with offset 0 copies the whole array into a Scheme list, in order.
      settingsItems = LList.makeList(items, 0);
      settingsTypes = LList.makeList(types, 0);
      // The item-1 lookup in Banner_Ad_Load takes a list and a number; the matching equal test
      // takes any two values.
      settings1ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 32943), yail, 32937);
      settings1EqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 32984), yail, 32979);
      settings3ListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 33227), yail, 33221);
      settings3EqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 33268), yail, 33263);
      // LoadBannerAd takes one argument, coerced as a component: the Banner_Box object.
      loadBannerArgTypes = PairWithPosition.make(componentSym, LList.Empty, yail, 33512);
      bannerPlacementListTypes = PairWithPosition.make(listSym, PairWithPosition.make(numberSym, LList.Empty, yail, 106647), yail, 106641);
      // AskForPermission takes a single text argument, used for both CAMERA and RECORD_AUDIO.
      cameraPermissionTypes = PairWithPosition.make(textSym, LList.Empty, yail, 106760);
      cameraEqualTypes = PairWithPosition.make(anySym, PairWithPosition.make(anySym, LList.Empty, yail, 107301), yail, 107296);
      audioPermissionTypes = PairWithPosition.make(textSym, LList.Empty, yail, 107412);
      showAlertTypes = PairWithPosition.make(textSym, LList.Empty, yail, 107861);
      // Screen name as text and the start value as any, so the whole Settings list is passed
      // unchanged.
      openScreenTypes = PairWithPosition.make(textSym, PairWithPosition.make(anySym, LList.Empty, yail, 348278), yail, 348273);
      settingsVar = misc.string$To$Symbol("g$Settings");
      bannerAdLoadSym = misc.string$To$Symbol("p$Banner_Ad_Load");
      nullValueSym = misc.string$To$Symbol("*the-null-value*");
      getMessageSym = misc.string$To$Symbol("getMessage");
      formName = misc.string$To$Symbol("StartScreen");
    } catch (Throwable thrown) {
      // Wrapped so checked exceptions from the Kawa calls can leave the static block.
      throw rethrow(thrown);
    }
  }

  /**
   * Binds each procedure to the frame by selector number. The last argument is the arity code,
   * min | (max << 12): 4097 one argument, 12291 three, 0 none.
   */
  public StartScreen() {
    // Registers this module instance with Kawa's module registry before any procedure is bound.
    ModuleInfo.register(this);
    StartScreen$frame frame = new StartScreen$frame();
    // Lets the frame call back into this instance when one of the procedures below is applied.
    frame.$main = this;
    // 4097 = 1 | (1 << 12): exactly one argument.
    this.getSimpleName = new ModuleMethod(frame, 1, misc.string$To$Symbol("get-simple-name"), 4097);
    this.androidLogForm = new ModuleMethod(frame, 2, misc.string$To$Symbol("android-log-form"), 4097);
    // 8194 = 2 | (2 << 12): exactly two arguments.
    this.addToFormEnvironment = new ModuleMethod(frame, 3, misc.string$To$Symbol("add-to-form-environment"), 8194);
    // 8193 = 1 | (2 << 12): one or two arguments, matching the two lookupInFormEnvironment
    // overloads.
    this.lookupInFormEnvironment = new ModuleMethod(frame, 4, misc.string$To$Symbol("lookup-in-form-environment"), 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 6, misc.string$To$Symbol("is-bound-in-form-environment"), 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 7, misc.string$To$Symbol("add-to-global-var-environment"), 8194);
    this.addToEvents = new ModuleMethod(frame, 8, misc.string$To$Symbol("add-to-events"), 8194);
    // 16388 = 4 | (4 << 12): exactly four arguments, the container, type, name and thunk.
    this.addToComponents = new ModuleMethod(frame, 9, misc.string$To$Symbol("add-to-components"), 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 10, misc.string$To$Symbol("add-to-global-vars"), 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 11, misc.string$To$Symbol("add-to-form-do-after-creation"), 4097);
    this.sendError = new ModuleMethod(frame, 12, misc.string$To$Symbol("send-error"), 4097);
    // This one is named with a plain String rather than a symbol.
    this.processException = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, misc.string$To$Symbol("dispatchEvent"), 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, misc.string$To$Symbol("dispatchGenericEvent"), 16388);
    this.lookupHandler = new ModuleMethod(frame, 16, misc.string$To$Symbol("lookup-handler"), 8194);
    // Thunk for *the-null-value*, which $define queues as a global after run.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7137645319173190435.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    bannerAdLoadFn = new ModuleMethod(frame, 19, null, 0);
    bannerAdLoadProc = new ModuleMethod(frame, 20, null, 0);
    bannerAdLoadThunk = new ModuleMethod(frame, 21, null, 0);
    settingsThunk = new ModuleMethod(frame, 22, null, 0);
    formAfterCreation = new ModuleMethod(frame, 23, null, 0);
    this.StartScreen$BackPressed = new ModuleMethod(frame, 24, startScreenBackPressedSym, 0);
    this.StartScreen$Initialize = new ModuleMethod(frame, 25, startScreenInitializeSym, 0);
    // PermissionGranted takes the permission name, so its arity is one.
    this.StartScreen$PermissionGranted = new ModuleMethod(frame, 26, startScreenPermissionGrantedSym, 4097);
    // 12291 = 3 | (3 << 12): component, function name and permission name.
    this.StartScreen$PermissionDenied = new ModuleMethod(frame, 27, startScreenPermissionDeniedSym, 12291);
    titleLabelInit = new ModuleMethod(frame, 28, null, 0);
    titleLabelThunk = new ModuleMethod(frame, 29, null, 0);
    space1Init = new ModuleMethod(frame, 30, null, 0);
    space1Thunk = new ModuleMethod(frame, 31, null, 0);
    bannerBoxInit = new ModuleMethod(frame, 32, null, 0);
    bannerBoxThunk = new ModuleMethod(frame, 33, null, 0);
    startAppBannerInit = new ModuleMethod(frame, 34, null, 0);
    startAppBannerThunk = new ModuleMethod(frame, 35, null, 0);
    this.StartApp_Banner1$OnReceiveAd = new ModuleMethod(frame, 36, startAppBanner1OnReceiveAdSym, 0);
    space2Init = new ModuleMethod(frame, 37, null, 0);
    space2Thunk = new ModuleMethod(frame, 38, null, 0);
    horizontalArrangementInit = new ModuleMethod(frame, 39, null, 0);
    horizontalArrangementThunk = new ModuleMethod(frame, 40, null, 0);
    startButtonInit = new ModuleMethod(frame, 41, null, 0);
    startButtonThunk = new ModuleMethod(frame, 42, null, 0);
    this.start_button$Click = new ModuleMethod(frame, 43, startButtonClickSym, 0);
    space3Init = new ModuleMethod(frame, 44, null, 0);
    space3Thunk = new ModuleMethod(frame, 45, null, 0);
    bookEFInit = new ModuleMethod(frame, 46, null, 0);
    bookEFThunk = new ModuleMethod(frame, 47, null, 0);
    this.BookEF1$BannerAdLoaded = new ModuleMethod(frame, 48, bookEF1BannerAdLoadedSym, 0);
  }

  // Runs the module body with output discarded; runCleanup restores the caller's consumer.
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    // Saved so the caller's output consumer is restored whatever run(ctx) does.
    Consumer savedConsumer = ctx.consumer;
    // With VoidConsumer installed, every Values.writeValues in run(ctx) is discarded when entered
    // this way.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      // A throwable is captured rather than propagated so cleanup always runs; runCleanup receives
      // null on success.
      run(ctx);
      failure = null;
    } catch (Throwable th) {
      failure = th;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  // Declares the screen: globals, form properties, event handlers and components.
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    // Runtime setup runs before any environment is made, and again after the queues are reset.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] {misc.symbol$To$String(formName), "-global-vars"}).toString());
    // Cleared until $define assigns this after run returns.
    StartScreen = null;
    this.formNameSymbol = formName;
    // Every run starts from empty queues, so declarations are not doubled if run is entered again.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL applies each declaration at once; compiled code queues it for $define.
    boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    if (repl) {
      // REPL binds the Banner_Ad_Load procedure now; compiled mode queues a thunk whose result
      // $define stores under the same name.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(bannerAdLoadSym, bannerAdLoadFn), $result);
    } else {
      addToGlobalVars(bannerAdLoadSym, bannerAdLoadThunk);
    }
    if (repl) {
      // REPL builds the Settings list now; compiled mode builds it during $define's
      // global-variable pass.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(settingsVar, settingsValue()), $result);
    } else {
      addToGlobalVars(settingsVar, settingsThunk);
    }
    if (repl) {
      Values.writeValues(applyFormProperties(), $result);
    } else {
      // Wrapped in a Promise so $define's misc.force evaluates the form properties once, after the
      // globals exist.
      addToFormDoAfterCreation(new Promise(formAfterCreation));
    }
    if (repl) {
      // The handler symbol must match what lookupHandler builds from "StartScreen" and
      // "BackPressed", or dispatchEvent finds no handler.
      runtime.addToCurrentFormEnvironment(startScreenBackPressedSym, this.StartScreen$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartScreen", "BackPressed");
    } else {
      // Compiled mode binds the handler now and queues the (component . event) pair; $define
      // registers the pair for delegation.
      addToFormEnvironment(startScreenBackPressedSym, this.StartScreen$BackPressed);
      addToEvents(formName, backPressedSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startScreenInitializeSym, this.StartScreen$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartScreen", "Initialize");
    } else {
      addToFormEnvironment(startScreenInitializeSym, this.StartScreen$Initialize);
      addToEvents(formName, initializeSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startScreenPermissionGrantedSym, this.StartScreen$PermissionGranted);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartScreen", "PermissionGranted");
    } else {
      addToFormEnvironment(startScreenPermissionGrantedSym, this.StartScreen$PermissionGranted);
      addToEvents(formName, permissionGrantedSym);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startScreenPermissionDeniedSym, this.StartScreen$PermissionDenied);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartScreen", "PermissionDenied");
    } else {
      addToFormEnvironment(startScreenPermissionDeniedSym, this.StartScreen$PermissionDenied);
      addToEvents(formName, permissionDeniedSym);
    }
    // Each field is cleared before its component is declared; $define fills it when the component
    // is created.
    this.Title_Label = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelType, titleLabelSym, titleLabelInit), $result);
    } else {
      // formName as container resolves to this form because $define binds formName to this before
      // creating components.
      addToComponents(formName, labelType, titleLabelSym, titleLabelThunk);
    }
    this.Space1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, spaceViewType, space1Sym, space1Init), $result);
    } else {
      addToComponents(formName, spaceViewType, space1Sym, space1Thunk);
    }
    this.Banner_Box = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangementType, bannerBoxSym, bannerBoxInit), $result);
    } else {
      addToComponents(formName, arrangementType, bannerBoxSym, bannerBoxThunk);
    }
    // The StartApp banner sits in the form, not in Banner_Box, which only BookEF1's banner fills.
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
    this.Space2 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, spaceViewType, space2Sym, space2Init), $result);
    } else {
      addToComponents(formName, spaceViewType, space2Sym, space2Thunk);
    }
    this.Horizontal_Arrangement1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, arrangementType, horizontalArrangement1Sym, horizontalArrangementInit), $result);
    } else {
      addToComponents(formName, arrangementType, horizontalArrangement1Sym, horizontalArrangementThunk);
    }
    this.start_button = null;
    if (repl) {
      // Container is Horizontal_Arrangement1, declared just before, so in declaration order the
      // arrangement already exists when start_button is created.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonType, startButtonSym, startButtonInit), $result);
    } else {
      // Queued after Horizontal_Arrangement1; after $define reverses the queue, the container
      // lookup finds the arrangement instead of the FALSE default.
      addToComponents(horizontalArrangement1Sym, buttonType, startButtonSym, startButtonThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(startButtonClickSym, this.start_button$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "start_button", "Click");
    } else {
      addToFormEnvironment(startButtonClickSym, this.start_button$Click);
      addToEvents(startButtonSym, clickSym);
    }
    this.Space3 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, spaceViewType, space3Sym, space3Init), $result);
    } else {
      addToComponents(formName, spaceViewType, space3Sym, space3Thunk);
    }
    this.BookEF1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, bookEFType, bookEF1Sym, bookEFInit), $result);
    } else {
      addToComponents(formName, bookEFType, bookEF1Sym, bookEFThunk);
    }
    if (repl) {
      runtime.addToCurrentFormEnvironment(bookEF1BannerAdLoadedSym, this.BookEF1$BannerAdLoaded);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "BookEF1", "BannerAdLoaded");
    } else {
      addToFormEnvironment(bookEF1BannerAdLoadedSym, this.BookEF1$BannerAdLoaded);
      addToEvents(bookEF1Sym, bannerAdLoadedSym);
    }
    this.Notifier1 = null;
    if (repl) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, notifierType, notifier1Sym, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE: Notifier1 has no property block.
      addToComponents(formName, notifierType, notifier1Sym, Boolean.FALSE);
    }
    // Called in both modes, after every declaration.
    runtime.initRuntime();
  }

  // *the-null-value*
  static Object nullValue() {
    return null;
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
    // Read at call time from the global environment, so Banner_Ad_Load sees whatever Settings
    // holds then, with the null value as default.
    Object settings = runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object result;
    // Item 1 is tested first, so it wins over item 3: with item 1 "off" and item 3 "off", only the
    // StartApp banner is hidden and no BookEF banner loads.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, oneInt), settings1ListTypes, "select list item"), "off"),
        settings1EqualTypes, "=") != Boolean.FALSE) {
      // The branch result is the property setter's return value, which Banner_Ad_Load returns.
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(settings, threeInt), settings3ListTypes, "select list item"), "off"),
        settings3EqualTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
      // Passes the Banner_Box component object, looked up by name, as the container LoadBannerAd
      // fills.
      result = runtime.callComponentMethod(bookEF1Sym, loadBannerAdSym,
          LList.list1(runtime.lookupInCurrentFormEnvironment(bannerBoxSym)), loadBannerArgTypes);
    } else {
      // With the default Settings (all "on") this branch runs: items 1 and 3 both equal "on", not
      // "off".
      result = runtime.callComponentMethod(startAppBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
    }
    return result;
  }

  // Settings, the list handed on to SearchScreen.
  static Object settingsValue() {
    // Builds a new YAIL list from the fifteen items on each call, so the REPL and compiled paths
    // each get their own list.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, settingsItems, settingsTypes, "make a list");
  }

  // Form properties.
  static Object applyFormProperties() {
    // The same colorInt value is used for AccentColor, PrimaryColor and PrimaryColorDark.
    runtime.setAndCoerceProperty$Ex(formName, accentColorSym, colorInt, numberSym);
    // AlignHorizontal 3, the same value used for both arrangements.
    runtime.setAndCoerceProperty$Ex(formName, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, appIdSym, "YOUR_ZALDATEC_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(formName, appNameSym, "Live_Video_Call", textSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorSym, colorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkSym, colorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextSym, "none", textSym);
    runtime.setAndCoerceProperty$Ex(formName, splashEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formName, titleSym, "StartScreen", textSym);
    // The last setter's result is the value forced from the Promise or written in REPL mode.
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  // Quits the app.
  public Object StartScreen$BackPressed() {
    // Makes this form current before the primitive runs.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Sets BookEF1's banner id from Settings item 15, asks for the camera (the microphone follows in
   * PermissionGranted) and loads the banner.
   */
  public Object StartScreen$Initialize() throws Throwable {
    runtime.setThisForm();
    // Item 15 of Settings, coerced to text, replaces the BannerPlacementId set by the property
    // block, before any banner loads.
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        fifteenInt), bannerPlacementListTypes, "select list item"), textSym);
    // Only the camera is asked for here; PermissionGranted chains the microphone request.
    runtime.callComponentMethod(formName, askForPermissionSym, LList.list1("CAMERA"), cameraPermissionTypes);
    // Banner_Ad_Load is fetched from the global environment and applied with no arguments, so
    // Initialize returns whatever that procedure returns.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(bannerAdLoadSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  // Once the camera is granted, asks for the microphone.
  public Object StartScreen$PermissionGranted(Object permissionName) {
    // Component data is sanitized before the comparison.
    permissionName = runtime.sanitizeComponentData(permissionName);
    runtime.setThisForm();
    // Compared with the full name "android.permission.CAMERA": a grant of that name asks for
    // RECORD_AUDIO; any other grant, the microphone one included, returns Values.empty and ends
    // the chain.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(permissionName, "android.permission.CAMERA"), cameraEqualTypes, "=") != Boolean.FALSE
        ? runtime.callComponentMethod(formName, askForPermissionSym, LList.list1("RECORD_AUDIO"), audioPermissionTypes)
        : Values.empty;
  }

  /**
   * Shows the same alert whatever the component, function or permission, so a denied camera or
   * microphone both produce it.
   */
  public Object StartScreen$PermissionDenied(Object component, Object functionName, Object permissionName) {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(permissionName);
    // Sets this form as current before calling the notifier.
    runtime.setThisForm();
    return runtime.callComponentMethod(notifier1Sym, showAlertSym,
        LList.list1("Camera and microphone permissions are needed for video calls."), showAlertTypes);
  }

  // Each REPL property block applies the same values as the compiled one after it.
  static Object titleLabelReplProperties() {
    return titleLabelProperties();
  }

  static Object titleLabelProperties() {
    // Each property block sets its component's designer properties; $define runs the compiled
    // blocks after the form properties.
    return runtime.setAndCoerceProperty$Ex(titleLabelSym, textPropertySym, "Live Video Call", textSym);
  }

  static Object space1ReplProperties() {
    return space1Properties();
  }

  static Object space1Properties() {
    // Space1, Space2 and Space3 all take fortyInt as Height.
    return runtime.setAndCoerceProperty$Ex(space1Sym, heightSym, fortyInt, numberSym);
  }

  static Object bannerBoxReplProperties() {
    return bannerBoxProperties();
  }

  // Banner_Box stays hidden until BookEF1$BannerAdLoaded.
  static Object bannerBoxProperties() {
    runtime.setAndCoerceProperty$Ex(bannerBoxSym, alignHorizontalSym, threeInt, numberSym);
    // Width fillParentInt, with children centred by AlignHorizontal 3.
    runtime.setAndCoerceProperty$Ex(bannerBoxSym, widthSym, fillParentInt, numberSym);
    // Hidden so nothing shows in Banner_Box if BookEF1 never reports a loaded banner.
    return runtime.setAndCoerceProperty$Ex(bannerBoxSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  static Object startAppBannerReplProperties() {
    return startAppBannerProperties();
  }

  // The banner stays hidden until StartApp_Banner1$OnReceiveAd.
  static Object startAppBannerProperties() {
    runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, appIdSym, "YOUR_STARTAPP_APP_ID", textSym);
    // Hidden until an ad arrives, so an empty banner never takes up space.
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
  }

  public Object StartApp_Banner1$OnReceiveAd() {
    runtime.setThisForm();
    // Reached when the StartApp_Banner1 load asked for by Banner_Ad_Load succeeds.
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.TRUE, booleanSym);
  }

  static Object space2ReplProperties() {
    return space2Properties();
  }

  static Object space2Properties() {
    return runtime.setAndCoerceProperty$Ex(space2Sym, heightSym, fortyInt, numberSym);
  }

  static Object horizontalArrangementReplProperties() {
    return horizontalArrangementProperties();
  }

  static Object horizontalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, threeInt, numberSym);
    // Same centring and width as Banner_Box.
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParentInt, numberSym);
  }

  static Object startButtonReplProperties() {
    return startButtonProperties();
  }

  static Object startButtonProperties() {
    // Sets the button label to "Start".
    return runtime.setAndCoerceProperty$Ex(startButtonSym, textPropertySym, "Start", textSym);
  }

  // Opens SearchScreen with Settings as its start value.
  public Object start_button$Click() {
    runtime.setThisForm();
    // Settings is read at click time, so any change to the global list before the click is what
    // SearchScreen receives.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("SearchScreen", runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
        openScreenTypes, "open another screen with start value");
  }

  static Object space3ReplProperties() {
    return space3Properties();
  }

  static Object space3Properties() {
    return runtime.setAndCoerceProperty$Ex(space3Sym, heightSym, fortyInt, numberSym);
  }

  static Object bookEFReplProperties() {
    return bookEFProperties();
  }

  // Initialize later overwrites BannerPlacementId with Settings item 15.
  static Object bookEFProperties() {
    // Interstitial id is set here only; nothing in this screen changes it later.
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym, "YOUR_BANNER_PLACEMENT_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(bookEF1Sym, interstitialPlacementIdSym, "YOUR_INTERSTITIAL_PLACEMENT_ID", textSym);
  }

  public Object BookEF1$BannerAdLoaded() {
    runtime.setThisForm();
    // Reached when the LoadBannerAd call made by Banner_Ad_Load succeeds, making Banner_Box show
    // the loaded banner.
    return runtime.setAndCoerceProperty$Ex(bannerBoxSym, visibleSym, Boolean.TRUE, booleanSym);
  }

  public String getSimpleName(Object object) {
    // Used by dispatchGenericEvent to build any$<class>$<event>; a null object throws
    // NullPointerException.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    // The formatted message goes through androidLogForm before the binding is made.
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.formEnvironment, object}));
    // Binds the symbol in the form environment; dispatchEvent and $define look names up here.
    this.formEnvironment.put(name, object);
  }

  // defaultValue when formEnvironment is null or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The null check lets lookups run before run has created the environment.
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike the lookup, this one reads formEnvironment directly, so run must have created it
    // first.
    return this.formEnvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object}));
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a (component . event) pair; $define reads car and cdr from it for registration.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  // $define reverses the list, so containers must be queued before their children.
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The four-element order is fixed: $define reads car as the container, cadr as the type, caddr
    // as the name and cadddr as the property thunk.
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    // $define reads car as the variable symbol and cadr as the thunk it calls for the value.
    this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Newest first; $define reverses the list before forcing each entry.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  // Shows an alert with the exception's message and an "End Application" button.
  public void processException(Object ex) {
    try {
      // getMessage is fetched reflectively as a named part and then applied with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      // The dialog title is the YailRuntimeError's error type when the exception is one, and
      // "Runtime Error" otherwise.
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Runs a handler only if the name is bound to this exact component; true when it finished.
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean handled;
    // A component name no longer bound here is unregistered, so the dispatcher stops delivering
    // that event to this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: a bound name pointing to a different object returns false without
      // unregistering.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // Resolves the "componentName$eventName" symbol bound by run.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // Event arguments become the handler's parameters, in order.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException excep) {
          excep.printStackTrace();
          // A PermissionNeeded from the form itself is shown as an error; otherwise
          // PermissionDenied is raised with the event name and the permission the exception
          // reports.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(excep);
          } else {
            PermissionDenied(component, eventName, excep.getPermissionNeeded());
          }
          // Any failed handler reports false, so the caller treats the event as not handled.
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

  // Catch-all handlers are bound as any$<class>$<event>.
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For example, a Button raising Click looks up any$Button$Click.
    SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(symbol);
    // Unbound names return the FALSE default, so nothing runs when no catch-all handler exists.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, the notAlreadyHandled flag as a Scheme boolean, and
        // then the event arguments.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // The symbol built here has to equal one bound in run, such as start_button$Click, for a
    // handler to be found; otherwise the FALSE default comes back.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen: run the module body, register events, create components, evaluate globals,
   * apply form then component properties, then call Initialize on each component.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run evaluates the declarations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is shown in an alert, and construction then goes on with whatever
        // had been queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Published only after run, which cleared it.
      StartScreen = this;
      // Binding the form's own name lets components whose container is formName find this form.
      addToFormEnvironment(formName, this);
      Object events = this.eventsToRegister;
      // Each queued (component . event) pair is registered for delegation to this form.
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
        // Reversal restores declaration order, Title_Label first and Notifier1 last, so containers
        // are created before their children.
        LList components = lists.reverse(this.componentsToCreate);
        // Added after run, so after reversal *the-null-value* is evaluated last, after
        // Banner_Ad_Load and Settings.
        addToGlobalVars(nullValueSym, nullValueThunk);
        Object rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound; an unbound container yields the FALSE default
          // instead of a component.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component from its class name, passing its container.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the Java field of the same name, which the handlers and later passes read.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          rest = pair.getCdr();
        }
        rest = lists.reverse(this.globalVarsToCreate);
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object varInfo = pair.getCar();
          Object name = lists.car.apply1(varInfo);
          Object thunk = lists.cadr.apply1(varInfo);
          // Each thunk is called now and its result bound in the global-variable environment.
          addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
          rest = pair.getCdr();
        }
        // Form properties are applied after all globals and before any component's own properties.
        rest = lists.reverse(this.formDoAfterCreation);
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          // Forcing the Promise runs the form-property block.
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // Notifier1, queued with Boolean.FALSE, has no property thunk.
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Only non-FALSE entries are property thunks to call.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        // Initialize runs for each component only after every component's properties are set.
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name.
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      } catch (YailRuntimeError ex2) {
        processException(ex2);
      }
    } catch (Throwable thrown) {
      // Anything else leaves $define unchecked through rethrow.
      throw rethrow(thrown);
    }
  }

  // Joins the names of the given symbols into one symbol.
  public static SimpleSymbol symbolAppend(Object[] args) {
    try {
      // Names are consed onto the front, so the list is built backwards and reversed before
      // joining.
      LList list = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Object item = pair.getCar();
        Symbol symbol;
        try {
          // A non-symbol argument becomes a WrongType reporting argument 1 of symbol->string.
          symbol = (Symbol) item;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, item);
        }
        list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      // For symbols ab and cd, the reversed list is ("ab" "cd") and string-append yields "abcd".
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e2) {
        // A string-append result that is not a CharSequence becomes a WrongType for
        // string->symbol.
        throw new WrongType(e2, "string->symbol", 1, joined);
      }
      // Interned, so equal names give the same symbol.
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // The FALSE default is what dispatchGenericEvent tests to see that no handler is bound.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast throws the original throwable unchanged; the RuntimeException return type
    // lets call sites write throw rethrow(t) so the method need not return a value.
    throw (T) thrown;
  }
}
