package w4;

/** The content of an ad row, filled by the ad when one is shown. */
public final class AdPlaceholder {
}
