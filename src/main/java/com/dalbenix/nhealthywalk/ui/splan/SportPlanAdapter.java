/*
 * Binds sport plans into rows of the item_sport_splan layout for a BaseQuickAdapter list. Each row
 * shows the title and a zero-padded HH:MM time, an alarm switch, a delete text and a state button.
 * Click listeners for these three views are attached on every bind and carry this adapter and the
 * row holder; the state listener also gets the item. A plan's state chooses the state text and
 * whether the alarm switch is enabled, while its alarmEnabled flag picks the state button's final
 * fill color.
 */
package com.dalbenix.nhealthywalk.ui.splan;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import callback.PlanCallback;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Arrays;

import listener.PlanStateClickListener;

import shape.ShapeBuilder;

import sportplan.PlanItemClickListener;
import sportplan.SportPlan;

public final class SportPlanAdapter extends BaseQuickAdapter<SportPlan, BaseViewHolder> {
    /**
     * Null when the adapter is built with the no-argument constructor.
     */
    public final PlanCallback clickListener;

    public SportPlanAdapter() {
        this((PlanCallback) null);
    }

    public SportPlanAdapter(PlanCallback callback) {
        super(R.layout.item_sport_splan, null);
        this.clickListener = callback;
    }

    @Override
    public final void convert(BaseViewHolder holder, SportPlan item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.item_title, item.title);
        // Pads both parts to two digits; for example, hour 7 and minute 5 give "07:05".
        holder.setText(R.id.item_time, new StringBuilder().append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.hour)}, 1))).append(':').append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.minute)}, 1))).toString());
        View switchButtonView = holder.getView(R.id.sb_alarm);
        SwitchButton switchButton = (SwitchButton) switchButtonView;
        switchButton.setChecked(item.alarmEnabled);
        // Listeners are replaced on every bind because a recycled row view may have shown a
        // different plan before.
        switchButton.setOnClickListener(new PlanItemClickListener(this, holder, 0));
        View textViewDelete = holder.getView(R.id.item_delete);
        ((TextView) textViewDelete).setOnClickListener(new PlanItemClickListener(this, holder, 1));
        View shapeTextView = holder.getView(R.id.item_state);
        ShapeTextView stateView = (ShapeTextView) shapeTextView;
        stateView.setOnClickListener(new PlanStateClickListener(item, this, holder));
        // Only -1, 0 and 1 are handled: 0 leaves the alarm switch enabled, while -1 and 1 disable
        // it. Any other value changes neither the text nor the switch.
        switch (item.state) {
            case -1:
                ShapeBuilder shapeBuilder = stateView.getShapeBuilder();
                // getShapeBuilder can return null, and then only the text and the switch state
                // change.
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = Color.parseColor("#CCCCCC");
                    shapeBuilder.applyTo(stateView);
                }
                stateView.setText("打卡失败");
                switchButtonView.setEnabled(false);
                break;
            case 0:
                ShapeBuilder shapeBuilder2 = stateView.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    shapeBuilder2.solidColor = Color.parseColor("#1D94F8");
                    shapeBuilder2.applyTo(stateView);
                }
                stateView.setText("去打卡");
                switchButtonView.setEnabled(true);
                break;
            case 1:
                ShapeBuilder shapeBuilder3 = stateView.getShapeBuilder();
                if (shapeBuilder3 != null) {
                    // The leading 88 is the alpha byte in #AARRGGBB form, making this the state-0
                    // blue partly transparent.
                    shapeBuilder3.solidColor = Color.parseColor("#881D94F8");
                    shapeBuilder3.applyTo(stateView);
                }
                stateView.setText("打卡成功");
                switchButtonView.setEnabled(false);
                break;
        }
        // Runs after the state switch, so whenever a shape builder exists, the fill set there is
        // replaced: alarm-on plans end with solid blue and alarm-off plans with the translucent
        // blue, whatever their state.
        if (item.alarmEnabled) {
            ShapeBuilder shapeBuilder4 = stateView.getShapeBuilder();
            if (shapeBuilder4 != null) {
                shapeBuilder4.solidColor = Color.parseColor("#1D94F8");
                shapeBuilder4.applyTo(stateView);
            }
        } else {
            ShapeBuilder shapeBuilder5 = stateView.getShapeBuilder();
            if (shapeBuilder5 != null) {
                shapeBuilder5.solidColor = Color.parseColor("#881D94F8");
                shapeBuilder5.applyTo(stateView);
            }
        }
    }
}
