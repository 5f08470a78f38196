/*
 * Re-evaluates the feedback commit button after every edit of the field this watcher is attached
 * to, by passing the stored activity to FeedbackActivity.updateCommitButton. The before-change and
 * on-change callbacks do nothing.
 */
package app.user.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs once the Editable already holds the new text, so the button check sees the
        // final content.
        FeedbackActivity.updateCommitButton(this.activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
