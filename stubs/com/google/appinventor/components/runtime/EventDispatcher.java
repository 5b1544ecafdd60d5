/*
 * Stand-in for App Inventor's EventDispatcher: keeps, for each delegate, the component names
 * registered for each event, and hands a raised event to them.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** Delegate, then event name, then the component names registered for that event. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry =
      new WeakHashMap<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    registry.computeIfAbsent(delegate, key -> new HashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    registered(delegate, eventName).remove(componentName);
  }

  /** The name a handler is bound under, for example A$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Raises an event of component: every name registered for the event on the component's form is
   * offered it, and the form runs the handler of the name bound to this component. True when one
   * ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form delegate = component.$form();
    boolean handled = false;
    // A copy, since the delegate may unregister a name while it is offered the event.
    for (String componentName : new ArrayList<>(registered(delegate, eventName))) {
      handled |= delegate.dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }

  private static Set<String> registered(HandlesEventDispatching delegate, String eventName) {
    return registry.getOrDefault(delegate, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>());
  }
}
