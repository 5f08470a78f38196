package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel

/** The ads of a home page; with the ad stand-ins it holds nothing. */
class AdViewModel : ViewModel()
