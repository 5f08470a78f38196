package ui.actions

import com.dalbenix.nhealthywalk.ui.sport.adapter.SportsAllRecordAdapter

class AdapterFactory(private val id: Int) : () -> Any {
    companion object {
        val ZERO = AdapterFactory(0)
        val ONE = AdapterFactory(1)
        val TWO = AdapterFactory(2)
        val THREE = AdapterFactory(3)
    }

    override fun invoke(): Any {
        return when (id) {
            0, 1, 2 -> Unit
            else -> SportsAllRecordAdapter()
        }
    }
}
