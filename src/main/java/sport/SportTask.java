package sport;

import android.content.Context;
import android.content.Intent;

import com.dalbenix.nhealthywalk.ui.home.SportCenterFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;

import sportui.StartSportAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a sport centre view opens once its ad gate is passed: buttons 1 to 5 the choice page of that sport
 * ("MotionKey" 1 outdoor run to 5 cycling, with its name as the title), the top image the first one, button 6 the sport records.
 */
public final class SportTask implements Function0<Unit> {
    private final SportCenterFragment fragment;
    private final int which;

    public SportTask(SportCenterFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        // Throws when the fragment is detached, for example when the gate answers after the page
        // was left.
        Context context = fragment.requireContext();
        // Only 6 opens the records page. Every other value opens a sport choice page.
        if (which == 6) {
            context.startActivity(new Intent(context, SportsRecordActivity.class));
        } else {
            // max(1, which) turns 0, the top image, into 1. For example, which 3 gives MotionKey 3
            // and the title TITLES[2].
            context.startActivity(new Intent(context, SportChooseActivity.class).putExtra("MotionKey", Math.max(1, which))
                    .putExtra("SportTypeTitleKey", StartSportAction.TITLES[Math.max(1, which) - 1]));
        }
        return Unit.INSTANCE;
    }
}
