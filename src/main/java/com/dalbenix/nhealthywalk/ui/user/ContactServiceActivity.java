/*
 * Shows a contact-service screen with a QR image, a back button and a confirm button.
 * inflateBinding requires all four views, but the binding keeps only the root, the confirm button
 * and the back button. setupViews pads the top bar for the status bar and wires both buttons to
 * listeners built with this activity and fixed int arguments.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityContactServiceBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import clicks.ClickUtils;
import listeners.ActivityClickListener;
import shared.ConfirmClickListener;

public final class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final ActivityContactServiceBinding inflateBinding(android.view.LayoutInflater layoutInflater) {
        android.view.View inflate = layoutInflater.inflate(R.layout.activity_contact_service, null, false);
        // i follows the id being checked, so the exception names the first view that is missing.
        int i = R.id.confirm;
        ShapeTextView shapeTextView = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.confirm);
        if (shapeTextView != null) {
            i = R.id.image_qr_code;
            // The QR image and rl_top only need to exist; they are not stored in the binding.
            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_qr_code)) != null) {
                i = R.id.iv_back;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_back);
                if (imageView != null) {
                    i = R.id.rl_top;
                    if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_top)) != null) {
                        return new ActivityContactServiceBinding((LinearLayout) inflate, shapeTextView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        ImmersionBar immersionBarObserve = ImmersionBar.with(this);
        // rl_top is passed by id because the binding holds no reference to it.
        immersionBarObserve.titleBar(R.id.rl_top);
        immersionBarObserve.init();
        ActivityContactServiceBinding viewBinding = getBinding();
        // The back button uses ActivityClickListener with argument 17.
        viewBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 17));
        ShapeTextView shapeTextView = viewBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "confirm");
        // The confirm button goes through ClickUtils.setClickListener, not a plain
        // setOnClickListener.
        ClickUtils.setClickListener(shapeTextView, new ConfirmClickListener(this, 9));
    }
}
