// Stand-in for SuperTextView's shape builder (com.github.lygttpod:SuperTextView, not on Maven Central), under the
// name the callers import: the solid colour of a shape view's background, applied on demand.
package shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    public int solidColor;

    /** Fills the view's background with solidColor, keeping a shape background's corners. */
    public void applyTo(View view) {
        Drawable background = view.getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(solidColor);
        view.setBackground(shape);
    }

    // The library's setters, as WaterFragment and BmiResultFragment call them: solid or gradient fill and a stroke.
    public int gradientStartColor;
    public int gradientEndColor;
    public int strokeColor;
    public int strokeWidth;

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        gradientStartColor = 0;
        gradientEndColor = 0;
        return this;
    }

    public ShapeBuilder setGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public ShapeBuilder setGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /** Applies the fill (gradient when both ends are set) and the stroke to the view's background. */
    public void intoBackground(View view) {
        applyTo(view);
        GradientDrawable shape = (GradientDrawable) view.getBackground();
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            shape.setColors(new int[]{gradientStartColor, gradientEndColor});
        }
        if (strokeWidth > 0 || strokeColor != 0) {
            shape.setStroke(Math.max(strokeWidth, 1), strokeColor);
        }
    }
}
