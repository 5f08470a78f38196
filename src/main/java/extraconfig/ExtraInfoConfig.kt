package extraconfig

import com.bumptech.glide.d
import com.hnjm.jhealthywalk.R

/** The app's project on the extra-info service, from the settings resource. */
class ExtraInfoConfig {
    @JvmField
    val projectId: String = d.u().getString(R.string.user_extra_project_id)

    @JvmField
    val appClient: String = d.u().getString(R.string.user_extra_app_client)
}
