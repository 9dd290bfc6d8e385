/*
 * Starts whichever activity the manifest lists as launcher and prints its component tree instead
 * of asserting anything. Reflection over the screen's public fields maps each visible component's
 * View to "name (Type)" and collects every other Component, leaving out the activity itself, into
 * a non-visible list. print then walks the views under android.R.id.content in layout order. After
 * the tree come the non-visible components and, if any, the permissions from the last permission
 * request.
 */
package io.zaldatec.salman11221124.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android does (the manifest's launcher activity) and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class StartScreenLauncher {
  @Test
  public void launch() throws Exception {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent main = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    Class<? extends Activity> screen = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, main).setup().get();
    System.out.println("Launched " + screen.getSimpleName() + " (title \"" + activity.getTitle() + "\"):");
    Map<View, String> names = new HashMap<>();
    StringBuilder nonVisible = new StringBuilder();
    // getFields covers only public fields, inherited ones included, so a component held in a
    // non-public field is printed neither in the tree nor in the non-visible list.
    for (Field f : screen.getFields()) {
      Object c = f.get(activity);
      if (c instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) c).getView(), f.getName() + " (" + f.getType().getSimpleName() + ")");
      } else if (c instanceof Component && c != activity) {
        nonVisible.append("  ").append(f.getName()).append(" (").append(f.getType().getSimpleName()).append(", non-visible)\n");
      }
    }
    print(activity.findViewById(android.R.id.content), names, "  ");
    System.out.print(nonVisible);
    // Only the last permission request is kept by the shadow, so a chain of requests prints just
    // its final one.
    if (shadowOf(activity).getLastRequestedPermission() != null) {
      System.out.println("Asks for permission: " + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
  }

  // Components in screen order, each with its text and whether it shows.
  private static void print(View v, Map<View, String> names, String indent) {
    String name = names.get(v);
    if (name != null) {
      // Buttons are TextViews too, so their labels print as text; other views print only their
      // name and visibility.
      String text = v instanceof TextView ? " text \"" + ((TextView) v).getText() + "\"" : "";
      System.out.println(indent + name + text + (v.isShown() ? ", visible" : ", hidden"));
      // Indentation grows only under named components, so unnamed layout wrappers between them add
      // no extra level.
      indent += "  ";
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        print(((ViewGroup) v).getChildAt(i), names, indent);
      }
    }
  }
}
