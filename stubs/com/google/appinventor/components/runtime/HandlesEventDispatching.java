// Stand-in for the component runtime's interface HandlesEventDispatching: only what this project's
// screens and the other stubs use, written from those callers.
package com.google.appinventor.components.runtime;

/** What the EventDispatcher hands the events of the components registered with it. */
public interface HandlesEventDispatching {
    /** Runs the handler of the event; true when it was handled. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
