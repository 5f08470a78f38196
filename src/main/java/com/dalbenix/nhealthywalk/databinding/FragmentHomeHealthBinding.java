package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;

/** fragment_home_health, its fields in the obfuscated names the fragment reads (a the root ... p the weight). */
public final class FragmentHomeHealthBinding implements ViewBinding {
    public final LinearLayout a;
    public final FrameLayout b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final LinearLayout g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;

    private FragmentHomeHealthBinding(LinearLayout a, FrameLayout b, TextView c, TextView d, TextView e, TextView f,
            LinearLayout g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n,
            TextView o, TextView p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public LinearLayout getRoot() {
        return a;
    }

    public static FragmentHomeHealthBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_home_health, null, false));
    }

    public static FragmentHomeHealthBinding bind(View root) {
        int[] ids = {R.id.ad_container, R.id.btn_bmi, R.id.btn_weight, R.id.btn_calendar, R.id.btn_mood,
                R.id.ll_step_permission, R.id.tv_step_permission, R.id.tv_step_tip, R.id.tv_big_leg, R.id.tv_height,
                R.id.tv_hip, R.id.tv_small_leg, R.id.tv_step, R.id.tv_waist, R.id.tv_weight};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(root, ids[n]);
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        return new FragmentHomeHealthBinding((LinearLayout) root, (FrameLayout) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13],
                (TextView) views[14]);
    }
}
