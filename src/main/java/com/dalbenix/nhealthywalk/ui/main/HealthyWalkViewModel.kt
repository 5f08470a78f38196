package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel

/** The HealthyWalk home's view model (Koin); the page keeps no state in it yet. */
class HealthyWalkViewModel : ViewModel()
