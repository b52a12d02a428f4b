// Part of the stand-in for the component runtime: what its visible components share, written from
// the properties that this project's screens set on them.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * A component with an Android view, put into its container's view when it is built. Sizes: -1 is
 * automatic, -2 fills the parent, -1000 - n is n percent of the screen, and others are pixels at
 * the screen's density. Column and Row place it in a TableArrangement.
 */
public abstract class ViewComponent implements Component {
    private final View view;
    private int width = -1;
    private int height = -1;
    private int column = -1;
    private int row = -1;

    protected ViewComponent(ComponentContainer container, View view) {
        this.view = view;
        container.$add(this);
        layout();
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        this.width = width;
        layout();
    }

    public void Height(int height) {
        this.height = height;
        layout();
    }

    public void Column(int column) {
        this.column = column;
        layout();
    }

    public void Row(int row) {
        this.row = row;
        layout();
    }

    private void layout() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        params.width = pixels(width, screen.widthPixels, screen.density);
        params.height = pixels(height, screen.heightPixels, screen.density);
        if (params instanceof GridLayout.LayoutParams) {
            ((GridLayout.LayoutParams) params).columnSpec = GridLayout.spec(column < 0 ? GridLayout.UNDEFINED : column);
            ((GridLayout.LayoutParams) params).rowSpec = GridLayout.spec(row < 0 ? GridLayout.UNDEFINED : row);
        }
        view.setLayoutParams(params);
    }

    private static int pixels(int size, int screen, float density) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return size <= -1000 ? screen * (-1000 - size) / 100 : Math.round(size * density);
    }
}
