/*
 * Keeps the add/edit itinerary page's size label in step with its content field, rewriting the
 * label after each edit.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.itinerary.AddOrEditItineraryFragment;

/** The add/edit page's content counter (0): "n/200" as the content changes. */
public final class ContentTextWatcher implements TextWatcher {
    private final AddOrEditItineraryFragment fragment;
    private final int kind;

    public ContentTextWatcher(AddOrEditItineraryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this hook acts, and it reads the length of the finished text, so 37 characters give
     * "37/200". The 200 is shown text only and limits nothing here.
     */
    @Override
    public void afterTextChanged(Editable s) {
        AddOrEditItineraryFragment.requireBinding(fragment).tvInputSize.setText(s.length() + "/200");
    }
}
