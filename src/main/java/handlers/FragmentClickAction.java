/*
 * Click handler that starts SportsRecordActivity from the fragment's context. It does the same for
 * every clicked view and for every kind passed at construction.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 5: the sport type page's top-right button opens the sport records. */
public final class FragmentClickAction implements Function1<View, Unit> {
    private final Fragment fragment;
    private final int kind;

    public FragmentClickAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SportsRecordActivity.class));
        return Unit.INSTANCE;
    }
}
