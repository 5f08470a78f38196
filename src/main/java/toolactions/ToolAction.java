/*
 * One class serves every entry, chosen by which at construction. invoke maps 1 to 6 to a page
 * start or the ad gate, and maps 7 or any other value to the ad result passed in arg. Two entries
 * start their activity by a class-name string rather than a class reference. The drinking-water
 * entry goes through PlaceholderActivity, with the fragment's class name as the clazz extra.
 */
package toolactions;

import android.content.Context;
import android.content.Intent;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.knowledge.SportsSafetyRulesActivity;
import com.dalbenix.nhealthywalk.ui.sport.DortaNixActivity;
import com.dalbenix.nhealthywalk.ui.tool.ToolFragment;
import com.dalbenix.nhealthywalk.ui.water.HappyWaterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tool page's entries: 1 sports data, 2 the sport plan card (ad gate, then a session of the chosen sport),
 * 3 body record, 4 drinking water, 5 sports rules, 6 sports data record; 7 the ad's result (not shown: go on).
 */
public final class ToolAction implements Function1<Object, Unit> {
    private final ToolFragment fragment;
    private final int which;

    public ToolAction(ToolFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(Object arg) {
        // requireContext throws if the fragment is detached, so a click after detach fails before
        // any case runs.
        Context context = fragment.requireContext();
        switch (which) {
            case 1:
                context.startActivity(new Intent(context, DortaNixActivity.class));
                break;
            case 2:
                ToolFragment.openWithAd(fragment);
                break;
            case 3:
                context.startActivity(new Intent().setClassName(context, "com.dalbenix.nhealthywalk.ui.sport.BodyManagerActivity"));
                break;
            case 4:
                context.startActivity(new Intent(context, PlaceholderActivity.class)
                        .putExtra("clazz", HappyWaterFragment.class.getName()));
                break;
            case 5:
                context.startActivity(new Intent(context, SportsSafetyRulesActivity.class));
                break;
            case 6:
                context.startActivity(new Intent().setClassName(context, "com.dalbenix.nhealthywalk.ui.sport.SportsDataRecordActivity"));
                break;
            default:
                // Only the default case reads arg, and it must be an Integer here or the cast
                // fails. A negative result still goes on to the step permission request; 0 or more
                // does nothing in this class.
                if ((Integer) arg < 0) {
                    ToolFragment.requestStepPermission(fragment);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
