/*
 * Builds the sticky-header adapter contract from one method. getMonthMillis is the header id, so
 * adjacent rows with equal values share a header. The header text is that instant formatted as
 * "yyyy年MM月" in Locale.CHINA. Headers are plain TextViews with 12 dp side padding and 6 dp top and
 * bottom.
 */
package decoration;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A list whose rows are grouped by month under sticky month headers ("2026年12月"). */
public interface MonthSource extends StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /** The first of the month of the row at position, in milliseconds. */
    long getMonthMillis(int position);

    @Override
    default long getHeaderId(int position) {
        // Rows of one month must return the same value, or each distinct value starts a new
        // header.
        return getMonthMillis(position);
    }

    @Override
    default RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView header = new TextView(parent.getContext());
        // At density 3 this gives 36 px at the sides and 18 px at the top and bottom.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        header.setBackgroundColor(Color.parseColor("#F5F6F8"));
        header.setTextColor(Color.parseColor("#666666"));
        return new RecyclerView.ViewHolder(header) { };
    }

    @Override
    default void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(getMonthMillis(position))));
    }
}
