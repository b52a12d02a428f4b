// Stand-in for the component runtime's HorizontalArrangement: only what this project's screens
// use, written from those callers.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** Holds its components in a row. */
public class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
    }

    public void BackgroundColor(int argb) {
        getView().setBackgroundColor(argb);
    }
}
