/*
 * Connects the gnu.expr procedure machinery to the SearchScreen form by the integer selector
 * carried on each ModuleMethod. For each arity, a matchN method checks the arguments for that
 * selector and stores them, the target method and the argument count in the CallContext, and
 * applyN runs the SearchScreen method for that selector. Handlers and environment operations go
 * through the $main instance, while property setup and value getters are static on SearchScreen.
 * Bad argument types give a negative code from matchN, or a WrongType from applyN naming the
 * procedure and the 1-based argument position, and unknown selectors fall through to ModuleBody.
 */
package io.zaldatec.salman11221124.videocall;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class SearchScreen$frame extends ModuleBody {
  /**
   * Receiver for every instance-level selector, such as event handlers and environment calls, so
   * it must be set before apply0, apply1, apply2 or apply4 reaches one of those cases, or the call
   * fails with a NullPointerException.
   */
  SearchScreen $main;

  /**
   * Runs the zero-argument selectors, which are exactly those accepted in match0. Static getters
   * and property methods are called on SearchScreen, and event handlers are called on $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      default:
        return super.apply0(method);
      case 17:
        return SearchScreen.nullValue();
      case 18:
        // $define returns nothing, so Values.empty stands in as the result, as it does for the
        // other void calls in this class.
        this.$main.$define();
        return Values.empty;
      case 19:
        return SearchScreen.settingsValue();
      case 20:
        return SearchScreen.videosValue();
      case 21:
        return SearchScreen.videoUrlValue();
      case 22:
        return SearchScreen.bannerAdLoadRepl();
      case 23:
        return SearchScreen.bannerAdLoad();
      case 24:
        return SearchScreen.bannerAdLoadProcedure();
      case 25:
        return SearchScreen.startAppReadyValue();
      case 26:
        return SearchScreen.bookEFReadyValue();
      case 27:
        return SearchScreen.admobReadyValue();
      case 28:
        return SearchScreen.interstitialAdLoadRepl();
      case 29:
        return SearchScreen.interstitialAdLoad();
      case 30:
        return SearchScreen.interstitialAdLoadProcedure();
      case 31:
        return SearchScreen.applyFormProperties();
      case 32:
        return this.$main.SearchScreen$TitlebarBackButtonClicked();
      case 33:
        return this.$main.SearchScreen$BackPressed();
      case 34:
        return this.$main.SearchScreen$Initialize();
      case 36:
        return SearchScreen.startAppBannerReplProperties();
      case 37:
        return SearchScreen.startAppBannerProperties();
      case 38:
        return this.$main.StartApp_Banner1$OnReceiveAd();
      case 39:
        return SearchScreen.bannerBoxReplProperties();
      case 40:
        return SearchScreen.bannerBoxProperties();
      case 41:
        return SearchScreen.statusLabelReplProperties();
      case 42:
        return SearchScreen.statusLabelProperties();
      case 43:
        return SearchScreen.clockReplProperties();
      case 44:
        return SearchScreen.clockProperties();
      case 45:
        return this.$main.Clock1$Timer();
      case 46:
        return SearchScreen.spreadsheetReplProperties();
      case 47:
        return SearchScreen.spreadsheetProperties();
      case 49:
        return SearchScreen.startAppInterstitialReplProperties();
      case 50:
        return SearchScreen.startAppInterstitialProperties();
      case 51:
        return this.$main.StartApp_Interstitial1$OnReceiveAd();
      case 52:
        return SearchScreen.bookEFReplProperties();
      case 53:
        return SearchScreen.bookEFProperties();
      case 54:
        return this.$main.BookEF1$InterstitialAdLoaded();
      case 55:
        return this.$main.BookEF1$BannerAdLoaded();
      case 56:
        return this.$main.AdmobAds1$InterstitialAdLoaded();
    }
  }

  /**
   * Every cast sits in its own try, so a ClassCastException becomes a WrongType that names the
   * procedure and the argument position. The outer catch passes any throwable on unchanged.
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
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // dispatchGenericEvent has no result, so the caller always gets Values.empty, whatever
          // the handler did.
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
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }

        case 48:
          // The four arguments reach Spreadsheet1$GotColumn unchecked, since match4 accepts any
          // values for selector 48.
          return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
      }
    } catch (Throwable thrown) {
      // rethrow is declared to throw an erased type parameter, so checked throwables can leave a
      // method that declares none. Writing throw before the call tells the compiler the method
      // ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns 0 after it has filled value1 to value4, proc and pc. A mismatch returns a negative
   * code that goes up by one with each argument position, from -786431 for the first to -786428
   * for the fourth. Values stored before a failed check stay in the context, but proc and pc are
   * written only on success.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (method.selector) {
      default:
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      case 15:
        // Each check guards the cast apply4 makes at the same position; the flag takes any value.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        context.value3 = arg3;
        // null passes here, and the (Object[]) cast in apply4 also accepts null, so
        // dispatchGenericEvent can receive a null argument array.
        if (arg4 == null || arg4 instanceof Object[]) {
          context.value4 = arg4;
          context.proc = method;
          // pc is set to 4, the number of arguments stored in value1 to value4. The two-, one- and
          // zero-argument matchers set it to 2, 1 and 0.
          context.pc = 4;
          return 0;
        }
        return -786428;
      // Case 14 checks what apply4 casts: Component, String, String and an array (or null).
      case 14:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        context.value3 = arg3;
        if (arg4 != null && !(arg4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // Selectors 48 and 9 take any four values, matching apply4, which casts none of them.
      case 48:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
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
   * Runs the two-argument selectors. Only selectors 3, 4 and 7 cast their first argument to
   * Symbol, and the second argument is always passed through as it is.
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
          // Selector 4 is also handled in apply1 with a single Symbol, so this path is the
          // two-argument overload of lookupInFormEnvironment.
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

        // Unlike selector 7, selector 10 hands both arguments to addToGlobalVars without any type
        // check.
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
          // The result of lookupHandler is returned as it is, with no boxing or conversion.
          return this.$main.lookupHandler(arg1, arg2);

        case 35:
          // This is the only form event that takes arguments through apply2, which is why selector
          // 35 is missing from match0 and apply0.
          return this.$main.SearchScreen$OtherScreenClosed(arg1, arg2);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Only selectors 3, 4 and 7 require a Symbol first argument, mirroring their casts in apply2.
   * Selectors 35, 16, 10 and 8 accept any pair.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    switch (method.selector) {
      default:
        return super.match2(method, arg1, arg2, context);
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 35:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 16:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 10:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
    }
  }

  /**
   * Runs the one-argument selectors. processException, sendError, addToFormDoAfterCreation and
   * androidLogForm return nothing, so they yield Values.empty.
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
          // The boolean is boxed into Boolean.TRUE or Boolean.FALSE.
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
          // getSimpleName receives the argument uncast, and its value is returned directly.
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
      case 13:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 6:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 4:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 2:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 1:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }
  }

  /**
   * These are the same selectors apply0 handles. A selector added to apply0 but not listed here
   * would reach super.match0 instead of being matched. Selectors 35 and 48 are left out because
   * they take two and four arguments.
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
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
        context.proc = method;
        context.pc = 0;
        // No argument checks are needed, so each listed selector matches once proc is set and pc
        // is set to 0.
        return 0;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

}
