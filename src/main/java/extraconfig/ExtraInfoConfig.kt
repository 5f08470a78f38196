package extraconfig

import utils.AppHelper
import com.hnjm.jhealthywalk.R

/** The app's project on the extra-info service, from the settings resource. */
class ExtraInfoConfig {
    /**
     * The values are read once per instance, so the app context must already be set when this is
     * constructed.
     */
    @JvmField
    val projectId: String = AppHelper.getAppContext().getString(R.string.user_extra_project_id)

    @JvmField
    val appClient: String = AppHelper.getAppContext().getString(R.string.user_extra_app_client)
}
