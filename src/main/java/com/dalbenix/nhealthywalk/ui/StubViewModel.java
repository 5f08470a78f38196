/*
 * Holds two flows for a screen: events, a flow received from a rendezvous channel, and state, a
 * state flow that starts as null. loadStubData replaces the state with the given Bundle.
 */
package com.dalbenix.nhealthywalk.ui;

import androidx.lifecycle.ViewModel;

import android.os.Bundle;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StubViewModel extends ViewModel {
    public final Flow<Object> events;

    public final MutableStateFlow<Object> state;

    public StubViewModel() {
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a collector of
        // events takes the element, and nothing is buffered or dropped. receiveAsFlow hands each
        // element to a single collector.
        Channel<Object> channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(channel);
        state = StateFlowKt.MutableStateFlow(null);
    }

    /** Publishes the host's extras (the fragment's arguments) as the state. */
    public final void loadStubData(Bundle extras) {
        state.setValue(extras);
    }
}
