/*
 * Stand-in for App Inventor's HandlesEventDispatching: what EventDispatcher offers a raised event
 * to. The form is the one delegate of its components' events.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /**
   * Offers an event that component raised to the handler registered under componentName; true
   * when a handler ran.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
