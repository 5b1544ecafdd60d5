/*
 * Stand-in for App Inventor's AndroidViewComponent: a visible component, an Android view placed in
 * its container, with the Visible property the components share.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
  private final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(view);
  }

  @Override
  public Form $form() {
    return form;
  }

  public View getView() {
    return view;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
