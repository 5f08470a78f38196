/*
 * Opens a sport screen from one of the analysis page's buttons. It chooses the activity by the
 * button's number and, for the record screen, passes the sport type as the "type" extra.
 */
package n5;

import android.content.Intent;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.sport.BodyDataActivity;
import com.dalbenix.nhealthywalk.ui.sport.HomeAnalysisFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The analysis page's buttons: 0 body data, 1 the sport logs, 2 the outdoor-run records (type 1), 3 the walk records (type 3). */
public final class AnalysisClickAction implements Function1<View, Unit> {
    private final HomeAnalysisFragment fragment;
    private final int which;

    public AnalysisClickAction(HomeAnalysisFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        Intent intent;
        if (which == 0) {
            intent = new Intent(fragment.requireContext(), BodyDataActivity.class);
        } else if (which == 1) {
            intent = new Intent(fragment.requireContext(), SportLogActivity.class);
        } else {
            // Every number other than 0 and 1 ends up here: 2 sends type 1, and 3 or any other
            // value sends type 3.
            intent = new Intent(fragment.requireContext(), SportsRecordActivity.class).putExtra("type", which == 2 ? 1 : 3);
        }
        // requireContext throws when the fragment is not attached, so a tap then fails before
        // anything starts.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
