package sport;

import android.view.View;

import com.dalbenix.nhealthywalk.ui.home.SportCenterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sport centre's views, 0 the top image through 6: each goes through the ad gate, then its SportTask. */
public final class SportClick implements Function1<View, Unit> {
    private final SportCenterFragment fragment;
    private final int which;

    public SportClick(SportCenterFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // Nothing opens here. The SportTask runs only if requestAuthorization passes it on.
        SportCenterFragment.requestAuthorization(fragment, new SportTask(fragment, which));
        return Unit.INSTANCE;
    }
}
