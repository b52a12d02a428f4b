// Stand-in for the component runtime's class EventDispatcher: only what this project's screens and
// the other stubs use, written from those callers.
package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes the events that components raise to the delegates registered for them. A delegate
 * registers a component name and an event name; each event goes to every delegate registered for
 * that event name, with the registered name, and the delegate tells whether that name is the
 * component that raised it.
 */
public class EventDispatcher {
    private record Registration(HandlesEventDispatching delegate, String componentName, String eventName) {
    }

    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        Registration registration = new Registration(delegate, componentName, eventName);
        if (!registrations.contains(registration)) {
            registrations.add(registration);
        }
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        registrations.remove(new Registration(delegate, componentName, eventName));
    }

    /** The name that an event's handler is bound under: ("Green", "Click") gives "Green$Click". */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Raises the event of the component; true when some delegate handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // Every delegate registered for the event name gets it, on any screen, while the runtime's
        // EventDispatcher hands it only to the component's own delegate.
        for (Registration registration : registrations) {
            if (registration.eventName().equals(eventName)
                && registration.delegate().dispatchEvent(component, registration.componentName(), eventName, args)) {
                handled = true;
            }
        }
        return handled;
    }
}
