/*
 * Sets up the process-wide services when the app starts: the context for AppHelper, MMKV, and Koin
 * with five URL strings from resources as properties.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.app.Application
import com.hnjm.jhealthywalk.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/** The app: holds its context for the shared helpers and starts Koin with the app's settings as properties. */
class WalkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        utils.AppHelper.AppContext.set(this)
        com.tencent.mmkv.MMKV.initialize(this)
        // startKoin throws when a Koin application is already running, so any earlier one is
        // stopped first.
        GlobalContext.stopKoin()
        startKoin {
            androidContext(this@WalkApplication)
            properties(
                mapOf(
                    "policyUrl" to getString(R.string.setting_policyUrl),
                    "serviceUrl" to getString(R.string.setting_serviceUrl),
                    "sportUrl1" to getString(R.string.setting_sportUrl1),
                    "sportUrl2" to getString(R.string.setting_sportUrl2),
                    "sportUrl3" to getString(R.string.setting_sportUrl3),
                )
            )
        }
    }

    /**
     * getDatabase hands back the AppDatabase object itself, reachable from Java through the static
     * method.
     */
    companion object {
        /** The app's step records. */
        @JvmStatic
        fun getDatabase() = com.dalbenix.nhealthywalk.data.AppDatabase
    }
}
