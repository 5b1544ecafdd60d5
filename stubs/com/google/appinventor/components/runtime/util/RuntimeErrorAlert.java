/*
 * Stand-in for App Inventor's RuntimeErrorAlert: shows a runtime error in an Android AlertDialog
 * whose one button ends the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  private RuntimeErrorAlert() {}

  public static void alert(Object context, String message, String title, String buttonText) {
    Activity screen = (Activity) context;
    new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
  }
}
