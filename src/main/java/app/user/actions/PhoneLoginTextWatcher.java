/*
 * Refreshes the phone login fragment's login button on every text change of a watched field. The
 * type given at construction selects a switch case. Case 0 and every other value both call
 * updateLoginButton, so the type does not change the outcome.
 */
package app.user.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

public final class PhoneLoginTextWatcher implements TextWatcher {
    public final int type;
    public final PhoneLoginFragment fragment;

    public PhoneLoginTextWatcher(PhoneLoginFragment phoneLoginFragment, int type) {
        this.type = type;
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The refresh runs in onTextChanged rather than afterTextChanged. updateLoginButton takes
        // no arguments, so the changed text is not passed to it.
        int type = this.type;
        PhoneLoginFragment phoneLoginFragment = this.fragment;
        // Every watched field refreshes the login button
        switch (type) {
            case 0:
                phoneLoginFragment.updateLoginButton();
                return;
            default:
                phoneLoginFragment.updateLoginButton();
                return;
        }
    }
}
