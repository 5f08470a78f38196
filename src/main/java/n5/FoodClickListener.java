/*
 * Opens one of three pages from the food page's buttons. It picks the activity by button number
 * and passes 1 as the "index" extra every time.
 */
package n5;

import android.content.Intent;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.sport.FitnessKnowledgeActivity;
import com.dalbenix.nhealthywalk.ui.sport.FoodFragment;
import com.dalbenix.nhealthywalk.ui.sport.FoodTipsActivity;
import com.dalbenix.nhealthywalk.ui.user.BmiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The food page's buttons: 0 the first food tip, 2 fitness knowledge, 4 the BMI page. */
public final class FoodClickListener implements Function1<View, Unit> {
    private final FoodFragment fragment;
    private final int which;

    public FoodClickListener(FoodFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // 0 gives the tips page and 2 the knowledge page. Every other number, not only 4, gives
        // the BMI page.
        Class<?> page = which == 0 ? FoodTipsActivity.class : which == 2 ? FitnessKnowledgeActivity.class : BmiActivity.class;
        fragment.startActivity(new Intent(fragment.requireContext(), page).putExtra("index", 1));
        return Unit.INSTANCE;
    }
}
