/*
 * Labels the analysis charts' x axis by treating each value as an index into the fragment's body
 * or walk list. The labels therefore track whatever the loader last put in those lists.
 */
package n5;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.HomeAnalysisFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** X labels of the analysis charts: 0 the body chart (the measurement's name), 1 the walk chart (the log's date). */
public final class AxisLabelFormatter extends ValueFormatter {
    private final HomeAnalysisFragment fragment;
    private final int which;

    public AxisLabelFormatter(HomeAnalysisFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public String getFormattedValue(float value) {
        List items = which == 0 ? fragment.bodyItems : fragment.walkItems;
        // The cast truncates, so 2.7 reads item 2. Negative or past-the-end indices give an empty
        // label.
        int index = (int) value;
        if (index < 0 || index >= items.size()) {
            return "";
        }
        Object item = items.get(index);
        return which == 0 ? ((BodyDataEntity) item).getTitle() : ((MotionLogBeanItem) item).getDate();
    }
}
