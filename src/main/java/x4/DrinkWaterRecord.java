package x4;

/** One drink of the drink-water clock: when (ms) and how much (ml). */
public class DrinkWaterRecord {
    /**
     * Milliseconds since the epoch, as System.currentTimeMillis gives; volume is in ml.
     */
    public long timestamp;
    public int volume;

    public DrinkWaterRecord(long timestamp, int volume) {
        this.timestamp = timestamp;
        this.volume = volume;
    }
}
