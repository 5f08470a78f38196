/*
 * Item decoration that sets only the bottom offset, putting a gap under every row. The dp count is
 * converted to pixels on each layout pass. DEFAULT_SPACING is a shared 10 dp instance.
 */
package handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A gap in dp below each row of a list. */
public final class RecyclerSpacingConfig extends RecyclerView.ItemDecoration {
    public static final RecyclerSpacingConfig DEFAULT_SPACING = new RecyclerSpacingConfig(10);
    private final int gapDp;

    public RecyclerSpacingConfig(int gapDp) {
        this.gapDp = gapDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = utils.UiUtils.dpToPx(gapDp);
    }
}
