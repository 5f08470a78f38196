/*
 * Contract that maps one BitmapResource to another using the given Options.
 */
package app.transform;

import options.Options;

import resource.BitmapResource;

public interface Transformation {
    BitmapResource transform(BitmapResource transform, Options options);
}
