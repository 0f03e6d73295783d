// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served on Maven Central):
// solid colour and corner radius of a view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private float radius;

    /** Starts from the colour (and radius) of the background the layout gave the view. */
    public ShapeDrawableBuilder(View view) {
        // This stub reads no shape attributes from the layout, while ShapeView's builder takes the
        // colour and radius from them.
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable && Build.VERSION.SDK_INT >= 24) {
            GradientDrawable shape = (GradientDrawable) background;
            if (shape.getColor() != null) {
                solidColor = shape.getColor().getDefaultColor();
            }
            radius = shape.getCornerRadius();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Sets the built shape as the view's background, keeping the alpha of the one it replaces. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        Drawable old = view.getBackground();
        if (old != null) {
            drawable.setAlpha(old.getAlpha());
        }
        view.setBackground(drawable);
    }
}
