// Part of the stand-in for the component runtime: what its arrangements share, written from
// their callers.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/** A visible component that holds other components in its view group. */
public abstract class Arrangement extends ViewComponent implements ComponentContainer {
    protected Arrangement(ComponentContainer container, ViewGroup view) {
        super(container, view);
    }

    @Override
    public Form $form() {
        return (Form) getView().getContext();
    }

    @Override
    public void $add(ViewComponent component) {
        ((ViewGroup) getView()).addView(component.getView());
    }
}
