// Stand-in for SuperTextView's ShapeRelativeLayout (com.github.lygttpod:SuperTextView, not on Maven Central): a plain RelativeLayout
// whose background colour is set through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import shape.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Ignores shape attributes in attrs; the library draws them.
     */
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
