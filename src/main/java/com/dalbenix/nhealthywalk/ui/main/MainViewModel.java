/*
 * Holds an events flow backed by a rendezvous channel of capacity 0: a send suspends until a
 * collector takes the value, and each value reaches one collector.
 */
package com.dalbenix.nhealthywalk.ui.main;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MainViewModel extends ViewModel {
    public final Flow<Object> events = FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));
}
