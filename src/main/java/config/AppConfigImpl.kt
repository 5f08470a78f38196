package config

import com.bumptech.glide.d
import com.hnjm.jhealthywalk.R
import provider.ConfigProvider

/** The app config read from the app's settings resource. */
class AppConfigImpl : AppConfig, ConfigProvider {
    override fun getAppKey(): String = d.u().getString(R.string.user_app_key)

    fun packageName(): String = d.u().packageName

    override fun getChannel(): String = d.u().getString(R.string.app_channel)
}
