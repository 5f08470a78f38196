package listener

import app.util.SpUtils
import com.dalbenix.nhealthywalk.ui.clock.DrinkWaterActivity

/** A drink-water target (ml) was picked: it is kept as "TargetDrinkWater" and shown. */
class ReviseTargetListener(private val activity: DrinkWaterActivity, private val enable: Boolean) : (String) -> Unit {
    override fun invoke(target: String) {
        // toInt() throws on non-numeric text. Storing comes first, so a bad value leaves both the
        // stored target and the label unchanged.
        SpUtils.putValue(target.toInt(), "TargetDrinkWater")
        activity.binding.tvTargetDrinkWater.text = target
    }
}
