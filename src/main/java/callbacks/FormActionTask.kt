/*
 * One class serves two screens: each public constructor fixes the mode and reuses the same two
 * string fields and the untyped target and host. Because of that, invoke must cast target and host
 * back to the screen-specific types that match mode. A mismatched cast can't happen through the
 * public constructors, since each pairs its mode with the matching types.
 */
package callbacks

import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.databinding.FragmentDailyLifeBinding
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment
import com.dalbenix.nhealthywalk.ui.main.DailyLifeFragment
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * mode 为 0 时根据输入的身高和体重计算并展示 BMI 数值；否则勾选复选框并发起手机号登录。
 */
public class FormActionTask private constructor(private val mode: Int, private val heightInput: String, private val weightInput: String, private val target: Any?, private val host: BaseLazyFragment) : () -> Unit {

    /**
     * Mode 1 stores the phone in heightInput and the code in weightInput; box may be null.
     */
    public constructor(box: CheckBox?, fragment: PhoneLoginFragment, phone: String, code: String) : this(1, phone, code, box, fragment)

    public constructor(height: String, weight: String, binding: FragmentDailyLifeBinding, fragment: DailyLifeFragment) : this(0, height, weight, binding, fragment)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Height is parsed as an integer, so input like "170.5" throws
                // NumberFormatException; 170 becomes 1.7.
                val heightMeters = heightInput.toInt().toFloat() / 100.0f
                // Example: 65 / (1.7 × 1.7 = 2.89) = 22.49..., shown as "22.5" after the
                // one-decimal HALF_UP format; a height of 0 gives an infinite float, not an
                // exception.
                val bmi = weightInput.toFloat() / (heightMeters * heightMeters).toDouble().toFloat()
                val format = DecimalFormat("#.#")
                format.roundingMode = RoundingMode.HALF_UP
                val binding = target as FragmentDailyLifeBinding
                binding.mustBmiTv.setText(format.format(bmi.toDouble()))
                val fragment = host as DailyLifeFragment
                fragment.clearInputFocus(binding.mustHeightEt)
                fragment.clearInputFocus(binding.mustWeightEt)
            }
            else -> {
                (target as CheckBox?)?.setChecked(true)
                val fragment = host as PhoneLoginFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view lifecycle scope, so the login is cancelled if the
                    // fragment's view is destroyed first.
                    fragment.submitLogin(heightInput, weightInput)
                }
            }
        }
    }
}
