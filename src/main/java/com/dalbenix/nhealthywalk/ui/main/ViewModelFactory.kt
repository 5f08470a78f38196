package com.dalbenix.nhealthywalk.ui.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the home pages' view models (plain or application-scoped ones). */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Hands over to the shared AndroidViewModelFactory, which builds plain and AndroidViewModel
     * classes alike.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass)
}
