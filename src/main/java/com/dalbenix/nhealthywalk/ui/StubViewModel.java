package com.dalbenix.nhealthywalk.ui;

import androidx.lifecycle.ViewModel;

import flow.EventFlowFactory;
import flow.MutableEventFlow;
import flow.MutableValueFlow;
import flow.ReadonlyEventFlow;
import flow.StateFlowFactory;

/**
 * Holds a one-way event stream for observers and a separately readable state value.
 */
public final class StubViewModel extends ViewModel {
    public final ReadonlyEventFlow events;

    public final MutableValueFlow state;

    public StubViewModel() {
        MutableEventFlow channel = EventFlowFactory.create(0, null, 7);
        events = new ReadonlyEventFlow(channel);
        // The state starts as null until something publishes a value.
        state = StateFlowFactory.create(null);
    }

}
