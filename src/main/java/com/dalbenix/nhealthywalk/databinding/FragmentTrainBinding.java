/*
 * Binds the training summary layout fragment_train: a LinearLayout root with a total progress bar,
 * a top View, a record text and the TextViews tvFs, tvNl, tvPj, tvQk and tvTotalNum. inflate
 * builds the layout without a parent and hands it to bind. bind looks up each child by ID and
 * passes the results to the private constructor, so those two static methods are the only way in.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hnjm.jhealthywalk.R;

public final class FragmentTrainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressTotal;
    public final View topView;
    public final TextView tvBreatheRecord;
    public final TextView tvFs;
    public final TextView tvNl;
    public final TextView tvPj;
    public final TextView tvQk;
    public final TextView tvTotalNum;

    private FragmentTrainBinding(LinearLayout rootView, ProgressBar progressTotal, View topView, TextView tvBreatheRecord,
            TextView tvFs, TextView tvNl, TextView tvPj, TextView tvQk, TextView tvTotalNum) {
        this.rootView = rootView;
        this.progressTotal = progressTotal;
        this.topView = topView;
        this.tvBreatheRecord = tvBreatheRecord;
        this.tvFs = tvFs;
        this.tvNl = tvNl;
        this.tvPj = tvPj;
        this.tvQk = tvQk;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTrainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_train, null, false));
    }

    public static FragmentTrainBinding bind(View root) {
        // The cast to LinearLayout throws if the layout's root element has another type. Each
        // findViewById result goes in unchecked, so an ID that is absent from the layout leaves
        // that field null.
        return new FragmentTrainBinding((LinearLayout) root, root.findViewById(R.id.progress_total),
                root.findViewById(R.id.top_view), root.findViewById(R.id.tv_breathe_record), root.findViewById(R.id.tv_fs),
                root.findViewById(R.id.tv_nl), root.findViewById(R.id.tv_pj), root.findViewById(R.id.tv_qk),
                root.findViewById(R.id.tv_total_num));
    }
}
