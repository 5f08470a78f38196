/*
 * Opens ExerciseClassDetailActivity from the fragment, with the tile's type as the int extra
 * "type".
 */
package sportui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.ui.exercise.ExerciseClassDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sport catalog's skill tiles 0 to 4: the exercise guide of that topic (extra "type"). */
public final class SkillClickListener implements Function1<View, Unit> {
    private final Fragment fragment;
    private final int type;

    public SkillClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Unit invoke(View view) {
        // requireContext throws when the fragment is not attached to a context.
        Intent intent = new Intent(fragment.requireContext(), ExerciseClassDetailActivity.class);
        intent.putExtra("type", type);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
