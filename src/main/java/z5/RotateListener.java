package z5;

/** Told by LuckyWheelView when a spin stops, with the index of the sector it landed on. */
public interface RotateListener {
    /**
     * index is the endIndex the ending spin was started with.
     */
    void onRotateEnd(int index);
}
