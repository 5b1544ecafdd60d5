/*
 * Plain stand-in for App Inventor's RetValManager, the channel that returns values and errors to
 * the Companion (App Inventor's live-testing app, no part of this project): it logs the error.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private RetValManager() {}

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
