/*
 * Runs a two-button confirmation dialog on BaseDialogFragment. inflateBinding builds the binding
 * from dialog_itinerary_delete_confirm, and initView then wires cancel and confirm to
 * DeleteConfirmClickListener instances. initView reads this.binding, so the binding must be set
 * before initView runs. The public callback field starts as DefaultCallbacks.DELETE_CONFIRM and
 * can be reassigned from outside.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import functions.DialogCallback;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.DialogItineraryDeleteConfirmBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import listeners.DefaultCallbacks;
import listeners.DeleteConfirmClickListener;

public final class ItineraryDeleteConfirmDialog extends BaseDialogFragment<DialogItineraryDeleteConfirmBinding> {
    public DialogCallback callback = DefaultCallbacks.DELETE_CONFIRM;

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void loadData() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void initView() {
        ShapeTextView btnCancel = this.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // Both buttons get the same listener class built with this dialog, with 0 for cancel and 1
        // for confirm. Each listener is registered through CommonUtils rather than by calling
        // setOnClickListener directly.
        CommonUtils.setThrottledClickListener(btnCancel, new DeleteConfirmClickListener(this, 0));
        ShapeTextView btnConfirm = this.binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        // The Intrinsics check above throws if the binding field is null, so the button is never
        // registered in a null state.
        CommonUtils.setThrottledClickListener(btnConfirm, new DeleteConfirmClickListener(this, 1));
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final DialogItineraryDeleteConfirmBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_itinerary_delete_confirm, null, false);
        // id is advanced before each lookup, so the exception below names the first absent button;
        // btn_confirm is searched only after btn_cancel is found.
        int id = R.id.btn_cancel;
        ShapeTextView btnCancel = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                // The root is cast to LinearLayoutCompat, so the layout's top element must be one.
                return new DialogItineraryDeleteConfirmBinding((LinearLayoutCompat) view, btnCancel, btnConfirm);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
