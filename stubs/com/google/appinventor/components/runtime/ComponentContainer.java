// Stand-in for the component runtime's interface ComponentContainer: only what this project's
// screens and the other stubs use, written from those callers.
package com.google.appinventor.components.runtime;

/** What holds components: the screen, or an arrangement on it. */
public interface ComponentContainer {
    /** The screen that the container is on. */
    Form $form();

    /** Puts the component's view into the container's view. */
    void $add(ViewComponent component);
}
