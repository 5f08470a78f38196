/*
 * Lookup table from MediationConstant.BiddingLossReason ordinals to small codes: LOW_PRICE gives
 * 1, TIME_OUT 2, NO_AD 3 and OTHER 4, and any other constant keeps 0.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/**
 * 竞胜失败问题
 */
public abstract class BiddingLossReasonMap {
    public static final int[] LOSS_REASON_INDEX = new int[MediationConstant.BiddingLossReason.values().length];

    static {
        // Each entry sits in its own try so that a constant missing from the SDK at runtime leaves
        // only its own slot at 0 instead of failing class initialization.
        try {
            LOSS_REASON_INDEX[MediationConstant.BiddingLossReason.LOW_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LOSS_REASON_INDEX[MediationConstant.BiddingLossReason.TIME_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LOSS_REASON_INDEX[MediationConstant.BiddingLossReason.NO_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LOSS_REASON_INDEX[MediationConstant.BiddingLossReason.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
