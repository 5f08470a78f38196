/*
 * Binds the fragment_home_analysis layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id in a fixed
 * order and packs them into one holder whose root is a NestedScrollView. The scan stops at the
 * first absent view and throws an error naming that view's resource, so a holder made by bind has
 * every field set. Callers read the public final fields to reach the two charts, the body-measure
 * texts and the layout sections without repeating lookups.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.hnjm.jhealthywalk.R;

public final class FragmentHomeAnalysisBinding implements ViewBinding {
    /**
     * Root of the inflated tree, also returned by getRoot; bind casts the view it is given to this
     * type.
     */
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final TextView btnBodySet;
    public final LineChart lineChart;
    public final LineChart lineChartWalk;
    public final LinearLayout llBody;
    public final LinearLayout llMoreRun;
    public final LinearLayout llMoreWalk;
    public final LinearLayout llMotion;
    public final LinearLayout llRecord;
    public final TextView tvBigLeg;
    public final TextView tvBmi;
    public final TextView tvBody;
    public final TextView tvHeight;
    public final TextView tvHip;
    public final TextView tvSmallLeg;
    /**
     * Declared as the shape library's text view, so the layout must use that exact class under
     * tv_state.
     */
    public final ShapeTextView tvState;
    public final TextView tvWaist;
    public final TextView tvWeight;

    /**
     * Stores the views as given and checks nothing, so a caller that builds the holder directly
     * must supply the non-null views that bind otherwise guarantees.
     */
    public FragmentHomeAnalysisBinding(NestedScrollView rootView, FrameLayout adContainer, TextView btnBodySet, LineChart lineChart, LineChart lineChartWalk, LinearLayout llBody, LinearLayout llMoreRun, LinearLayout llMoreWalk, LinearLayout llMotion, LinearLayout llRecord, TextView tvBigLeg, TextView tvBmi, TextView tvBody, TextView tvHeight, TextView tvHip, TextView tvSmallLeg, ShapeTextView tvState, TextView tvWaist, TextView tvWeight) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBodySet = btnBodySet;
        this.lineChart = lineChart;
        this.lineChartWalk = lineChartWalk;
        this.llBody = llBody;
        this.llMoreRun = llMoreRun;
        this.llMoreWalk = llMoreWalk;
        this.llMotion = llMotion;
        this.llRecord = llRecord;
        this.tvBigLeg = tvBigLeg;
        this.tvBmi = tvBmi;
        this.tvBody = tvBody;
        this.tvHeight = tvHeight;
        this.tvHip = tvHip;
        this.tvSmallLeg = tvSmallLeg;
        this.tvState = tvState;
        this.tvWaist = tvWaist;
        this.tvWeight = tvWeight;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not applied and the returned
     * root is not attached to any container.
     */
    public static FragmentHomeAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root by hand. That way bind receives
     * the layout's own root rather than the parent, which an attaching inflate would return.
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    public static FragmentHomeAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeAnalysisBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id = 0;
        // Labeled block: any failed lookup breaks past the return to the throw below. Reaching the
        // return means every view was found.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            // Each check stops the scan at the first absent view; ids after it are never looked
            // up.
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.btn_body_set;
            TextView btnBodySet = ViewBindings.findChildViewById(rootView, id);
            if (btnBodySet == null) {
                break missingId;
            }
            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.line_chart_walk;
            LineChart lineChartWalk = ViewBindings.findChildViewById(rootView, id);
            if (lineChartWalk == null) {
                break missingId;
            }
            id = R.id.ll_body;
            LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
            if (llBody == null) {
                break missingId;
            }
            id = R.id.ll_more_run;
            LinearLayout llMoreRun = ViewBindings.findChildViewById(rootView, id);
            if (llMoreRun == null) {
                break missingId;
            }
            id = R.id.ll_more_walk;
            LinearLayout llMoreWalk = ViewBindings.findChildViewById(rootView, id);
            if (llMoreWalk == null) {
                break missingId;
            }
            id = R.id.ll_motion;
            LinearLayout llMotion = ViewBindings.findChildViewById(rootView, id);
            if (llMotion == null) {
                break missingId;
            }
            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }
            id = R.id.tv_big_leg;
            TextView tvBigLeg = ViewBindings.findChildViewById(rootView, id);
            if (tvBigLeg == null) {
                break missingId;
            }
            id = R.id.tv_bmi;
            TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }
            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }
            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }
            id = R.id.tv_hip;
            TextView tvHip = ViewBindings.findChildViewById(rootView, id);
            if (tvHip == null) {
                break missingId;
            }
            id = R.id.tv_small_leg;
            TextView tvSmallLeg = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallLeg == null) {
                break missingId;
            }
            id = R.id.tv_state;
            // The typed assignment throws ClassCastException if the view under tv_state is some
            // other class; that case does not reach the missing-id error.
            ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            id = R.id.tv_waist;
            TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
            if (tvWaist == null) {
                break missingId;
            }
            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }
            // The root itself is cast, so the layout's top element must be a NestedScrollView or
            // this line throws ClassCastException.
            return new FragmentHomeAnalysisBinding((NestedScrollView) rootView, adContainer, btnBodySet, lineChart, lineChartWalk, llBody, llMoreRun, llMoreWalk, llMotion, llRecord, tvBigLeg, tvBmi, tvBody, tvHeight, tvHip, tvSmallLeg, tvState, tvWaist, tvWeight);
        }
        // Example: if tv_hip is absent, id was last set to R.id.tv_hip, and the message ends with
        // that view's full resource name, looked up from the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
