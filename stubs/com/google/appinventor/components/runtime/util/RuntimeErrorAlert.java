// Replacement for the builder's component runtime: the alert that shows a run-time error.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  // The button finishes the activity.
  public static void alert(Object activity, String message, String title, String buttonText) {
    Activity a = (Activity) activity;
    new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> a.finish()).show();
  }
}
