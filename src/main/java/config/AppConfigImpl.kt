package config

import utils.AppHelper
import com.hnjm.jhealthywalk.R
import provider.ConfigProvider

/** The app config read from the app's settings resource. */
class AppConfigImpl : AppConfig, ConfigProvider {
    /**
     * Read through the application context, so it works without an activity.
     */
    override fun getAppKey(): String = AppHelper.getAppContext().getString(R.string.user_app_key)

    fun packageName(): String = AppHelper.getAppContext().packageName

    /**
     * The channel comes from resources; changing it needs no code change.
     */
    override fun getChannel(): String = AppHelper.getAppContext().getString(R.string.app_channel)
}
