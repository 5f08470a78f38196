/*
 * Collects motion, mode, target distance and title from the owner it was made with, and starts
 * SportActivity with them as extras; which is not read.
 */
package sportui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts a session (1) with the chosen sport, mode and target, from the sport choice screen or the sport selector:
 * MotionKey (1 to 5), SportTypeKey (1 free, 2 target), SportTargetDistanceKey (km) and SportTypeTitleKey.
 */
public final class StartSportAction implements Function0<Unit> {
    /**
     * Indexed by motion minus 1: motion 1 gives the first title and 5 the last.
     */
    public static final String[] TITLES = {"户外跑", "室内跑", "健走", "徒步", "骑行"};
    private final Object owner;
    private final int which;

    public StartSportAction(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        Context context;
        int motion;
        int mode;
        String distance;
        String title;
        // Any owner that is not a SportChooseActivity is cast to SportsSelectorFragment, so only
        // these two kinds may be passed.
        if (owner instanceof SportChooseActivity) {
            SportChooseActivity activity = (SportChooseActivity) owner;
            context = activity;
            motion = activity.motionType;
            mode = activity.themeMode;
            distance = activity.targetDistance;
            // The choice screen sends its title as shown on screen, not as looked up in TITLES.
            title = activity.getBinding().tvTitle.getText().toString();
        } else {
            SportsSelectorFragment fragment = (SportsSelectorFragment) owner;
            context = ((Fragment) fragment).requireContext();
            motion = fragment.selectedSportIndex;
            mode = fragment.typeMode;
            distance = fragment.targetDistance;
            // Clamped to the table: motion 3 gives index 2, 0 gives 0 and 7 gives 4.
            title = TITLES[Math.max(0, Math.min(TITLES.length - 1, motion - 1))];
        }
        Intent intent = new Intent(context, SportActivity.class);
        intent.putExtra("MotionKey", motion);
        intent.putExtra("SportTypeKey", mode);
        // The distance is passed on as a string, unparsed.
        intent.putExtra("SportTargetDistanceKey", distance);
        intent.putExtra("SportTypeTitleKey", title);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
