// Stand-in for the component runtime's TableArrangement: only what this project's screens use,
// written from those callers.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

/** Holds its components in a grid, each at its Column and Row. */
public class TableArrangement extends Arrangement {
    public TableArrangement(ComponentContainer container) {
        super(container, new GridLayout(container.$form()));
    }

    public void Columns(int columns) {
        ((GridLayout) getView()).setColumnCount(columns);
    }

    public void Rows(int rows) {
        ((GridLayout) getView()).setRowCount(rows);
    }
}
