/*
 * Transformation that returns its input resource unchanged and ignores the options; the shared
 * INSTANCE serves every caller.
 */
package app.transform;

import options.Options;

import resource.BitmapResource;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform INSTANCE = new IdentityTransform();
    
    @Override
    public BitmapResource transform(BitmapResource input, Options options) {
        return input;
    }
}
