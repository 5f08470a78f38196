/*
 * A TextWatcher that rewrites the counter after every edit, showing the current length over a
 * fixed 200.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.databinding.ActivityAddSportPlanBinding;

/** Counts the plan content's characters into tv_count ("12/200"). */
public final class ContentWatcher implements TextWatcher {
    private final ActivityAddSportPlanBinding binding;
    private final int which;

    public ContentWatcher(ActivityAddSportPlanBinding binding, int which) {
        this.binding = binding;
        this.which = which;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the Editable's length after the change, so typing, pasting, deleting and setText
        // all update it. The 200 only appears in the text; nothing here limits input.
        binding.tvCount.setText(s.length() + "/200");
    }
}
