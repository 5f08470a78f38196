/*
 * An empty view model: it declares no state and no members.
 */
package com.dalbenix.nhealthywalk.ui.main

import androidx.lifecycle.ViewModel

class StepRecordViewModel : ViewModel()
