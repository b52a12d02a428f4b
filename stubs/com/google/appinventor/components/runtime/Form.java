// Stand-in for the component runtime's class Form: only what this project's screens and the other
// stubs use, written from those callers.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

/**
 * A screen. When Android creates it, it lays out a vertical root for its components, becomes the
 * active form and builds itself in $define.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout root;
    private String appName;
    private String backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        $define();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Creates the screen's components, sets their properties and registers their events. */
    public abstract void $define();

    /** Calls the component's Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException none) {
            return;
        }
        // An exception thrown by Initialize leaves here wrapped in InvocationTargetException,
        // while the runtime's Form rethrows its cause.
        initialize.invoke(component);
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(ViewComponent component) {
        root.addView(component.getView());
    }

    public void AppName(String name) {
        appName = name;
    }

    public void BackgroundColor(int argb) {
        root.setBackgroundColor(argb);
    }

    /** Keeps the picture's name; the pictures are not part of this program. */
    public void BackgroundImage(String path) {
        backgroundImage = path;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null && visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }
}
