/*
 * Launches the oxi screen under Robolectric and prints its state as a probe, without assertions.
 * The flow is launch, print, then for each name in -Dclicks: find the view, click it, drain the
 * main looper and print again. find tries a public oxi field first and then searches the view tree
 * by button text. show and print walk only shown views, and lastAlert carries the last printed
 * dialog across steps so each alert is printed once. OxiTest reuses picture to name the asset an
 * image displays.
 */
package com.zenrovan.redox;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app the way Android does, then clicks the buttons named in -Dclicks (component names
 * or button texts, comma-separated) and prints what the screen shows after the launch and each
 * click. A name that finds no shown button is not clicked, as a hidden button cannot be tapped
 * on the device; a line says so. Run with: mvn -q test -Dtest=Launch -Dclicks=start,B,next,A
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /**
   * getLatestAlertDialog keeps returning the same dialog after later clicks, so this holds the one
   * already printed.
   */
  private AlertDialog lastAlert;

  @Test
  public void launch() throws Exception {
    // setup() takes the activity through create, start and resume as Android does at launch.
    // Form's onCreate builds the components and raises Initialize before it returns.
    oxi screen = Robolectric.buildActivity(oxi.class).setup().get();
    // Runs the tasks already due on the main looper, so work posted during launch is done before
    // the first print.
    shadowOf(Looper.getMainLooper()).idle();
    show(screen, "launched");
    // With no -Dclicks the property is empty, and split gives one empty string that the blank
    // check skips, so only the launch is printed. "start, B" gives "start" and " B", which are
    // trimmed before use.
    for (String click : System.getProperty("clicks", "").split(",")) {
      if (!click.isBlank()) {
        View view = find(screen, click.trim());
        // isShown is false when any ancestor is hidden, so a button inside a hidden row is skipped
        // even if its own visibility is VISIBLE.
        if (view == null || !view.isShown()) {
          System.out.println("  no shown button \"" + click.trim() + "\"");
          continue;
        }
        // performClick runs the click listener at once. Idling afterwards lets anything the
        // handler posted finish before the screen is printed.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(screen, "clicked " + click.trim());
      }
    }
  }

  /** The view of the component of that name, else the button with that text, else null. */
  private static View find(oxi screen, String name) throws Exception {
    try {
      // getField finds only public fields and matches case exactly. -Dclicks=Start finds no field
      // named Start and falls to the text search, which matches the button whose text is Start in
      // any case. A public field holding null ends the run with NullPointerException, since that
      // is not caught.
      return ((AndroidViewComponent) oxi.class.getField(name).get(screen)).getView();
    } catch (NoSuchFieldException | ClassCastException notAComponent) {
      return button(screen.getWindow().getDecorView(), name);
    }
  }

  /**
   * Searches depth-first with children in layout order, so when two buttons share a text the first
   * one wins. Hidden views are searched too, and launch leaves the visibility check to itself.
   */
  private static View button(View view, String text) {
    // Only android.widget.Button counts, so a label with the same text is never returned. The
    // TextView cast holds because Button extends TextView.
    if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
      return view;
    }
    // The instanceof test in the loop condition gives leaf views zero iterations without a
    // separate branch.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = button(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private void show(oxi screen, String step) throws Exception {
    System.out.println("== " + step + ": title \"" + screen.getTitle() + "\", title bar "
        + (screen.getActionBar() != null && screen.getActionBar().isShowing() ? "shown" : "hidden"));
    // android.R.id.content is the frame that setContentView fills, so printing starts at the
    // form's root column and skips window decoration.
    print(screen, screen.getWindow().getDecorView().findViewById(android.R.id.content));
    System.out.println("  banner " + (screen.AdMob_Banner1.getView().isShown() ? "shown" : "hidden"));
    // getNextStartedActivity removes the intent it returns, so each started activity is printed
    // after the step that started it and never again.
    Intent started = shadowOf(screen).getNextStartedActivity();
    if (started != null) {
      System.out.println("  started activity " + started.getComponent().getClassName());
    }
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    // The comparison is by identity, so a new dialog with the same title and message is still
    // printed.
    if (alert != null && alert != lastAlert) {
      lastAlert = alert;
      System.out.println("  alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage()
          + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
    }
  }

  /** Each shown label and button with its text, and the picture each shown image holds. */
  private static void print(oxi screen, View view) throws Exception {
    // Returning here prunes a whole hidden subtree, since its children cannot be shown either.
    if (!view.isShown()) {
      return;
    }
    // Button is tested inside the TextView branch because every Button is a TextView. Checking
    // ImageView or ViewGroup first would never reach a label.
    if (view instanceof TextView) {
      System.out.println("  " + (view instanceof android.widget.Button ? "button" : "label") + " \""
          + ((TextView) view).getText() + "\"");
    } else if (view instanceof ImageView) {
      System.out.println("  picture " + picture(screen, (ImageView) view));
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(screen, ((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** The asset whose picture the image shows, found by comparing the bitmaps. */
  static String picture(oxi screen, ImageView image) throws Exception {
    // An empty image, or one holding a drawable other than a bitmap, has nothing to compare and
    // prints as none.
    if (!(image.getDrawable() instanceof BitmapDrawable)) {
      return "none";
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    for (String name : screen.getAssets().list("")) {
      try (InputStream asset = screen.getAssets().open(name)) {
        // endsWith is case-sensitive, so only names ending in upper-case .PNG are compared.
        // Bitmap.sameAs compares size, configuration and pixels.
        if (name.endsWith(".PNG") && shown.sameAs(BitmapFactory.decodeStream(asset))) {
          return name;
        }
      }
    }
    // The image holds a bitmap, but no .PNG asset matches it.
    return "unknown";
  }
}
