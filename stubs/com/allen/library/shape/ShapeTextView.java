// Stand-in for SuperTextView's ShapeTextView (com.github.lygttpod:SuperTextView, not on Maven Central): a plain TextView
// whose background colour is set through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

import shape.ShapeBuilder;

public class ShapeTextView extends TextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Ignores shape attributes in attrs; the library draws them.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
