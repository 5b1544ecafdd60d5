/*
 * Stand-in for App Inventor's ComponentContainer: what a component is made in, the form or an
 * arrangement. Every component takes its container as its constructor argument.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  /** The screen the container is on. */
  Form $form();

  /** Places a child component's view in the container. */
  void $add(View view);
}
