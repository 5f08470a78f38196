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
}
