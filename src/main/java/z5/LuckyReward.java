package z5;

/** One sector of LuckyWheelView: the text drawn in it. */
public class LuckyReward {
    /**
     * Empty by default, so a reward whose label is never set draws no text.
     */
    public String label = "";

    /** The text drawn in the sector. */
    public String getLabel() {
        return label;
    }
}
