/*
 * Mutable holder of a height, a width and a text label, with public fields and no behavior.
 */
package data.size;

public final class Dimension {
    public int height;
    public int width;
    public String label;
}
