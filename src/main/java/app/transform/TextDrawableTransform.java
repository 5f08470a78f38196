/*
 * Serves one of two roles, depending on which constructor built it. Built from a text size, colour
 * and alpha, it owns one reusable TextDrawable. That drawable has a centred, anti-aliased paint
 * tinted through an SRC_IN colour filter, and the drawable transform rewrites its alpha and text
 * on every call. Built from an object and a quality, it encodes bitmaps instead.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import bytes.ByteArrayResource;

import size.SizedResource;

import drawable.ResourceTransform;

import java.io.ByteArrayOutputStream;

import options.Options;

import resource.BitmapResource;

import text.TextDrawable;

public final class TextDrawableTransform implements Transformation, ResourceTransform {
    /**
     * Holds either the TextDrawable or a Bitmap.CompressFormat, depending on the constructor. Each
     * transform casts it, so calling the other role's transform throws ClassCastException.
     */
    public final Object value;
    
    /**
     * The text alpha in the drawable role, or the compression quality passed to Bitmap.compress in
     * the encoding role.
     */
    public final int alpha;
    
    public TextDrawableTransform(float textSize, int textColor, int textAlpha) {
        alpha = textAlpha;
        TextDrawable textDrawable = new TextDrawable();
        Paint paint = new Paint();
        textDrawable.paint = paint;
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        value = textDrawable;
        ((TextDrawable) value).setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
    }
    
    public TextDrawableTransform(Object resource, int quality) {
        value = resource;
        alpha = quality;
    }
    
    @Override
    public Drawable transform(SizedResource transform, int originalWidth, int originalHeight) {
        // Integer arithmetic with the multiplication first. For example, alpha 200, width 50 and
        // height 100 give 10000 / 100 = 100. A height of 0 throws ArithmeticException.
        int alpha = this.alpha * originalWidth / originalHeight;
        // The same drawable instance is returned each time, so every call overwrites the alpha and
        // text seen by earlier callers.
        TextDrawable textDrawable = (TextDrawable) value;
        textDrawable.setAlpha(alpha);
        String value = String.valueOf(transform.getValue());
        textDrawable.text = value;
        return textDrawable;
    }
    
    @Override
    public BitmapResource transform(BitmapResource input, Options options) {
        Bitmap bitmap = (Bitmap) input.get();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Encodes the bitmap into the in-memory stream using value as the format and alpha as the
        // quality.
        bitmap.compress((Bitmap.CompressFormat) value, alpha, outputStream);
        // Recycled only after compress has read the bitmap. Callers must not use the input
        // afterwards.
        input.recycle();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
