/*
 * Holds per-tab flags in a SparseBooleanArray of initial capacity 4 and the current tab, which
 * starts at 1. On creation it launches TabSwitchAdJob in viewModelScope, which is cancelled when
 * the view model is cleared.
 */
package com.dalbenix.nhealthywalk.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import utils.CommonUtils;

import callbacks.TabSwitchAdJob;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray shownTabs = new SparseBooleanArray(4);
    public int currentTab = 1;

    public TabSwitchInsertAdViewModel() {
        CommonUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new TabSwitchAdJob(this, null), 3);
    }
}
