// Stand-in for the component runtime's interface Component: only what this project's screens and
// the other stubs use, written from those callers.
package com.google.appinventor.components.runtime;

/** A part of a screen that raises events and has properties. */
public interface Component {
}
