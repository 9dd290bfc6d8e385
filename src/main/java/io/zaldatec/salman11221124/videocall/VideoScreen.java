/*
 * Builds one App Inventor screen: a full-size VideoPlayer, a row of image buttons with spacers, a
 * small arrangement that hosts a CameraViewer preview, two Web components, a StartApp banner and a
 * BookEF component. run(ctx) declares globals, components, handlers and form properties, either
 * applying them at once through runtime or queuing them on four lists. $define runs run(),
 * registers queued events, builds components by reflection in declaration order, evaluates
 * globals, forces after-creation promises, runs init thunks and initialises each component. Events
 * return through dispatchEvent to the handler bound as component$event in formEnvironment, and
 * handlers share the Settings and cam_mod globals and use button images as state.
 */
package io.zaldatec.salman11221124.videocall;

import co.com.dendritas.CameraViewer.CameraViewer;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularStartAppBanner;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VideoPlayer;
import com.google.appinventor.components.runtime.Web;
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
 * The module class for the screen VideoScreen
 *
 */
public class VideoScreen extends Form implements Runnable {
  /**
   * Static handle to the current screen: run(ctx) clears it to null and $define sets it to this
   * only after run() returns, so code reading it while components are being declared sees null.
   */
  public static VideoScreen VideoScreen;
  /**
   * The static ModuleMethods below are replaced on every constructor call with ones bound to the
   * new instance's frame, so after a second VideoScreen is built they all belong to the newer
   * frame. nullValueThunk is queued in $define as the value thunk for the *the-null-value* global.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * bannerAdLoadFn is stored directly as the Banner_Ad_Load global when run(ctx) takes the runtime
   * branch, while bannerAdLoadThunk is queued instead and its result becomes that global in
   * $define; bannerAdLoadProc is what bannerAdLoadProcedure returns. Initialize applies the
   * global, so whichever path runs must leave a procedure there.
   */
  static ModuleMethod bannerAdLoadFn = null;
  static ModuleMethod bannerAdLoadThunk = null;
  static ModuleMethod bannerAdLoadProc = null;
  /**
   * Value thunks for the Settings and cam_mod globals on the queued path; $define applies each
   * once, in declaration order, and stores the result in globalVarEnvironment.
   */
  static ModuleMethod settingsThunk = null;
  static ModuleMethod camModThunk = null;
  /**
   * Wrapped in a Promise on the queued path as the counterpart of the ten form property sets in
   * the runtime branch, and forced once by $define after the globals exist.
   */
  static ModuleMethod formAfterCreation = null;
  /**
   * Each component gets an Init/Thunk pair: the Init method goes to
   * runtime.addComponentWithinRepl, and the Thunk method is stored as the fourth element of the
   * addToComponents entry, which $define applies after every component and global exists.
   */
  static ModuleMethod startAppBannerInit = null;
  static ModuleMethod startAppBannerThunk = null;
  static ModuleMethod videoPlayerInit = null;
  static ModuleMethod videoPlayerThunk = null;
  static ModuleMethod horizontalArrangementInit = null;
  static ModuleMethod horizontalArrangementThunk = null;
  static ModuleMethod space1Init = null;
  static ModuleMethod space1Thunk = null;
  static ModuleMethod micBtnInit = null;
  static ModuleMethod micBtnThunk = null;
  static ModuleMethod space3Init = null;
  static ModuleMethod space3Thunk = null;
  static ModuleMethod spkBtnInit = null;
  static ModuleMethod spkBtnThunk = null;
  static ModuleMethod space6Init = null;
  static ModuleMethod space6Thunk = null;
  static ModuleMethod callEndInit = null;
  static ModuleMethod callEndThunk = null;
  static ModuleMethod space2Init = null;
  static ModuleMethod space2Thunk = null;
  static ModuleMethod cameraChangeBtnInit = null;
  static ModuleMethod cameraChangeBtnThunk = null;
  static ModuleMethod space4Init = null;
  static ModuleMethod space4Thunk = null;
  static ModuleMethod videoOnOffInit = null;
  static ModuleMethod videoOnOffThunk = null;
  static ModuleMethod space7Init = null;
  static ModuleMethod space7Thunk = null;
  static ModuleMethod videoCamInit = null;
  static ModuleMethod videoCamThunk = null;
  static ModuleMethod cameraViewerInit = null;
  static ModuleMethod cameraViewerThunk = null;
  static ModuleMethod bookEFInit = null;
  static ModuleMethod bookEFThunk = null;
  /**
   * Each symbol is interned by readResolve in the static block, so it is the same object that
   * misc.string$To$Symbol returns for that name; lookups built from strings in dispatchEvent and
   * lookupHandler therefore match the bindings made with these constants.
   */
  static final SimpleSymbol listSym;
  static final SimpleSymbol componentSym;
  static final SimpleSymbol anySym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchGenericEventSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol getSimpleNameSym;
  /**
   * Each component type appears twice as equal FString class names: the plain one goes to
   * addToComponents, where $define hands it to Invoke.make to construct the class, and the Repl
   * one goes to runtime.addComponentWithinRepl.
   */
  static final FString bookEFType;
  static final SimpleSymbol interstitialPlacementIdSym;
  static final FString bookEFReplType;
  static final SimpleSymbol web2GotTextSym;
  static final FString web2Type;
  static final FString web2ReplType;
  static final SimpleSymbol gotTextSym;
  static final SimpleSymbol web1GotTextSym;
  static final SimpleSymbol numberSym;
  /**
   * The PairWithPosition lists are the argument-type lists passed with each callYailPrimitive or
   * callComponentMethod call: (list number) for select list item, (any any) for = and its
   * not-equal form, and (component) for Create. The file name and number attached to each only
   * mark a source position.
   */
  static final PairWithPosition web2UrlListTypes;
  static final SimpleSymbol web2Sym;
  static final FString web1Type;
  static final FString web1ReplType;
  static final FString cameraViewerType;
  static final FString cameraViewerReplType;
  static final FString videoCamType;
  /**
   * Width 80 and Height 100 of video_cam, the arrangement CameraViewer1 is created into.
   */
  static final IntNum eightyInt;
  static final IntNum hundredInt;
  static final IntNum videoCamColorInt;
  static final FString videoCamReplType;
  static final FString space7Type;
  static final SimpleSymbol space7Sym;
  static final FString space7ReplType;
  static final SimpleSymbol videoOnOffClickSym;
  static final PairWithPosition videoOnOffNotEqualTypes;
  static final PairWithPosition videoOnOffEqualTypes;
  static final FString videoOnOffType;
  static final SimpleSymbol videoOnOffSym;
  static final FString videoOnOffReplType;
  static final FString space4Type;
  static final SimpleSymbol space4Sym;
  static final FString space4ReplType;
  static final SimpleSymbol cameraChangeBtnClickSym;
  static final PairWithPosition recreateArgTypes;
  static final SimpleSymbol cameraIdSym;
  static final FString cameraChangeBtnType;
  static final SimpleSymbol cameraChangeBtnSym;
  static final FString cameraChangeBtnReplType;
  static final FString space2Type;
  static final SimpleSymbol space2Sym;
  static final FString space2ReplType;
  static final SimpleSymbol callEndClickSym;
  static final FString callEndType;
  static final SimpleSymbol callEndSym;
  static final FString callEndReplType;
  static final FString space6Type;
  static final SimpleSymbol space6Sym;
  static final FString space6ReplType;
  static final SimpleSymbol spkBtnClickSym;
  static final IntNum fiftyInt;
  static final PairWithPosition spkNotEqualTypes;
  static final IntNum zeroInt;
  static final SimpleSymbol volumeSym;
  static final PairWithPosition spkEqualTypes;
  static final FString spkBtnType;
  static final SimpleSymbol spkBtnSym;
  static final FString spkBtnReplType;
  static final FString space3Type;
  static final SimpleSymbol space3Sym;
  static final FString space3ReplType;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol micBtnClickSym;
  static final PairWithPosition micNotEqualTypes;
  static final PairWithPosition micEqualTypes;
  static final FString micBtnType;
  static final SimpleSymbol imageSym;
  static final IntNum fortyInt;
  static final SimpleSymbol micBtnSym;
  static final FString micBtnReplType;
  static final FString space1Type;
  static final SimpleSymbol space1Sym;
  static final FString space1ReplType;
  static final FString horizontalArrangementType;
  static final IntNum arrangementColorInt;
  static final SimpleSymbol backgroundColorSym;
  static final SimpleSymbol alignVerticalSym;
  static final SimpleSymbol horizontalArrangement2Sym;
  static final FString horizontalArrangementReplType;
  static final SimpleSymbol completedSym;
  static final SimpleSymbol videoPlayer1CompletedSym;
  static final FString videoPlayerType;
  static final SimpleSymbol showControlsSym;
  static final SimpleSymbol widthSym;
  /**
   * Passed as Width and Height of Video_Player1 and as Width of Horizontal_Arrangement2 and of
   * every Space; the explicit sizes used elsewhere are plain positive counts such as 40, 50, 80
   * and 100.
   */
  static final IntNum fillParentInt;
  static final SimpleSymbol heightSym;
  static final FString videoPlayerReplType;
  static final SimpleSymbol onReceiveAdSym;
  static final SimpleSymbol startAppBanner1OnReceiveAdSym;
  static final FString startAppBannerType;
  static final FString startAppBannerReplType;
  static final SimpleSymbol backPressedSym;
  static final SimpleSymbol videoScreenBackPressedSym;
  static final SimpleSymbol stopSym;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol videoScreenInitializeSym;
  static final SimpleSymbol startSym;
  static final PairWithPosition createArgTypes;
  static final SimpleSymbol videoCamSym;
  static final SimpleSymbol createSym;
  static final SimpleSymbol cameraViewer1Sym;
  static final SimpleSymbol getSym;
  static final PairWithPosition web1UrlListTypes;
  static final SimpleSymbol urlSym;
  static final SimpleSymbol web1Sym;
  static final PairWithPosition videoSourceListTypes;
  static final IntNum twoInt;
  static final SimpleSymbol sourceSym;
  static final SimpleSymbol videoPlayer1Sym;
  static final PairWithPosition bannerPlacementListTypes;
  static final IntNum fifteenInt;
  static final SimpleSymbol bannerPlacementIdSym;
  static final SimpleSymbol bookEF1Sym;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol splashEnabledSym;
  static final SimpleSymbol receiveSharedTextSym;
  static final IntNum primaryColorDarkInt;
  static final SimpleSymbol primaryColorDarkSym;
  static final IntNum primaryColorInt;
  static final SimpleSymbol primaryColorSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol textSym;
  static final SimpleSymbol appIdSym;
  static final SimpleSymbol alignHorizontalSym;
  static final IntNum accentColorInt;
  static final SimpleSymbol accentColorSym;
  /**
   * Global flag tracking the camera: the runtime branch starts it at Boolean.TRUE, matching
   * CameraID 1 on CameraViewer1, and camera_change_btn$Click flips it on every click. If only one
   * of those two start values changed, the first click would select the camera already in use.
   */
  static final SimpleSymbol camModVar;
  static final PairWithPosition startValueListTypes;
  static final PairWithPosition replStartValueListTypes;
  static final PairWithPosition settings9EqualTypes;
  static final PairWithPosition settings9ListTypes;
  static final PairWithPosition settings8EqualTypes;
  static final PairWithPosition settings8ListTypes;
  static final PairWithPosition settings7EqualTypes;
  static final PairWithPosition settings7ListTypes;
  static final PairWithPosition settings3EqualTypes;
  static final PairWithPosition settings3ListTypes;
  static final PairWithPosition settings1EqualTypes;
  static final PairWithPosition settings1ListTypes;
  static final SimpleSymbol loadAdSym;
  static final PairWithPosition replSettings9EqualTypes;
  static final PairWithPosition replSettings9ListTypes;
  static final IntNum nineInt;
  static final PairWithPosition replSettings8EqualTypes;
  static final PairWithPosition replSettings8ListTypes;
  static final IntNum eightInt;
  static final PairWithPosition replSettings7EqualTypes;
  static final PairWithPosition replSettings7ListTypes;
  static final IntNum sevenInt;
  static final PairWithPosition replSettings3EqualTypes;
  static final PairWithPosition replSettings3ListTypes;
  static final IntNum threeInt;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol startAppBanner1Sym;
  static final PairWithPosition replSettings1EqualTypes;
  static final PairWithPosition replSettings1ListTypes;
  static final IntNum oneInt;
  /**
   * Settings global holding item 1 of the start value; bannerAdLoad reads its items 1, 3, 7, 8 and
   * 9 and Initialize reads item 15, so that item must itself be a list of at least 15 entries.
   */
  static final SimpleSymbol settingsVar;
  static final SimpleSymbol bannerAdLoadSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formName;
  /**
   * debugForm starts as FALSE in run(ctx). The component fields that follow are assigned by name
   * through SlotSet in $define, so each field name must match its component symbol exactly, for
   * example Horizontal_Arrangement2.
   */
  public Boolean debugForm;
  public BookEF BookEF1;
  public CameraViewer CameraViewer1;
  public HorizontalArrangement Horizontal_Arrangement2;
  public SpaceView Space1;
  public SpaceView Space2;
  public SpaceView Space3;
  public SpaceView Space4;
  public SpaceView Space6;
  public SpaceView Space7;
  public KodularStartAppBanner StartApp_Banner1;
  public VideoPlayer Video_Player1;
  public Web Web1;
  public Web Web2;
  public Button call_end;
  public Button camera_change_btn;
  /**
   * Four queues filled by cons, so each holds its newest entry first; $define reverses components,
   * globals and after-creation thunks to process them in declaration order, but walks
   * eventsToRegister as it is.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps symbols to the form itself, every created component and every event handler ModuleMethod;
   * lookupHandler and dispatchEvent read it, and a put replaces an earlier binding of the same
   * name.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Holds the values produced by the queued value thunks, keyed by symbols such as g$Settings and
   * p$Banner_Ad_Load.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  public Button mic_btn;
  public Button spk_btn;
  public HorizontalArrangement video_cam;
  public Button video_on_off;
  /**
   * Each of these wraps the method of the same name; the handler ones are bound in formEnvironment
   * under names like mic_btn$Click, which is exactly the name lookupHandler builds from the
   * component and event names.
   */
  public final ModuleMethod getSimpleName;
  public final ModuleMethod androidLogForm;
  public final ModuleMethod addToFormEnvironment;
  public final ModuleMethod lookupInFormEnvironment;
  public final ModuleMethod isBoundInFormEnvironment;
  public final ModuleMethod addToGlobalVarEnvironment;
  public final ModuleMethod addToEvents;
  public final ModuleMethod addToComponents;
  public final ModuleMethod addToGlobalVars;
  public final ModuleMethod addToFormDoAfterCreation;
  public final ModuleMethod sendError;
  public final ModuleMethod processException;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookupHandler;
  public final ModuleMethod $define;
  public final ModuleMethod VideoScreen$Initialize;
  public final ModuleMethod VideoScreen$BackPressed;
  public final ModuleMethod StartApp_Banner1$OnReceiveAd;
  public final ModuleMethod Video_Player1$Completed;
  public final ModuleMethod mic_btn$Click;
  public final ModuleMethod spk_btn$Click;
  public final ModuleMethod call_end$Click;
  public final ModuleMethod camera_change_btn$Click;
  public final ModuleMethod video_on_off$Click;
  public final ModuleMethod Web1$GotText;
  public final ModuleMethod Web2$GotText;

  static {
    // Any throwable raised while building constants goes through rethrow, so it surfaces unchanged
    // as the failure of class initialisation.
    try {
      listSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      componentSym = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      bookEFType = new FString("com.didindia.bookEF.BookEF");
      interstitialPlacementIdSym = (SimpleSymbol) new SimpleSymbol("InterstitialPlacementId").readResolve();
      bookEFReplType = new FString("com.didindia.bookEF.BookEF");
      web2GotTextSym = (SimpleSymbol) new SimpleSymbol("Web2$GotText").readResolve();
      web2Type = new FString("com.google.appinventor.components.runtime.Web");
      web2ReplType = new FString("com.google.appinventor.components.runtime.Web");
      gotTextSym = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      web1GotTextSym = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      web2UrlListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          823560),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          823554);
      web2Sym = (SimpleSymbol) new SimpleSymbol("Web2").readResolve();
      web1Type = new FString("com.google.appinventor.components.runtime.Web");
      web1ReplType = new FString("com.google.appinventor.components.runtime.Web");
      cameraViewerType = new FString("co.com.dendritas.CameraViewer.CameraViewer");
      cameraViewerReplType = new FString("co.com.dendritas.CameraViewer.CameraViewer");
      videoCamType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      eightyInt = IntNum.make(80);
      hundredInt = IntNum.make(100);
      // IntNum.make with a word array reads the words low word first; the second word is left
      // zero, so the resulting IntNum is non-negative and keeps all 32 bits of the first word as
      // magnitude instead of being the negative int. The other colour constants below are built
      // the same way.
      int[] videoCamColorWords = new int[2];
      videoCamColorWords[0] = -16777216;
      videoCamColorInt = IntNum.make(videoCamColorWords);
      videoCamReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      space7Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space7Sym = (SimpleSymbol) new SimpleSymbol("Space7").readResolve();
      space7ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      videoOnOffClickSym = (SimpleSymbol) new SimpleSymbol("video_on_off$Click").readResolve();
      videoOnOffNotEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          676246),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          676241);
      videoOnOffEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          675965),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          675960);
      videoOnOffType = new FString("com.google.appinventor.components.runtime.Button");
      videoOnOffSym = (SimpleSymbol) new SimpleSymbol("video_on_off").readResolve();
      videoOnOffReplType = new FString("com.google.appinventor.components.runtime.Button");
      space4Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space4Sym = (SimpleSymbol) new SimpleSymbol("Space4").readResolve();
      space4ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      cameraChangeBtnClickSym = (SimpleSymbol) new SimpleSymbol("camera_change_btn$Click").readResolve();
      recreateArgTypes = PairWithPosition.make(componentSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          594302);
      cameraIdSym = (SimpleSymbol) new SimpleSymbol("CameraID").readResolve();
      cameraChangeBtnType = new FString("com.google.appinventor.components.runtime.Button");
      cameraChangeBtnSym = (SimpleSymbol) new SimpleSymbol("camera_change_btn").readResolve();
      cameraChangeBtnReplType = new FString("com.google.appinventor.components.runtime.Button");
      space2Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space2Sym = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      space2ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      callEndClickSym = (SimpleSymbol) new SimpleSymbol("call_end$Click").readResolve();
      callEndType = new FString("com.google.appinventor.components.runtime.Button");
      callEndSym = (SimpleSymbol) new SimpleSymbol("call_end").readResolve();
      callEndReplType = new FString("com.google.appinventor.components.runtime.Button");
      space6Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space6Sym = (SimpleSymbol) new SimpleSymbol("Space6").readResolve();
      space6ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      spkBtnClickSym = (SimpleSymbol) new SimpleSymbol("spk_btn$Click").readResolve();
      fiftyInt = IntNum.make(50);
      spkNotEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          430455),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          430450);
      zeroInt = IntNum.make(0);
      volumeSym = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
      spkEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          430194),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          430189);
      spkBtnType = new FString("com.google.appinventor.components.runtime.Button");
      spkBtnSym = (SimpleSymbol) new SimpleSymbol("spk_btn").readResolve();
      spkBtnReplType = new FString("com.google.appinventor.components.runtime.Button");
      space3Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space3Sym = (SimpleSymbol) new SimpleSymbol("Space3").readResolve();
      space3ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      micBtnClickSym = (SimpleSymbol) new SimpleSymbol("mic_btn$Click").readResolve();
      micNotEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          348472),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          348467);
      micEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          348273),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          348268);
      micBtnType = new FString("com.google.appinventor.components.runtime.Button");
      imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      fortyInt = IntNum.make(40);
      micBtnSym = (SimpleSymbol) new SimpleSymbol("mic_btn").readResolve();
      micBtnReplType = new FString("com.google.appinventor.components.runtime.Button");
      space1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
      space1Sym = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      space1ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      int[] arrangementColorWords = new int[2];
      arrangementColorWords[0] = -10011977;
      arrangementColorInt = IntNum.make(arrangementColorWords);
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement2Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      horizontalArrangementReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      completedSym = (SimpleSymbol) new SimpleSymbol("Completed").readResolve();
      videoPlayer1CompletedSym = (SimpleSymbol) new SimpleSymbol("Video_Player1$Completed").readResolve();
      videoPlayerType = new FString("com.google.appinventor.components.runtime.VideoPlayer");
      showControlsSym = (SimpleSymbol) new SimpleSymbol("ShowControls").readResolve();
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParentInt = IntNum.make(-2);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      videoPlayerReplType = new FString("com.google.appinventor.components.runtime.VideoPlayer");
      onReceiveAdSym = (SimpleSymbol) new SimpleSymbol("OnReceiveAd").readResolve();
      startAppBanner1OnReceiveAdSym = (SimpleSymbol) new SimpleSymbol("StartApp_Banner1$OnReceiveAd").readResolve();
      startAppBannerType = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      startAppBannerReplType = new FString("com.google.appinventor.components.runtime.KodularStartAppBanner");
      backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      videoScreenBackPressedSym = (SimpleSymbol) new SimpleSymbol("VideoScreen$BackPressed").readResolve();
      stopSym = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      videoScreenInitializeSym = (SimpleSymbol) new SimpleSymbol("VideoScreen$Initialize").readResolve();
      startSym = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      createArgTypes = PairWithPosition.make(componentSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          107292);
      videoCamSym = (SimpleSymbol) new SimpleSymbol("video_cam").readResolve();
      createSym = (SimpleSymbol) new SimpleSymbol("Create").readResolve();
      cameraViewer1Sym = (SimpleSymbol) new SimpleSymbol("CameraViewer1").readResolve();
      getSym = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      web1UrlListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          107105),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          107099);
      urlSym = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      web1Sym = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      videoSourceListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          106882),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          106876);
      twoInt = IntNum.make(2);
      sourceSym = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      videoPlayer1Sym = (SimpleSymbol) new SimpleSymbol("Video_Player1").readResolve();
      bannerPlacementListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          106647),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          106641);
      fifteenInt = IntNum.make(15);
      bannerPlacementIdSym = (SimpleSymbol) new SimpleSymbol("BannerPlacementId").readResolve();
      bookEF1Sym = (SimpleSymbol) new SimpleSymbol("BookEF1").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      splashEnabledSym = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      int[] primaryColorDarkWords = new int[2];
      primaryColorDarkWords[0] = -10011977;
      primaryColorDarkInt = IntNum.make(primaryColorDarkWords);
      primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      int[] primaryColorWords = new int[2];
      primaryColorWords[0] = -10011977;
      primaryColorInt = IntNum.make(primaryColorWords);
      primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      int[] accentColorWords = new int[2];
      accentColorWords[0] = -10011977;
      accentColorInt = IntNum.make(accentColorWords);
      accentColorSym = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      camModVar = (SimpleSymbol) new SimpleSymbol("g$cam_mod").readResolve();
      startValueListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          37033),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          37027);
      replStartValueListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          37033),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          37027);
      settings9EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33994),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33989);
      settings9ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33953),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33947);
      settings8EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33773),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33768);
      settings8ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33732),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33726);
      settings7EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33552),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33547);
      settings7ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33511),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33505);
      settings3EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33268),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33263);
      settings3ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33227),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33221);
      settings1EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32984),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32979);
      settings1ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32943),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32937);
      loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      replSettings9EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33994),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33989);
      replSettings9ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33953),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33947);
      nineInt = IntNum.make(9);
      replSettings8EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33773),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33768);
      replSettings8ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33732),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33726);
      eightInt = IntNum.make(8);
      replSettings7EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33552),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33547);
      replSettings7ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33511),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33505);
      sevenInt = IntNum.make(7);
      replSettings3EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33268),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33263);
      replSettings3ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33227),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          33221);
      threeInt = IntNum.make(3);
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      startAppBanner1Sym = (SimpleSymbol) new SimpleSymbol("StartApp_Banner1").readResolve();
      replSettings1EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32984),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32979);
      replSettings1ListTypes = PairWithPosition.make(listSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32943),
          "/tmp/1625406818058_0.22735576126042556-0/youngandroidproject/../src/io/zaldatec/exampleuser/videocall/VideoScreen.yail",
          32937);
      oneInt = IntNum.make(1);
      settingsVar = (SimpleSymbol) new SimpleSymbol("g$Settings").readResolve();
      bannerAdLoadSym = (SimpleSymbol) new SimpleSymbol("p$Banner_Ad_Load").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formName = (SimpleSymbol) new SimpleSymbol("VideoScreen").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers the module with Kawa and binds every ModuleMethod to one frame object whose $main is
   * this instance; the integer after the frame is the selector the frame uses to pick which body
   * to run, so selectors must stay distinct.
   */
  public VideoScreen() {
    ModuleInfo.register(this);
    VideoScreen$frame frame = new VideoScreen$frame();
    frame.$main = this;
    // The last argument packs the arity as min | max << 12: 4097 is exactly one argument, 8194
    // exactly two, 8193 one or two, matching the two lookupInFormEnvironment overloads, 16388
    // exactly four, as for the GotText handlers, and 0 none.
    this.getSimpleName = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.androidLogForm = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
    this.addToEvents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
    this.addToComponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
    this.sendError = new ModuleMethod(frame, 12, sendErrorSym, 4097);
    this.processException = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
    this.lookupHandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7137645319173190435.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    bannerAdLoadFn = new ModuleMethod(frame, 19, null, 0);
    bannerAdLoadProc = new ModuleMethod(frame, 20, null, 0);
    bannerAdLoadThunk = new ModuleMethod(frame, 21, null, 0);
    settingsThunk = new ModuleMethod(frame, 22, null, 0);
    camModThunk = new ModuleMethod(frame, 23, null, 0);
    formAfterCreation = new ModuleMethod(frame, 24, null, 0);
    this.VideoScreen$Initialize = new ModuleMethod(frame, 25, videoScreenInitializeSym, 0);
    this.VideoScreen$BackPressed = new ModuleMethod(frame, 26, videoScreenBackPressedSym, 0);
    startAppBannerInit = new ModuleMethod(frame, 27, null, 0);
    startAppBannerThunk = new ModuleMethod(frame, 28, null, 0);
    this.StartApp_Banner1$OnReceiveAd = new ModuleMethod(frame, 29, startAppBanner1OnReceiveAdSym, 0);
    videoPlayerInit = new ModuleMethod(frame, 30, null, 0);
    videoPlayerThunk = new ModuleMethod(frame, 31, null, 0);
    this.Video_Player1$Completed = new ModuleMethod(frame, 32, videoPlayer1CompletedSym, 0);
    horizontalArrangementInit = new ModuleMethod(frame, 33, null, 0);
    horizontalArrangementThunk = new ModuleMethod(frame, 34, null, 0);
    space1Init = new ModuleMethod(frame, 35, null, 0);
    space1Thunk = new ModuleMethod(frame, 36, null, 0);
    micBtnInit = new ModuleMethod(frame, 37, null, 0);
    micBtnThunk = new ModuleMethod(frame, 38, null, 0);
    this.mic_btn$Click = new ModuleMethod(frame, 39, micBtnClickSym, 0);
    space3Init = new ModuleMethod(frame, 40, null, 0);
    space3Thunk = new ModuleMethod(frame, 41, null, 0);
    spkBtnInit = new ModuleMethod(frame, 42, null, 0);
    spkBtnThunk = new ModuleMethod(frame, 43, null, 0);
    this.spk_btn$Click = new ModuleMethod(frame, 44, spkBtnClickSym, 0);
    space6Init = new ModuleMethod(frame, 45, null, 0);
    space6Thunk = new ModuleMethod(frame, 46, null, 0);
    callEndInit = new ModuleMethod(frame, 47, null, 0);
    callEndThunk = new ModuleMethod(frame, 48, null, 0);
    this.call_end$Click = new ModuleMethod(frame, 49, callEndClickSym, 0);
    space2Init = new ModuleMethod(frame, 50, null, 0);
    space2Thunk = new ModuleMethod(frame, 51, null, 0);
    cameraChangeBtnInit = new ModuleMethod(frame, 52, null, 0);
    cameraChangeBtnThunk = new ModuleMethod(frame, 53, null, 0);
    this.camera_change_btn$Click = new ModuleMethod(frame, 54, cameraChangeBtnClickSym, 0);
    space4Init = new ModuleMethod(frame, 55, null, 0);
    space4Thunk = new ModuleMethod(frame, 56, null, 0);
    videoOnOffInit = new ModuleMethod(frame, 57, null, 0);
    videoOnOffThunk = new ModuleMethod(frame, 58, null, 0);
    this.video_on_off$Click = new ModuleMethod(frame, 59, videoOnOffClickSym, 0);
    space7Init = new ModuleMethod(frame, 60, null, 0);
    space7Thunk = new ModuleMethod(frame, 61, null, 0);
    videoCamInit = new ModuleMethod(frame, 62, null, 0);
    videoCamThunk = new ModuleMethod(frame, 63, null, 0);
    cameraViewerInit = new ModuleMethod(frame, 64, null, 0);
    cameraViewerThunk = new ModuleMethod(frame, 65, null, 0);
    this.Web1$GotText = new ModuleMethod(frame, 66, web1GotTextSym, 16388);
    this.Web2$GotText = new ModuleMethod(frame, 67, web2GotTextSym, 16388);
    bookEFInit = new ModuleMethod(frame, 68, null, 0);
    bookEFThunk = new ModuleMethod(frame, 69, null, 0);
  }

  @Override
  public void run() {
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
   * Declares the whole screen in source order. Every step tests
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: any value other than Boolean.FALSE, null included, takes
   * the branch that acts at once through runtime; otherwise the step is queued on this form's
   * lists. On the queued path order matters, because $define replays components, globals and
   * after-creation thunks in the order they are added here.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // Both environments are named from the form symbol: "VideoScreen" and
    // "VideoScreen-global-vars".
    this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] {misc.symbol$To$String(formName), "-global-vars"}).toString());
    VideoScreen = null;
    this.formNameSymbol = formName;
    // The queues are reset on each run, so a second run rebuilds them instead of appending to old
    // entries.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Banner_Ad_Load is declared first so Initialize can later fetch and apply it; the runtime
      // branch stores the procedure object itself, while the queued branch stores a thunk whose
      // result becomes the value.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(bannerAdLoadSym, bannerAdLoadFn), $result);
    } else {
      addToGlobalVars(bannerAdLoadSym, bannerAdLoadThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Settings becomes item 1 of the start value, items being 1-based: with a start value (s u),
      // where s is a list of settings and u the text used for Source and Url, Settings is s, while
      // Initialize and Web1$GotText read u as item 2.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(settingsVar,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
          "get start value"), oneInt), replStartValueListTypes, "select list item")), $result);
    } else {
      addToGlobalVars(settingsVar, settingsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(camModVar, Boolean.TRUE), $result);
    } else {
      addToGlobalVars(camModVar, camModThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The ten form properties are set here in a fixed order; the queued branch instead adds a
      // Promise of formAfterCreation, and applyFormProperties sets the same ten values, so an edit
      // here has to be mirrored there.
      runtime.setAndCoerceProperty$Ex(formName, accentColorSym, accentColorInt, numberSym);
      runtime.setAndCoerceProperty$Ex(formName, alignHorizontalSym, threeInt, numberSym);
      runtime.setAndCoerceProperty$Ex(formName, appIdSym, "YOUR_ZALDATEC_APP_ID", textSym);
      runtime.setAndCoerceProperty$Ex(formName, appNameSym, "Live_Video_Call", textSym);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorSym, primaryColorInt, numberSym);
      runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkSym, primaryColorDarkInt, numberSym);
      runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextSym, "none", textSym);
      runtime.setAndCoerceProperty$Ex(formName, splashEnabledSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formName, titleSym, "VideoScreen", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
    } else {
      // The Promise is not run now; $define forces it after all globals are stored, and a Promise
      // evaluates its thunk at most once.
      addToFormDoAfterCreation(new Promise(formAfterCreation));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler under VideoScreen$Initialize lets dispatchEvent find it, because
      // lookupHandler builds the same name from component "VideoScreen" and event "Initialize".
      // Each handler below pairs such a binding with an event registration, and both are needed
      // for it to run.
      runtime.addToCurrentFormEnvironment(videoScreenInitializeSym, this.VideoScreen$Initialize);
    } else {
      addToFormEnvironment(videoScreenInitializeSym, this.VideoScreen$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The runtime branch registers delegation with runtime.$Stthis$Mnform$St cast to
      // HandlesEventDispatching; the queued branch records (component . event) for $define to
      // register against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "VideoScreen", "Initialize");
    } else {
      addToEvents(formName, initializeSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(videoScreenBackPressedSym, this.VideoScreen$BackPressed);
    } else {
      addToFormEnvironment(videoScreenBackPressedSym, this.VideoScreen$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "VideoScreen", "BackPressed");
    } else {
      addToEvents(formName, backPressedSym);
    }
    // Each component field is nulled before it is declared; on the queued path it is filled only
    // when $define creates the component, so handlers must not run before then.
    this.StartApp_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The first argument names the container: formName puts the banner directly on the screen. A
      // container must be declared before its children, because $define looks each container up in
      // formEnvironment while creating components in this order.
      Values.writeValues(runtime.addComponentWithinRepl(formName, startAppBannerReplType, startAppBanner1Sym, startAppBannerInit), $result);
    } else {
      addToComponents(formName, startAppBannerType, startAppBanner1Sym, startAppBannerThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(startAppBanner1OnReceiveAdSym, this.StartApp_Banner1$OnReceiveAd);
    } else {
      addToFormEnvironment(startAppBanner1OnReceiveAdSym, this.StartApp_Banner1$OnReceiveAd);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "StartApp_Banner1", "OnReceiveAd");
    } else {
      addToEvents(startAppBanner1Sym, onReceiveAdSym);
    }
    this.Video_Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, videoPlayerReplType, videoPlayer1Sym, videoPlayerInit), $result);
    } else {
      addToComponents(formName, videoPlayerType, videoPlayer1Sym, videoPlayerThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(videoPlayer1CompletedSym, this.Video_Player1$Completed);
    } else {
      addToFormEnvironment(videoPlayer1CompletedSym, this.Video_Player1$Completed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Video_Player1", "Completed");
    } else {
      addToEvents(videoPlayer1Sym, completedSym);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementReplType, horizontalArrangement2Sym, horizontalArrangementInit), $result);
    } else {
      addToComponents(formName, horizontalArrangementType, horizontalArrangement2Sym, horizontalArrangementThunk);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Space1 and the buttons and spaces after it go into Horizontal_Arrangement2 in the order
      // listed, ending with video_cam.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space1ReplType, space1Sym, space1Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space1Type, space1Sym, space1Thunk);
    }
    this.mic_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, micBtnReplType, micBtnSym, micBtnInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, micBtnType, micBtnSym, micBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(micBtnClickSym, this.mic_btn$Click);
    } else {
      addToFormEnvironment(micBtnClickSym, this.mic_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "mic_btn",
          "Click");
    } else {
      addToEvents(micBtnSym, clickSym);
    }
    this.Space3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space3ReplType, space3Sym, space3Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space3Type, space3Sym, space3Thunk);
    }
    this.spk_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, spkBtnReplType, spkBtnSym, spkBtnInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, spkBtnType, spkBtnSym, spkBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(spkBtnClickSym, this.spk_btn$Click);
    } else {
      addToFormEnvironment(spkBtnClickSym, this.spk_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "spk_btn",
          "Click");
    } else {
      addToEvents(spkBtnSym, clickSym);
    }
    this.Space6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space6ReplType, space6Sym, space6Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space6Type, space6Sym, space6Thunk);
    }
    this.call_end = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, callEndReplType, callEndSym, callEndInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, callEndType, callEndSym, callEndThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(callEndClickSym, this.call_end$Click);
    } else {
      addToFormEnvironment(callEndClickSym, this.call_end$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "call_end",
          "Click");
    } else {
      addToEvents(callEndSym, clickSym);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space2ReplType, space2Sym, space2Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space2Type, space2Sym, space2Thunk);
    }
    this.camera_change_btn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, cameraChangeBtnReplType, cameraChangeBtnSym, cameraChangeBtnInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, cameraChangeBtnType, cameraChangeBtnSym, cameraChangeBtnThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cameraChangeBtnClickSym, this.camera_change_btn$Click);
    } else {
      addToFormEnvironment(cameraChangeBtnClickSym, this.camera_change_btn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "camera_change_btn", "Click");
    } else {
      addToEvents(cameraChangeBtnSym, clickSym);
    }
    this.Space4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space4ReplType, space4Sym, space4Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space4Type, space4Sym, space4Thunk);
    }
    this.video_on_off = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, videoOnOffReplType, videoOnOffSym, videoOnOffInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, videoOnOffType, videoOnOffSym, videoOnOffThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(videoOnOffClickSym, this.video_on_off$Click);
    } else {
      addToFormEnvironment(videoOnOffClickSym, this.video_on_off$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "video_on_off", "Click");
    } else {
      addToEvents(videoOnOffSym, clickSym);
    }
    this.Space7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, space7ReplType, space7Sym, space7Init), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, space7Type, space7Sym, space7Thunk);
    }
    this.video_cam = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // video_cam comes last in the row and is the component CameraViewer1 is created into by
      // Initialize and camera_change_btn$Click.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, videoCamReplType, videoCamSym, videoCamInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, videoCamType, videoCamSym, videoCamThunk);
    }
    this.CameraViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // CameraViewer1 is placed on the form itself, not inside video_cam; the link to video_cam is
      // made only by the Create call.
      Values.writeValues(runtime.addComponentWithinRepl(formName, cameraViewerReplType, cameraViewer1Sym, cameraViewerInit), $result);
    } else {
      addToComponents(formName, cameraViewerType, cameraViewer1Sym, cameraViewerThunk);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web1 and Web2 pass Boolean.FALSE instead of an init thunk, and $define skips such entries
      // when it runs init thunks.
      Values.writeValues(runtime.addComponentWithinRepl(formName, web1ReplType, web1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(formName, web1Type, web1Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(web1GotTextSym, this.Web1$GotText);
    } else {
      addToFormEnvironment(web1GotTextSym, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
          "GotText");
    } else {
      addToEvents(web1Sym, gotTextSym);
    }
    this.Web2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, web2ReplType, web2Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(formName, web2Type, web2Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(web2GotTextSym, this.Web2$GotText);
    } else {
      addToFormEnvironment(web2GotTextSym, this.Web2$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web2",
          "GotText");
    } else {
      addToEvents(web2Sym, gotTextSym);
    }
    this.BookEF1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // BookEF1 is declared last, so on the queued path it is created and initialised after every
      // other component.
      Values.writeValues(runtime.addComponentWithinRepl(formName, bookEFReplType, bookEF1Sym, bookEFInit), $result);
    } else {
      addToComponents(formName, bookEFType, bookEF1Sym, bookEFThunk);
    }
    // Runs after every declaration has been applied or queued, whichever branch was taken.
    runtime.initRuntime();
  }

  // Hides the banner when settings item 1, 3 or 9 is "off"; otherwise loads an ad.
  static Object bannerAdLoadRepl() {
    Object result;
    // Each test re-reads the Settings global, with runtime.$Stthe$Mnnull$Mnvalue$St as default if
    // it is unbound, takes one 1-based item and compares it with "off" through the yail =
    // primitive; the first matching test wins. Example: with items 1 and 3 "on" and item 9 "off",
    // the first two tests fail and the last sets Visible false without calling LoadAd.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        oneInt), replSettings1ListTypes, "select list item"), "off"), replSettings1EqualTypes, "=") != Boolean.FALSE) {
      // Hiding the banner makes the property-set result the method's value, and LoadAd is not
      // called on this path.
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        threeInt), replSettings3ListTypes, "select list item"), "off"), replSettings3EqualTypes, "=") != Boolean.FALSE) {
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else {
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          sevenInt), replSettings7ListTypes, "select list item"), "off"), replSettings7EqualTypes, "=") != Boolean.FALSE) {}
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          eightInt), replSettings8ListTypes, "select list item"), "off"), replSettings8EqualTypes, "=") != Boolean.FALSE) {}
      result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          nineInt), replSettings9ListTypes, "select list item"), "off"), replSettings9EqualTypes, "=") != Boolean.FALSE
          ? runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym)
          : runtime.callComponentMethod(startAppBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
    }
    return result;
  }

  /**
   * Gives callers the static bannerAdLoadProc ModuleMethod, which the constructor rebuilds for
   * each new instance.
   */
  static Procedure bannerAdLoadProcedure() {
    return bannerAdLoadProc;
  }

  // Hides the banner when settings item 1, 3 or 9 is "off"; otherwise loads an ad.
  static Object bannerAdLoad() {
    Object result;
    // Makes the same decisions as bannerAdLoadRepl, differing only in the type-list constants
    // handed to callYailPrimitive, so any change to the item numbers or to the "off" test belongs
    // in both.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        oneInt), settings1ListTypes, "select list item"), "off"), settings1EqualTypes, "=") != Boolean.FALSE) {
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        threeInt), settings3ListTypes, "select list item"), "off"), settings3EqualTypes, "=") != Boolean.FALSE) {
      result = runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
    } else {
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          sevenInt), settings7ListTypes, "select list item"), "off"), settings7EqualTypes, "=") != Boolean.FALSE) {}
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          eightInt), settings8ListTypes, "select list item"), "off"), settings8EqualTypes, "=") != Boolean.FALSE) {}
      // Only item 9 chooses here between hiding the banner and calling its LoadAd method; LoadAd
      // takes no arguments, hence the two empty lists.
      result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
          nineInt), settings9ListTypes, "select list item"), "off"), settings9EqualTypes, "=") != Boolean.FALSE
          ? runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym)
          : runtime.callComponentMethod(startAppBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
    }
    return result;
  }

  /**
   * Reads the start value afresh and returns its item 1, the same expression the runtime branch of
   * run(ctx) uses for Settings; a start value that is not a list, or is empty, makes select list
   * item fail.
   */
  static Object settingsValue() {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), oneInt), startValueListTypes, "select list item");
  }

  /**
   * Sets the ten form properties in the same order as the runtime branch of run(ctx) and returns
   * the result of the last set, TitleVisible false.
   */
  static Object applyFormProperties() {
    runtime.setAndCoerceProperty$Ex(formName, accentColorSym, accentColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, appIdSym, "YOUR_ZALDATEC_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(formName, appNameSym, "Live_Video_Call", textSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorSym, primaryColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, primaryColorDarkSym, primaryColorDarkInt, numberSym);
    runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextSym, "none", textSym);
    runtime.setAndCoerceProperty$Ex(formName, splashEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formName, titleSym, "VideoScreen", textSym);
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Sets up the call in a fixed order: BookEF1's BannerPlacementId from Settings item 15, then
   * Video_Player1.Source and Web1.Url from item 2 of the start value, then Web1.Get, then
   * CameraViewer1 Create on video_cam and Start, and last the banner decision through the
   * Banner_Ad_Load global. The video is not started here; Web1$GotText starts it.
   */
  public Object VideoScreen$Initialize() throws Throwable {
    runtime.setThisForm();
    // Settings item 15 replaces whatever BannerPlacementId BookEF1 held before this handler ran.
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(settingsVar, runtime.$Stthe$Mnnull$Mnvalue$St),
        fifteenInt), bannerPlacementListTypes, "select list item"), textSym);
    // Source and Url both take item 2 of the start value, so the player source and the address
    // Web1 fetches are the same text.
    runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, sourceSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), twoInt), videoSourceListTypes, "select list item"), textSym);
    runtime.setAndCoerceProperty$Ex(web1Sym, urlSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), twoInt), web1UrlListTypes, "select list item"), textSym);
    runtime.callComponentMethod(web1Sym, getSym, LList.Empty, LList.Empty);
    // Create receives the video_cam component looked up in the form environment, with (component)
    // as its argument type list, so video_cam must already exist there.
    runtime.callComponentMethod(cameraViewer1Sym, createSym, LList.list1(runtime.lookupInCurrentFormEnvironment(videoCamSym)), createArgTypes);
    runtime.callComponentMethod(cameraViewer1Sym, startSym, LList.Empty, LList.Empty);
    // The global is fetched with runtime.$Stthe$Mnnull$Mnvalue$St as default and applied with no
    // arguments, so Banner_Ad_Load must hold a procedure by the time the screen initialises.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(bannerAdLoadSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Same two steps as Video_Player1$Completed and call_end$Click: close the screen, then stop
   * Video_Player1, returning the Stop result.
   */
  public Object VideoScreen$BackPressed() {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callComponentMethod(videoPlayer1Sym, stopSym, LList.Empty, LList.Empty);
  }

  /**
   * The banner starts hidden; only StartApp_Banner1$OnReceiveAd sets Visible true, while
   * bannerAdLoad can only hide it again or ask it to load.
   */
  static Object startAppBannerProperties() {
    runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, appIdSym, "YOUR_STARTAPP_APP_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
  }

  static Object startAppBannerReplProperties() {
    runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, appIdSym, "YOUR_STARTAPP_APP_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Shows the banner whenever an ad arrives, without consulting Settings.
   */
  public Object StartApp_Banner1$OnReceiveAd() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(startAppBanner1Sym, visibleSym, Boolean.TRUE, booleanSym);
  }

  /**
   * The player takes fillParentInt for both sides and hides its own controls, leaving play and
   * stop to the handlers: Web1$GotText and Web2$GotText start it, and BackPressed, Completed and
   * call_end stop it.
   */
  static Object videoPlayerReplProperties() {
    runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, heightSym, fillParentInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, widthSym, fillParentInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, showControlsSym, Boolean.FALSE, booleanSym);
  }

  static Object videoPlayerProperties() {
    runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, heightSym, fillParentInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, widthSym, fillParentInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, showControlsSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Ending playback closes the screen before stopping the player, the same as the back button and
   * call_end.
   */
  public Object Video_Player1$Completed() {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callComponentMethod(videoPlayer1Sym, stopSym, LList.Empty, LList.Empty);
  }

  /**
   * The row is aligned with AlignHorizontal 3 and AlignVertical 2, coloured with
   * arrangementColorInt and given Width fillParentInt; video_cam repeats the same two alignment
   * values.
   */
  static Object horizontalArrangementReplProperties() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignVerticalSym, twoInt, numberSym);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, backgroundColorSym, arrangementColorInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, fillParentInt, numberSym);
  }

  static Object horizontalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignVerticalSym, twoInt, numberSym);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, backgroundColorSym, arrangementColorInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * Every Space component gets only a Width of fillParentInt; the Repl and plain versions set
   * identical values and must stay in step.
   */
  static Object space1ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space1Properties() {
    return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * The Image text doubles as the button state: mic_btn$Click compares it with "unmute.png", so
   * this initial image decides what the first click does.
   */
  static Object micBtnReplProperties() {
    runtime.setAndCoerceProperty$Ex(micBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(micBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(micBtnSym, imageSym, "unmute.png", textSym);
  }

  static Object micBtnProperties() {
    runtime.setAndCoerceProperty$Ex(micBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(micBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(micBtnSym, imageSym, "unmute.png", textSym);
  }

  /**
   * Toggles only the icon; this handler touches no audio setting. Trace: "unmute.png" becomes
   * "mute.png"; on the next click the equal test fails and the not-equal test succeeds, so it
   * returns to "unmute.png". Any other image text also goes to "unmute.png", and Values.empty is
   * returned only if both tests fail.
   */
  public Object mic_btn$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(micBtnSym, imageSym), "unmute.png"), micEqualTypes, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(micBtnSym, imageSym, "mute.png", textSym)
        : runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(micBtnSym, imageSym), "unmute.png"), micNotEqualTypes, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(micBtnSym, imageSym, "unmute.png", textSym) : Values.empty;
  }

  static Object space3ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space3Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space3Properties() {
    return runtime.setAndCoerceProperty$Ex(space3Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * Starts with "speaker.png", the image spk_btn$Click reads as the sound-on state.
   */
  static Object spkBtnReplProperties() {
    runtime.setAndCoerceProperty$Ex(spkBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(spkBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(spkBtnSym, imageSym, "speaker.png", textSym);
  }

  static Object spkBtnProperties() {
    runtime.setAndCoerceProperty$Ex(spkBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(spkBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(spkBtnSym, imageSym, "speaker.png", textSym);
  }

  /**
   * Uses the button image as the mute state and sets Video_Player1.Volume with it. Trace:
   * "speaker.png" becomes "silent.png" with Volume 0; the next click finds a different image and
   * restores "speaker.png" with Volume 50, not any earlier volume. The result is the Volume set,
   * or Values.empty if neither test holds.
   */
  public Object spk_btn$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(spkBtnSym, imageSym), "speaker.png"), spkEqualTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(spkBtnSym, imageSym, "silent.png", textSym);
      result = runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, volumeSym, zeroInt, numberSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(spkBtnSym, imageSym), "speaker.png"), spkNotEqualTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(spkBtnSym, imageSym, "speaker.png", textSym);
      result = runtime.setAndCoerceProperty$Ex(videoPlayer1Sym, volumeSym, fiftyInt, numberSym);
    } else {
      result = Values.empty;
    }
    return result;
  }

  static Object space6ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space6Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space6Properties() {
    return runtime.setAndCoerceProperty$Ex(space6Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * The end-call button is 50 by 50, against the 40 by 40 of the other row buttons.
   */
  static Object callEndReplProperties() {
    runtime.setAndCoerceProperty$Ex(callEndSym, heightSym, fiftyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(callEndSym, widthSym, fiftyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(callEndSym, imageSym, "discoonectbtn.png", textSym);
  }

  static Object callEndProperties() {
    runtime.setAndCoerceProperty$Ex(callEndSym, heightSym, fiftyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(callEndSym, widthSym, fiftyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(callEndSym, imageSym, "discoonectbtn.png", textSym);
  }

  /**
   * Closes the screen, then stops Video_Player1 and returns the Stop result.
   */
  public Object call_end$Click() {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callComponentMethod(videoPlayer1Sym, stopSym, LList.Empty, LList.Empty);
  }

  static Object space2ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space2Properties() {
    return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, fillParentInt, numberSym);
  }

  static Object cameraChangeBtnReplProperties() {
    runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, imageSym, "swipe.png", textSym);
  }

  static Object cameraChangeBtnProperties() {
    runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(cameraChangeBtnSym, imageSym, "swipe.png", textSym);
  }

  // Switches between camera 1 and camera 0 and restarts the preview.
  public Object camera_change_btn$Click() {
    runtime.setThisForm();
    // Stop comes first and Create then Start come last, so the viewer is rebuilt on video_cam with
    // the new CameraID instead of being changed while running.
    runtime.callComponentMethod(cameraViewer1Sym, stopSym, LList.Empty, LList.Empty);
    // cam_mod is true while CameraID is 1, so the first click sets 0, the second 1, and so on.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(camModVar, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(cameraViewer1Sym, cameraIdSym, zeroInt, numberSym);
      // cam_mod is written back through addGlobalVarToCurrentFormEnvironment, the same call
      // run(ctx) uses to declare it, so the next click reads the new value.
      runtime.addGlobalVarToCurrentFormEnvironment(camModVar, Boolean.FALSE);
    } else {
      runtime.setAndCoerceProperty$Ex(cameraViewer1Sym, cameraIdSym, oneInt, numberSym);
      runtime.addGlobalVarToCurrentFormEnvironment(camModVar, Boolean.TRUE);
    }
    // Create gets the same video_cam component and the same (component) argument type shape as in
    // Initialize.
    runtime.callComponentMethod(cameraViewer1Sym, createSym, LList.list1(runtime.lookupInCurrentFormEnvironment(videoCamSym)), recreateArgTypes);
    return runtime.callComponentMethod(cameraViewer1Sym, startSym, LList.Empty, LList.Empty);
  }

  static Object space4ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space4Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space4Properties() {
    return runtime.setAndCoerceProperty$Ex(space4Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * The initial image "sur_unvisible.png" is the state video_on_off$Click reads; with it the first
   * click hides video_cam.
   */
  static Object videoOnOffReplProperties() {
    runtime.setAndCoerceProperty$Ex(videoOnOffSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoOnOffSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoOnOffSym, imageSym, "sur_unvisible.png", textSym);
  }

  static Object videoOnOffProperties() {
    runtime.setAndCoerceProperty$Ex(videoOnOffSym, heightSym, fortyInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoOnOffSym, widthSym, fortyInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoOnOffSym, imageSym, "sur_unvisible.png", textSym);
  }

  /**
   * Hides or shows the camera area through video_cam's Visible and swaps the icon with it. Trace:
   * "sur_unvisible.png" becomes "sur_visible.png" and video_cam gets Visible false; the next click
   * finds another image, restores "sur_unvisible.png" and sets Visible true. CameraViewer1 itself
   * is neither stopped nor started here.
   */
  public Object video_on_off$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(videoOnOffSym, imageSym), "sur_unvisible.png"), videoOnOffEqualTypes, "=")
        != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(videoOnOffSym, imageSym, "sur_visible.png", textSym);
      result = runtime.setAndCoerceProperty$Ex(videoCamSym, visibleSym, Boolean.FALSE, booleanSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(videoOnOffSym, imageSym), "sur_unvisible.png"), videoOnOffNotEqualTypes, "=")
        != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(videoOnOffSym, imageSym, "sur_unvisible.png", textSym);
      result = runtime.setAndCoerceProperty$Ex(videoCamSym, visibleSym, Boolean.TRUE, booleanSym);
    } else {
      result = Values.empty;
    }
    return result;
  }

  static Object space7ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(space7Sym, widthSym, fillParentInt, numberSym);
  }

  static Object space7Properties() {
    return runtime.setAndCoerceProperty$Ex(space7Sym, widthSym, fillParentInt, numberSym);
  }

  /**
   * The camera area is 80 wide and 100 high, with videoCamColorInt as background and the same
   * alignment values as the row around it.
   */
  static Object videoCamReplProperties() {
    runtime.setAndCoerceProperty$Ex(videoCamSym, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, alignVerticalSym, twoInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, backgroundColorSym, videoCamColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, heightSym, hundredInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoCamSym, widthSym, eightyInt, numberSym);
  }

  static Object videoCamProperties() {
    runtime.setAndCoerceProperty$Ex(videoCamSym, alignHorizontalSym, threeInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, alignVerticalSym, twoInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, backgroundColorSym, videoCamColorInt, numberSym);
    runtime.setAndCoerceProperty$Ex(videoCamSym, heightSym, hundredInt, numberSym);
    return runtime.setAndCoerceProperty$Ex(videoCamSym, widthSym, eightyInt, numberSym);
  }

  /**
   * CameraViewer1 starts on CameraID 1, matching the Boolean.TRUE start value of cam_mod that
   * camera_change_btn$Click relies on.
   */
  static Object cameraViewerReplProperties() {
    return runtime.setAndCoerceProperty$Ex(cameraViewer1Sym, cameraIdSym, oneInt, numberSym);
  }

  static Object cameraViewerProperties() {
    return runtime.setAndCoerceProperty$Ex(cameraViewer1Sym, cameraIdSym, oneInt, numberSym);
  }

  /**
   * Handles the reply to Web1.Get: each of the four arguments goes through
   * runtime.sanitizeComponentData and is otherwise unused, Video_Player1 is started, and Web2 is
   * pointed at item 2 of the start value and asked to Get. All four parameters are needed, since
   * the method is registered with an arity of exactly four.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    runtime.callComponentMethod(videoPlayer1Sym, startSym, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(web2Sym, urlSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), twoInt), web2UrlListTypes, "select list item"), textSym);
    return runtime.callComponentMethod(web2Sym, getSym, LList.Empty, LList.Empty);
  }

  /**
   * Handles the reply to Web2.Get by starting Video_Player1 again; the reply values are sanitized
   * but not used.
   */
  public Object Web2$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    return runtime.callComponentMethod(videoPlayer1Sym, startSym, LList.Empty, LList.Empty);
  }

  /**
   * Fixed placement ids; Initialize later replaces BannerPlacementId with Settings item 15, while
   * InterstitialPlacementId keeps this value.
   */
  static Object bookEFReplProperties() {
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym, "YOUR_BANNER_PLACEMENT_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(bookEF1Sym, interstitialPlacementIdSym, "YOUR_INTERSTITIAL_PLACEMENT_ID", textSym);
  }

  static Object bookEFProperties() {
    runtime.setAndCoerceProperty$Ex(bookEF1Sym, bannerPlacementIdSym, "YOUR_BANNER_PLACEMENT_ID", textSym);
    return runtime.setAndCoerceProperty$Ex(bookEF1Sym, interstitialPlacementIdSym, "YOUR_INTERSTITIAL_PLACEMENT_ID", textSym);
  }

  /**
   * Returns the runtime class's simple name, for example "Button" for a Button component, which
   * dispatchGenericEvent builds handler names from; a null argument throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Formats a description of the binding and hands it to androidLogForm, then puts the value,
   * replacing any earlier binding of the same symbol; formEnvironment must already have been
   * created by run(ctx).
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.formEnvironment, object}));
    this.formEnvironment.put(name, object);
  }

  /**
   * Callers detect a miss by comparing with the default they pass; the one-argument overload uses
   * Boolean.FALSE, so a name bound to Boolean.FALSE looks the same as an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns defaultValue when formEnvironment is null or the name is unbound, so it does not
    // throw on either.
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment it does not check formEnvironment for null, so it must not be
   * called before run(ctx) has created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but for globalVarEnvironment, which $define fills from the queued
   * value thunks.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object}));
    this.globalVarEnvironment.put(name, object);
  }

  /**
   * Stores (component . event) at the head of the list; $define walks it without reversing, so
   * events are registered in reverse order, and VideoScreen Initialize, queued first, is
   * registered last.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Stores a four-item list (container type name initThunk), read back in $define with car, cadr,
   * caddr and cadddr; initThunk may be Boolean.FALSE to skip the init step.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Stores (var thunk); $define applies the thunk with no arguments and keeps the result as the
   * global's value.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
  }

  /**
   * Entries are forced in $define with misc.force, which runs a Promise once and returns any other
   * value as it is.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Passes the error's text to RetValManager.sendError, or null when there is no error object.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the exception's getMessage through GetNamedPart, then shows a
   * runtime error alert titled with the YailRuntimeError error type or "Runtime Error", with "End
   * Application" as its button text. Any failure inside is rethrown unchanged through rethrow.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The identity check drops an event from a component object that is not the one currently
      // bound under its name.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException excep) {
          excep.printStackTrace();
          // Only a PermissionNeeded event raised by the form itself goes to processException; any
          // other permission failure goes to PermissionDenied with the permission the exception
          // names, and the event counts as not handled.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(excep);
          } else {
            PermissionDenied(component, eventName, excep.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable ex) {
          // Any other failure is logged, printed and shown through processException, and not
          // rethrown, so the caller sees false.
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // A component name with no binding here means this form does not know the component, so
      // delegation of that component and event to this form is unregistered.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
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

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up with
   * Boolean.FALSE as the miss value; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // The Scheme language defaults are set before run() so the module body and the procedures it
      // calls use Scheme semantics.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is logged and shown but does not stop $define, so setup goes on
        // with whatever run() queued before failing; an Error still escapes to the outer catch.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The static handle and the binding of VideoScreen to this form are set only now; components
      // whose container is formName are looked up through this binding below.
      VideoScreen = this;
      addToFormEnvironment(formName, this);
      // Registers each queued (component . event) pair for delegation to this form, converting
      // both parts to strings.
      Object events = this.eventsToRegister;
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
        // Reversing restores declaration order, so with the order run(ctx) uses each container
        // exists before its children: Horizontal_Arrangement2 is queued before Space1 and is
        // already bound when Space1 looks it up.
        LList components = lists.reverse(this.componentsToCreate);
        // The null-value global is consed on last, so after the reverse below it is the last
        // global evaluated: the order becomes Banner_Ad_Load, Settings, cam_mod, then
        // *the-null-value*.
        addToGlobalVars(nullValueSym, nullValueThunk);
        Object rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make resolves the class named by the FString and constructs it with the
          // container as the single constructor argument, for example a Button inside
          // Horizontal_Arrangement2.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new object is stored in the field of the same name and bound in formEnvironment,
          // so both handlers and later children can reach it.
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
          // Each value thunk runs once, with no arguments, and its result is stored in
          // globalVarEnvironment under the variable's symbol.
          addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
          rest = pair.getCdr();
        }
        rest = lists.reverse(this.formDoAfterCreation);
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          // After-creation promises are forced only once every component and global exists, in the
          // order they were queued.
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          // Init thunks run in declaration order after all creation steps; entries whose thunk is
          // Boolean.FALSE, Web1 and Web2 here, are skipped.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        rest = components;
        while (rest != LList.Empty) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Each component is read back from its field by name and passed to callInitialize, again
          // in declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      } catch (YailRuntimeError ex2) {
        // A YailRuntimeError in any of these loops is shown through processException and the
        // remaining steps are skipped; other throwables reach the outer catch and are rethrown.
        processException(ex2);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins symbol names into one symbol: the names are pushed onto a list in reverse, put back in
   * order with reverseInPlace, joined with string-append and turned back into a symbol. Example:
   * symbols Web1 and GotText give the symbol Web1GotText. A non-symbol argument raises WrongType
   * for argument 1 of symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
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

  static Object nullValue() {
    return null;
  }

  /**
   * Matches the Boolean.TRUE start of cam_mod in the runtime branch of run(ctx).
   */
  static Boolean camModValue() {
    return Boolean.TRUE;
  }

  /**
   * Uses Boolean.FALSE as the miss value, which dispatchEvent, dispatchGenericEvent and
   * lookupHandler compare against.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
    // unchanged; the RuntimeException return type only lets callers write throw rethrow(...) so
    // the compiler sees the path end.
    throw (T) thrown;
  }
}
