package initializer

import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity

/** Lazy values of screens: 10 the water clock's binding. */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds other than 10 give null.
        10 -> (owner as CsyzmWaterClockActivity).inflateBinding(owner.layoutInflater)
        else -> null
    }
}
