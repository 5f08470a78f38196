package com.dalbenix.nhealthywalk.dialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;

/** The time dialog's wheel listener (28): nothing to do, the wheels are read on confirm. */
public final class b_2 implements OnTimeSelectedListener {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTimeSelected(int hour, int minute, int second) {
    }
}
