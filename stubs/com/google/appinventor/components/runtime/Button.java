// Stand-in for the component runtime's Button: only what this project's screens use, written from
// those callers.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * A button that raises Click when it is pressed. Shape 1 rounds the corners of its background
 * colour and 3 makes it an oval; FontTypeface 1 is sans serif, 2 serif and 3 monospace.
 */
public class Button extends ViewComponent {
    private Integer backgroundColor;
    private int shape;
    private boolean bold;
    private int typeface;
    private String image;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    private TextView text() {
        return (TextView) getView();
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateBackground();
    }

    public void Shape(int shape) {
        this.shape = shape;
        updateBackground();
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        updateTypeface();
    }

    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        updateTypeface();
    }

    public void FontSize(float size) {
        text().setTextSize(size);
    }

    /** Keeps the picture's name; the pictures are not part of this program. */
    public void Image(String path) {
        image = path;
    }

    public void Text(String text) {
        text().setText(text);
    }

    public void TextColor(int argb) {
        text().setTextColor(argb);
    }

    private void updateTypeface() {
        Typeface family = typeface == 1 ? Typeface.SANS_SERIF : typeface == 2 ? Typeface.SERIF : typeface == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT;
        text().setTypeface(family, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void updateBackground() {
        if (backgroundColor == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        if (shape == 1) {
            background.setCornerRadius(10 * getView().getResources().getDisplayMetrics().density);
        } else if (shape == 3) {
            background.setShape(GradientDrawable.OVAL);
        }
        getView().setBackground(background);
    }
}
