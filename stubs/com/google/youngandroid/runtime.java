// Replacement for the builder's Scheme runtime (runtime.scm): what the screens call.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.JsonUtil;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  private static final Random random = new Random();

  interface Body {
    Object call(Object[] a) throws Throwable;
  }

  static Procedure primitive(String name, Body body) {
    return new Procedure(name) {
      public Object applyN(Object[] a) throws Throwable {
        return body.call(a);
      }
    };
  }

  public static final Procedure yail$Mnequal$Qu = primitive("yail-equal?", a -> yailEqual(a[0], a[1]));
  public static final Procedure yail$Mnnot$Mnequal$Qu = primitive("yail-not-equal?", a -> !yailEqual(a[0], a[1]));
  public static final Procedure yail$Mnlist$Mnget$Mnitem = primitive("yail-list-get-item", a -> {
    List<?> list = list(a[0], "Select list item");
    int i = ((Number) a[1]).intValue();
    if (i < 1 || i > list.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + i + " of a list of length "
          + list.size() + ": " + a[0], "Invalid list operation");
    }
    return list.get(i - 1);
  });
  public static final Procedure yail$Mnlist$Mnpick$Mnrandom = primitive("yail-list-pick-random", a -> {
    List<?> list = list(a[0], "Pick random item");
    if (list.isEmpty()) {
      throw new YailRuntimeError("Pick random item: Attempt to pick a random element from an empty list",
          "Invalid list operation");
    }
    return list.get(random.nextInt(list.size()));
  });
  public static final Procedure make$Mnyail$Mnlist = primitive("make-yail-list", a -> new YailList(Arrays.asList(a)));
  public static final Procedure get$Mnstart$Mnvalue = primitive("get-start-value", a -> {
    String json = form().getIntent().getStringExtra(Form.START_VALUE);
    return json == null ? "" : JsonUtil.decode(json);
  });
  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      primitive("open-another-screen-with-start-value", a -> {
        form().startScreen(a[0].toString(), JsonUtil.encode(a[1]));
        return null;
      });
  public static final Procedure close$Mnscreen = primitive("close-screen", a -> {
    form().setResult(Activity.RESULT_OK);
    form().finish();
    return null;
  });
  public static final Procedure close$Mnapplication = primitive("close-application", a -> {
    form().finishAffinity();
    return null;
  });
  public static final Procedure get$Mnproperty = primitive("get-property", a -> invoke(a[0], a[1], new Object[0]));

  // The module body: everything is set up statically.
  public void run() {
  }

  static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  // "=": numbers by value, texts by their characters.
  static boolean yailEqual(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    // Text and a number never match here, while App Inventor's yail-equal? also compares text that
    // reads as a number with that number by value.
    return a == null ? b == null : a.equals(b);
  }

  static List<?> list(Object value, String operation) {
    if (!(value instanceof List)) {
      throw new YailRuntimeError(operation + ": not a list: " + value, "Bad arguments to " + operation);
    }
    return (List<?>) value;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object callYailPrimitive(Object prim, Object args, Object types, Object name) {
    // The types and name arguments go unused, so the primitive gets its arguments uncoerced, while
    // App Inventor's runtime first coerces each argument to its declared type and names the block
    // in its error.
    try {
      return Scheme.apply.apply2(prim, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    // The type argument is ignored here, while App Inventor coerces the value to the property's
    // type before setting it.
    return invoke(component, property, new Object[] {value});
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(component, method, ((LList) args).toArray());
  }

  // Calls the public method of that name taking that many arguments, each coerced to its parameter's type.
  static Object invoke(Object component, Object name, Object[] args) {
    Object target = lookupInCurrentFormEnvironment((Symbol) component);
    for (Method m : target.getClass().getMethods()) {
      if (m.getName().equals(name.toString()) && m.getParameterCount() == args.length) {
        Class<?>[] types = m.getParameterTypes();
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          values[i] = coerce(args[i], types[i]);
        }
        try {
          return m.invoke(target, values);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " taking " + args.length
        + " arguments", "Invalid component operation");
  }

  // The screens pass int, boolean, String and component arguments.
  static Object coerce(Object value, Class<?> type) {
    // Only int and String parameters are converted, and nothing turns a failed conversion into a
    // block error, unlike App Inventor's runtime, which coerces by the block's type and reports a
    // value that does not fit.
    if (type == int.class) {
      return ((Number) value).intValue();
    } else if (type == String.class) {
      return value == null ? null : value.toString();
    }
    return value;
  }

  static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return environment("formEnvironment").get(name, Boolean.FALSE);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("formEnvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("globalVarEnvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object dflt) {
    return environment("globalVarEnvironment").get(name, dflt);
  }

  // REPL mode: make the component now, bind it, and apply its properties.
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) container));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Data from a component as a block value: the components here already hand on YailList.
  public static Object sanitizeComponentData(Object data) {
    // The data is passed on unchanged here, while App Inventor's runtime turns Java lists, arrays
    // and other collections into YailList.
    return data;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
