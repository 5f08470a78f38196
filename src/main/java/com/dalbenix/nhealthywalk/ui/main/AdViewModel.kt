package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel

/** The ads of a home page; it holds nothing. */
class AdViewModel : ViewModel()
