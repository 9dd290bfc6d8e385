/*
 * Dispatches Kawa procedure calls for the StartScreen module: each ModuleMethod carries a numeric
 * selector, and the matchN methods check whether a call with N arguments fits that selector. The
 * applyN methods then run the target with those arguments. In the match methods, a selector that
 * fits stores the arguments in the CallContext along with proc and pc and returns 0. A rejected
 * argument gives a negative code, and any selector not listed is passed to ModuleBody. In the
 * apply methods, each case casts its arguments and calls either a static StartScreen method or an
 * instance method on $main, turning void results into Values.empty.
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
 * Routes Kawa procedure calls for the StartScreen module to its methods by the numeric selector on
 * each ModuleMethod. A selector must appear in the applyN that matches its arity and in the
 * matching matchN, or calls fall through to the ModuleBody defaults.
 */
public class StartScreen$frame extends ModuleBody {
   /**
    * StartScreen instance that receives every instance-method call, such as $define, the event
    * handlers and the form-environment methods. It must be set before any of those selectors runs,
    * or the call throws NullPointerException; the static cases such as 17, 19 to 23 and 28 to 35
    * never touch it.
    */
   StartScreen $main;

   /**
    * Handles the zero-argument selectors, 17 to 48 except 26 and 27, which take one and three
    * arguments. Unlike apply1, apply2 and apply4, it declares Throwable rather than wrapping the
    * switch in a catch.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
         case 17:
            return StartScreen.nullValue();
         case 18:
            // $define returns nothing, so the case returns Values.empty as its Kawa result, the
            // same as the void cases in the other apply methods.
            this.$main.$define();
            return Values.empty;
         case 19:
            return StartScreen.bannerAdLoadRepl();
         case 20:
            return StartScreen.bannerAdLoad();
         case 21:
            return StartScreen.bannerAdLoadProcedure();
         case 22:
            return StartScreen.settingsValue();
         case 23:
            return StartScreen.applyFormProperties();
         case 24:
            // Event handlers like BackPressed, Initialize, OnReceiveAd, Click and BannerAdLoaded
            // are instance methods reached through $main. The properties and value methods around
            // them are static on StartScreen.
            return this.$main.StartScreen$BackPressed();
         case 25:
            return this.$main.StartScreen$Initialize();
         case 28:
            return StartScreen.titleLabelReplProperties();
         case 29:
            return StartScreen.titleLabelProperties();
         case 30:
            return StartScreen.space1ReplProperties();
         case 31:
            return StartScreen.space1Properties();
         case 32:
            return StartScreen.bannerBoxReplProperties();
         case 33:
            return StartScreen.bannerBoxProperties();
         case 34:
            return StartScreen.startAppBannerReplProperties();
         case 35:
            return StartScreen.startAppBannerProperties();
         case 36:
            return this.$main.StartApp_Banner1$OnReceiveAd();
         case 37:
            return StartScreen.space2ReplProperties();
         case 38:
            return StartScreen.space2Properties();
         case 39:
            return StartScreen.horizontalArrangementReplProperties();
         case 40:
            return StartScreen.horizontalArrangementProperties();
         case 41:
            return StartScreen.startButtonReplProperties();
         case 42:
            return StartScreen.startButtonProperties();
         case 43:
            return this.$main.start_button$Click();
         case 44:
            return StartScreen.space3ReplProperties();
         case 45:
            return StartScreen.space3Properties();
         case 46:
            return StartScreen.bookEFReplProperties();
         case 47:
            return StartScreen.bookEFProperties();
         case 48:
            return this.$main.BookEF1$BannerAdLoaded();
         default:
            // A selector not listed here goes to ModuleBody, which handles calls this class does
            // not route.
            return super.apply0(method);
      }
   }

   /**
    * Handles the one-argument selectors. Every throwable from the switch, WrongType included, is
    * passed to rethrow$, so it reaches the caller unchanged even though this signature declares no
    * exceptions.
    */
   public Object apply1(ModuleMethod method, Object arg) {
      try {
         switch(method.selector) {
            case 1:
               return this.$main.getSimpleName(arg);
            case 2:
               this.$main.androidLogForm(arg);
               return Values.empty;
            case 4:
               Symbol lookupSymbol;
               try {
                  // A failed cast becomes a WrongType that names the Scheme procedure and argument
                  // position 1. For example, passing a String for selector 4 reports
                  // lookup-in-form-environment, argument 1.
                  lookupSymbol = (Symbol)arg;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg);
               }

               return this.$main.lookupInFormEnvironment(lookupSymbol);
            case 6:
               Symbol boundSymbol;
               try {
                  boundSymbol = (Symbol)arg;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
               }

               // The Java boolean result is mapped to the shared Boolean.TRUE or Boolean.FALSE
               // object rather than boxed by the compiler.
               return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
               this.$main.addToFormDoAfterCreation(arg);
               return Values.empty;
            case 12:
               this.$main.sendError(arg);
               return Values.empty;
            case 13:
               this.$main.processException(arg);
               return Values.empty;
            case 26:
               return this.$main.StartScreen$PermissionGranted(arg);
            default:
               return super.apply1(method, arg);
         }
      } catch (Throwable undeclared$) {
         // rethrow$ never returns normally; writing throw in front of the call lets the compiler
         // treat this path as ending the method.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Handles the two-argument selectors, checking only the first argument's type for 3, 4 and 7.
    * The other arguments go through as plain Objects.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
            case 3:
               Symbol formSymbol;
               try {
                  formSymbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
               }

               this.$main.addToFormEnvironment(formSymbol, arg2);
               return Values.empty;
            case 4:
               Symbol lookupSymbol;
               try {
                  lookupSymbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }

               // Selector 4 is also in apply1. Kawa picks this two-argument overload of
               // lookupInFormEnvironment only when the call supplies a second value, which match2
               // also accepts.
               return this.$main.lookupInFormEnvironment(lookupSymbol, arg2);
            case 7:
               Symbol globalSymbol;
               try {
                  globalSymbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
               }

               this.$main.addToGlobalVarEnvironment(globalSymbol, arg2);
               return Values.empty;
            case 8:
               this.$main.addToEvents(arg1, arg2);
               return Values.empty;
            case 10:
               this.$main.addToGlobalVars(arg1, arg2);
               return Values.empty;
            case 16:
               return this.$main.lookupHandler(arg1, arg2);
            default:
               return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
      // Selector 27 is the only three-argument route. It passes all three values to
      // PermissionDenied without any cast, just as match3 stores them without checks.
      return method.selector == 27 ? this.$main.StartScreen$PermissionDenied(arg1, arg2, arg3) : super.apply3(method, arg1, arg2, arg3);
   }

   /**
    * Handles the four-argument selectors. Selector 9 forwards all four values unchecked, while 14
    * and 15 cast each typed argument in order, so the first bad one decides the WrongType
    * position.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
            case 9:
               this.$main.addToComponents(arg1, arg2, arg3, arg4);
               return Values.empty;
            case 14:
               Component component;
               try {
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
               }

               String componentName;
               try {
                  componentName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
               }

               String eventName;
               try {
                  eventName = (String)arg3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
               }

               Object[] args;
               try {
                  // A null arg4 passes this cast and reaches dispatchEvent as a null array. match4
                  // lets null through for the same position.
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
               }

               return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
               try {
                  // This reuses the component variable declared under case 14, since a variable
                  // declared in a switch block is in scope for every later case; it is assigned
                  // here before use.
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
               }

               String genericEventName;
               try {
                  genericEventName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
               }

               Object[] genericArgs;
               // Only Boolean.FALSE counts as false; any other value, null included, is taken as true.
               boolean notAlreadyHandled = arg3 != Boolean.FALSE;

               try {
                  // As with dispatchEvent, null passes this cast and is handed on as the argument
                  // array.
                  genericArgs = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
               }

               this.$main.dispatchGenericEvent(component, genericEventName, notAlreadyHandled, genericArgs);
               return Values.empty;
            default:
               return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Every zero-argument selector accepts the call the same way: it stores proc, sets pc to 0
    * since no values are saved, and returns 0. These selectors must stay in step with the cases in
    * apply0.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
         case 17:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 18:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 25:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 28:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 29:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 30:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 31:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 32:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 33:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 34:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 35:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 36:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 37:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 38:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 39:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 40:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 41:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 42:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 43:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 44:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 45:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 46:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 47:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 48:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            // A selector that has no zero-argument form here, for example 26, is sent to
            // ModuleBody.match0.
            return super.match0(proc, context);
      }
   }

   /**
    * Records the argument and sets pc to the arity, 1. Only selectors 4 and 6 check the argument
    * type before accepting it.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 2:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 4:
            if (!(value1 instanceof Symbol)) {
               // A non-Symbol is rejected before anything is written to context, so a failed match
               // leaves it untouched. apply1 casts the same argument and would otherwise throw
               // WrongType.
               return -786431;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 6:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 13:
            // apply1 passes any object to processException.
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 26:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, value1, context);
      }
   }

   /**
    * Matches the two-argument selectors; 3, 4 and 7 require a Symbol first value, as their casts
    * in apply2 do. The second value is never checked, and pc is set to 2.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
         case 3:
            if (!(value1 instanceof Symbol)) {
               // The negative result refers to the first argument; the later positions in match4
               // use codes that increase by one per position.
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 4:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 7:
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 16:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         default:
            return super.match2(proc, value1, value2, context);
      }
   }

   /**
    * Accepts any three values for selector 27 and sets pc to 3; the type checks live nowhere, so
    * PermissionDenied receives whatever was passed.
    */
   public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) {
      if (proc.selector == 27) {
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.proc = proc;
         context.pc = 3;
         return 0;
      } else {
         return super.match3(proc, value1, value2, value3, context);
      }
   }

   /**
    * Matches the four-argument selectors. For 14 and 15, each value is stored only after it passes
    * its check. So a failure part way, such as an Integer as value2 for selector 14 returning
    * -786430, leaves value1 already written while proc and pc stay unset.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
         // Selector 9 stores all four values unchecked, as apply4 forwards them to addToComponents
         // without casts.
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 14:
            if (!(value1 instanceof Component)) {
               return -786431;
            } else {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  return -786430;
               } else {
                  context.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     context.value3 = value3;
                     // Null is accepted as the fourth value, matching the cast in apply4 that lets
                     // null through as an Object[]. Any other non-array value is rejected with the
                     // fourth-position code.
                     if (value4 != null && !(value4 instanceof Object[])) {
                        return -786428;
                     } else {
                        context.value4 = value4;
                        context.proc = proc;
                        context.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         // Here the third value, the flag, takes any value, as in apply4.
         case 15:
            // Checks follow the casts done for selector 15 in apply4: Component first, then
            // String, with no check on the flag.
            if (!(value1 instanceof Component)) {
               return -786431;
            } else {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  return -786430;
               } else {
                  context.value2 = value2;
                  context.value3 = value3;
                  // As in case 14, null or any Object[] is accepted for the argument array;
                  // anything else returns the fourth-position code.
                  if (value4 == null || value4 instanceof Object[]) {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  } else {
                     return -786428;
                  }
               }
            }
         default:
            // Any other four-argument selector falls back to ModuleBody.match4.
            return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException, so no checked exception has to be
      // declared. The cast is erased at run time, so the original throwable is thrown as it is,
      // never wrapped, and the method never returns.
      throw (T) thrown;
   }
}
