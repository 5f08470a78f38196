package com.dalbenix.nhealthywalk.ui;

import androidx.lifecycle.ViewModel;

import flow.EventFlow;
import flow.EventFlows;

/**
 * As a ViewModel, it keeps eventFlow across configuration changes of its owner.
 */
public final class PlaceholderViewModel extends ViewModel {
    public final EventFlow eventFlow = new EventFlow(EventFlows.create(0, null, 7));
}
