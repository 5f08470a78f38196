/*
 * Keeps the feedback screen's commit button and a character counter in step with the content
 * field. After each edit it first asks FeedbackActivity to re-evaluate the commit button, then
 * writes the content length over a fixed 200 into the counter view.
 */
package app.user.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;

public final class FeedbackCounterWatcher implements TextWatcher {
    public final FeedbackActivity activity;
    public final TextView counterView;

    public FeedbackCounterWatcher(FeedbackActivity feedbackActivity, TextView textView) {
        this.activity = feedbackActivity;
        this.counterView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackActivity.updateCommitButton(feedbackActivity);
        StringBuilder sb = new StringBuilder();
        // The length is read from the binding's etContent, not from the Editable passed in, and
        // counts UTF-16 chars: 57 characters show as "57/200". The 200 is only displayed and is
        // not enforced here.
        sb.append(feedbackActivity.getBinding().etContent.getText().toString().length());
        sb.append("/200");
        this.counterView.setText(sb.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
