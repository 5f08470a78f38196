/*
 * Maps which to the choice screen's actions. 2 opens the shared distance picker, whose choice
 * comes back as a TargetNumEvent.
 */
package sportui;

import android.view.View;

import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sport choice screen's taps: 0 free mode, 1 target mode, 2 set the target distance, 4 start. */
public final class SportChooseClickListener implements Function1<View, Unit> {
    private final SportChooseActivity activity;
    private final int which;

    public SportChooseClickListener(SportChooseActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        switch (which) {
            case 0:
            case 1:
                // 0 gives themeMode 1 and 1 gives 2: the values StartSportAction sends as
                // SportTypeKey (1 free, 2 target).
                activity.themeMode = which + 1;
                activity.applyTheme();
                break;
            case 2:
                TargetDistanceClickListener.pickDistance(activity);
                break;
            // Any other which, 3 as well as 4, starts the session.
            default:
                SportChooseActivity.startWithPermission(activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
