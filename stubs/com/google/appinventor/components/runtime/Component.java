/*
 * Stand-in for App Inventor's Component: what every component of a screen is. Written from the
 * oxi screen's calls; App Inventor's component library is served by no registry.
 */
package com.google.appinventor.components.runtime;

/** A part of a screen: the form itself, a visible component or a non-visible one. */
public interface Component {
  /** The screen the component is on, which handles the events it raises. */
  Form $form();
}
