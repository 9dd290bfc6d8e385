/*
 * Connects Kawa's generic procedure calls to the VideoScreen held in $main. Kawa first calls a
 * matchN method, which checks the argument types for the selector and stores the arguments in the
 * CallContext. It returns 0 on success, or a negative code that grows by one with each later
 * argument position. The matching applyN then casts the stored values again and calls either an
 * instance method on $main or a static VideoScreen method. Void results come back as Values.empty
 * and Java booleans as Boolean.TRUE or Boolean.FALSE. Any selector not listed falls through to
 * ModuleBody's default handling.
 */
package io.zaldatec.salman11221124.videocall;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes each Kawa ModuleMethod by its selector number to the matching VideoScreen method or
 * lambda; the selector numbers must stay in step with the ones the screen assigns when it builds
 * its ModuleMethod objects.
 */
public class VideoScreen$frame extends ModuleBody {
  /**
   * Screen instance used by every selector that calls an instance method (for example 18, 25, 26,
   * 29 and 66); until it is set, those selectors throw NullPointerException, while the
   * static-method selectors work without it.
   */
  VideoScreen $main;

  /**
   * Handles the zero-argument selectors, which are exactly the ones match0 accepts; selectors 66
   * and 67 are absent because they take four arguments and are handled in apply4.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply0(method);
      case 17:
        return VideoScreen.nullValue();
      case 18:
        // $define returns nothing, so Values.empty stands in as the Scheme result.
        this.$main.$define();
        return Values.empty;
      case 19:
        return VideoScreen.bannerAdLoadRepl();
      case 20:
        return VideoScreen.bannerAdLoad();
      case 21:
        return VideoScreen.bannerAdLoadProcedure();
      case 22:
        return VideoScreen.settingsValue();
      case 23:
        return VideoScreen.camModValue();
      case 24:
        return VideoScreen.applyFormProperties();
      case 25:
        return this.$main.VideoScreen$Initialize();
      case 26:
        return this.$main.VideoScreen$BackPressed();
      case 27:
        return VideoScreen.startAppBannerReplProperties();
      case 28:
        return VideoScreen.startAppBannerProperties();
      case 29:
        return this.$main.StartApp_Banner1$OnReceiveAd();
      case 30:
        return VideoScreen.videoPlayerReplProperties();
      case 31:
        return VideoScreen.videoPlayerProperties();
      case 32:
        return this.$main.Video_Player1$Completed();
      case 33:
        return VideoScreen.horizontalArrangementReplProperties();
      case 34:
        return VideoScreen.horizontalArrangementProperties();
      case 35:
        return VideoScreen.space1ReplProperties();
      case 36:
        return VideoScreen.space1Properties();
      case 37:
        return VideoScreen.micBtnReplProperties();
      case 38:
        return VideoScreen.micBtnProperties();
      case 39:
        return this.$main.mic_btn$Click();
      case 40:
        return VideoScreen.space3ReplProperties();
      case 41:
        return VideoScreen.space3Properties();
      case 42:
        return VideoScreen.spkBtnReplProperties();
      case 43:
        return VideoScreen.spkBtnProperties();
      case 44:
        return this.$main.spk_btn$Click();
      case 45:
        return VideoScreen.space6ReplProperties();
      case 46:
        return VideoScreen.space6Properties();
      case 47:
        return VideoScreen.callEndReplProperties();
      case 48:
        return VideoScreen.callEndProperties();
      case 49:
        return this.$main.call_end$Click();
      case 50:
        return VideoScreen.space2ReplProperties();
      case 51:
        return VideoScreen.space2Properties();
      case 52:
        return VideoScreen.cameraChangeBtnReplProperties();
      case 53:
        return VideoScreen.cameraChangeBtnProperties();
      case 54:
        return this.$main.camera_change_btn$Click();
      case 55:
        return VideoScreen.space4ReplProperties();
      case 56:
        return VideoScreen.space4Properties();
      case 57:
        return VideoScreen.videoOnOffReplProperties();
      case 58:
        return VideoScreen.videoOnOffProperties();
      case 59:
        return this.$main.video_on_off$Click();
      case 60:
        return VideoScreen.space7ReplProperties();
      case 61:
        return VideoScreen.space7Properties();
      case 62:
        return VideoScreen.videoCamReplProperties();
      case 63:
        return VideoScreen.videoCamProperties();
      case 64:
        return VideoScreen.cameraViewerReplProperties();
      case 65:
        return VideoScreen.cameraViewerProperties();
      case 68:
        return VideoScreen.bookEFReplProperties();
      case 69:
        return VideoScreen.bookEFProperties();
    }
  }

  /**
   * Handles selectors 9, 14, 15, 66 and 67, the same set match4 accepts; the casts repeat match4's
   * checks so that a direct call with a bad value raises WrongType, naming the Scheme procedure
   * and the 1-based argument position, instead of a bare ClassCastException.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (method.selector) {
        default:
          return super.apply4(method, arg1, arg2, arg3, arg4);
        case 9:
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 15: {
          Component component;
          try {
            // A null arg1 passes this cast, but match4 never lets null through because its
            // instanceof check rejects it.
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Only Boolean.FALSE counts as false; any other value, null included, is taken as true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            // A null arg4 is accepted here and by match4, so the dispatcher can receive a null
            // args array.
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          this.$main.dispatchGenericEvent(component, componentName, notAlreadyHandled, args);
          return Values.empty;
        }

        case 14: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // Kawa callers expect an Object, so the Java boolean is boxed into one of the two
          // canonical Boolean constants, which callers may compare by identity.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }

        case 66:
          return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
        case 67:
          return this.$main.Web2$GotText(arg1, arg2, arg3, arg4);
      }
    } catch (Throwable thrown) {
      // The catch also covers the WrongType thrown above; rethrow throws each Throwable unchanged,
      // so checked exceptions from the called methods leave apply4 without being wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * On success, stores all four arguments plus the method in the context and sets pc to 4 to
   * record a four-argument call for the later apply.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (method.selector) {
      default:
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      case 14:
      case 15:
        // Each check guards the cast apply4 makes at the same position.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        // Only dispatchEvent (14) takes an event-name String third; for dispatchGenericEvent (15)
        // the third argument is the flag that apply4 reduces to a boolean, so it may be any value.
        if (method.selector == 14 && !(arg3 instanceof String)) {
          return -786429;
        }
        context.value3 = arg3;
        // A null arg4 is allowed, so a call such as (Clock1, "Clock1", "Timer", null) matches,
        // while a String such as "" in fourth place returns -786428.
        if (arg4 != null && !(arg4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Selectors 66, 67 and 9 accept any four arguments and only save them for apply4.
      case 66:
      case 67:
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
    }
  }

  /**
   * Handles selectors 3, 4, 7, 8, 10 and 16; selector 4 also appears in apply1, and which
   * lookupInFormEnvironment overload runs depends on whether the call carries one argument or two.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector) {
        default:
          return super.apply2(method, arg1, arg2);
        case 4: {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return this.$main.lookupInFormEnvironment(symbol, arg2);
        }

        case 3: {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.$main.addToFormEnvironment(symbol, arg2);

          return Values.empty;
        }

        case 10:
          this.$main.addToGlobalVars(arg1, arg2);

          return Values.empty;

        case 7: {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);

          return Values.empty;
        }

        case 8:
          this.$main.addToEvents(arg1, arg2);

          return Values.empty;

        case 16:
          return this.$main.lookupHandler(arg1, arg2);

      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Only the selectors whose apply2 branch casts arg1 to Symbol (4, 3, 7) check it; the other
   * three store both arguments untouched, and pc = 2 marks the two-argument form.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    switch (method.selector) {
      default:
        return super.match2(method, arg1, arg2, context);
      case 4:
      case 3:
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 16:
      case 10:
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
    }
  }

  /**
   * Handles one-argument selectors; selector 4 here is the single-argument form of the lookup, and
   * selector 6 boxes its boolean result the same way as apply4.
   */
  public Object apply1(ModuleMethod method, Object arg) {
    try {
      switch (method.selector) {
        default:
          return super.apply1(method, arg);
        case 13:
          this.$main.processException(arg);

          return Values.empty;

        case 12:
          this.$main.sendError(arg);

          return Values.empty;

        case 11:
          this.$main.addToFormDoAfterCreation(arg);

          return Values.empty;
        case 6: {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }

        case 4: {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }

        case 2:
          this.$main.androidLogForm(arg);

          return Values.empty;
        case 1:
          return this.$main.getSimpleName(arg);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Selectors 4 and 6 need a Symbol, matching their casts in apply1; the others take any value.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector) {
      default:
        return super.match1(method, arg, context);
      case 6:
      case 4:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13:
      case 12:
      case 11:
      case 2:
      case 1:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
  }

  /**
   * Accepts exactly the selectors that apply0 dispatches, leaving 66 and 67 to match4; a selector
   * added to apply0 must also be added here, or match0 falls through to ModuleBody's default.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
      default:
        return super.match0(method, context);
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 68:
      case 69:
        context.proc = method;
        context.pc = 0;
        return 0;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

}
