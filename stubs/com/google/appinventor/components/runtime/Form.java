// Replacement for the builder's component runtime: the Form screen base.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  public static final String START_VALUE = "startValue";
  private static final int SCREEN_REQUEST = 1;
  private static final int PERMISSION_REQUEST = 2;
  static final int[] H_GRAVITY = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
  private static Form activeForm;
  private LinearLayout content;
  private String openedScreen;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    activeForm = this;
    runtime.setThisForm();
    $define();
    Initialize();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public abstract void $define();

  // Runs a component's own Initialize, if it has one.
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public Form $form() {
    return this;
  }

  public void $add(AndroidViewComponent component) {
    content.addView(component.getView(),
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  // Starts the screen class <this package>.<screenName> with a JSON start value.
  public void startScreen(String screenName, String startValueJson) throws ClassNotFoundException {
    Class<?> screen = Class.forName(getClass().getPackage().getName() + "." + screenName);
    openedScreen = screenName;
    startActivityForResult(new Intent(this, screen).putExtra(START_VALUE, startValueJson), SCREEN_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // In this stub the result is always "", unlike App Inventor, which passes the value the other
    // screen closed with.
    if (requestCode == SCREEN_REQUEST && openedScreen != null) {
      // Android delivers the result before onResume: this screen is the current one from here.
      activeForm = this;
      // No screen here closes with a value.
      OtherScreenClosed(openedScreen, "");
    }
  }

  @Override
  public void onBackPressed() {
    if (!BackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      TitlebarBackButtonClicked();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void AskForPermission(String name) {
    String full = name.contains(".") ? name : "android.permission." + name;
    if (checkSelfPermission(full) == PackageManager.PERMISSION_GRANTED) {
      PermissionGranted(full);
    } else {
      requestPermissions(new String[] {full}, PERMISSION_REQUEST);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        PermissionGranted(permissions[i]);
      } else {
        PermissionDenied(this, "AskForPermission", permissions[i]);
      }
    }
  }

  // Events.
  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public boolean BackPressed() {
    return EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  public void PermissionGranted(String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionName);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void OtherScreenClosed(String otherScreenName, Object result) {
    EventDispatcher.dispatchEvent(this, "OtherScreenClosed", otherScreenName, result);
  }

  public void TitlebarBackButtonClicked() {
    EventDispatcher.dispatchEvent(this, "TitlebarBackButtonClicked");
  }

  // Properties.
  public void AlignHorizontal(int align) {
    content.setGravity(H_GRAVITY[align]);
  }

  public void Title(String title) {
    setTitle(title);
  }

  // The theme and app settings are not used here.
  public void AccentColor(int color) {
  }

  public void AppId(String id) {
  }

  public void AppName(String name) {
  }

  public void PrimaryColor(int color) {
  }

  public void PrimaryColorDark(int color) {
  }

  public void ReceiveSharedText(String mode) {
  }

  public void SplashEnabled(boolean enabled) {
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (visible) bar.show(); else bar.hide();
    }
  }
}
