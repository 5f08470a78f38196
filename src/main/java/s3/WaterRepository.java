package s3;

/** The drink-water data's repository: the records live in the app's preferences (see DrinkWaterViewModel). */
public final class WaterRepository {
    /**
     * The single shared instance. It holds no state of its own.
     */
    public static final WaterRepository INSTANCE = new WaterRepository();
}
