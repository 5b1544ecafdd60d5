/*
 * Stand-in for App Inventor's Form: a screen, an Android Activity that builds its components in
 * $define() and raises its own Initialize event. Written from the oxi screen's calls and the YAIL
 * runtime stand-in's.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  /** The vertical column the form's own components are placed in. */
  private LinearLayout root;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** A screen back in front is again the one that handlers and properties act on. */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** Builds the screen: its definitions, components and their properties. */
  public abstract void $define();

  /** The form being shown, that the runtime's handlers and properties act on. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    root.addView(view);
  }

  /** Runs the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException none) {
      // Nothing to initialize.
    } catch (InvocationTargetException failure) {
      throw failure.getCause();
    }
  }

  /** The app's name is the manifest's label; a screen changes nothing with it at run time. */
  public void AppName(String appName) {}

  /** Only "Responsive" sizing is built here: views are laid out at the device's own size. */
  public void Sizing(String sizing) {}

  public void Title(String title) {
    setTitle(title);
  }

  /** Shows or hides the title bar. */
  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (titleBar != null) {
      if (visible) {
        titleBar.show();
      } else {
        titleBar.hide();
      }
    }
  }

  /** Opens the screen of that name: the activity of the same name in the app's package. */
  public void openAnotherScreen(String screenName) {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
  }
}
