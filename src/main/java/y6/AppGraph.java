/*
 * Hands out the one shared WaterRepository, read from its INSTANCE field.
 */
package y6;

import s3.WaterRepository;

/** The app's shared instances. */
public final class AppGraph {
    private AppGraph() {
    }

    public static WaterRepository repository() {
        return WaterRepository.INSTANCE;
    }
}
