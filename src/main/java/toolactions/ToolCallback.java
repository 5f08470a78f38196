package toolactions;

import android.content.Intent;

import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.tool.ToolFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tool page's steps after its ad gate: 2 the ad is done, so the step permission is asked; 1 the permission is
 * there, so a session of the chosen sport starts (MotionKey, SportTypeKey 1 free / 2 target, distance in km, title).
 */
public final class ToolCallback implements Function0<Unit> {
    private final ToolFragment fragment;
    private final int which;

    public ToolCallback(ToolFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        // Which 2 only asks for the step permission. Any other value starts the session.
        if (which == 2) {
            ToolFragment.requestStepPermission(fragment);
            return Unit.INSTANCE;
        }
        // Uses the same extra keys as StartSportAction, filled from the choice that LoadDataTask
        // may have set.
        Intent intent = new Intent(fragment.requireContext(), SportActivity.class);
        intent.putExtra("MotionKey", fragment.sportIndex);
        intent.putExtra("SportTypeKey", fragment.planIndex);
        intent.putExtra("SportTargetDistanceKey", fragment.sportDistance);
        intent.putExtra("SportTypeTitleKey", fragment.sportType);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
