package com.dalbenix.nhealthywalk.ui.main;

import androidx.lifecycle.ViewModel;

import j9.ChannelFactory;
import j9.EventFlow;

public final class MainViewModel extends ViewModel {
    /**
     * One event stream, created with the view model and kept for its whole life.
     */
    public final EventFlow events = new EventFlow(ChannelFactory.create(0, null, 7));
}
