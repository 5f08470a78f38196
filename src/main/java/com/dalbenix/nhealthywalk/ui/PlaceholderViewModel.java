/*
 * Holds a one-off event stream over a rendezvous channel. A sender suspends until a collector
 * takes the value, and receiveAsFlow hands each event to exactly one collector.
 */
package com.dalbenix.nhealthywalk.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PlaceholderViewModel extends ViewModel {
    public final Flow<Object> eventFlow = FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
}
