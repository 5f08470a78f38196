/*
 * Adapts NumberPicker to a wheel-style API. setWheelData keeps the items and shows the adapter's
 * text for each one as displayedValues. A position is the picker's value, and getSelectionItem
 * maps it back to the stored item. Blocking descendant focus keeps the picker's inner text field
 * from taking keyboard input.
 */
package com.dalbenix.nhealthywalk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import wheel.WheelSkin
import wheel.WheelStyle
import wheeladapter.WheelTextAdapter

/** A wheel of text rows to pick one from (the wheel library's view, drawn by NumberPicker). */
class CustomWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var adapter = WheelTextAdapter(context)
    private var data: List<*> = emptyList<Any>()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    fun setWheelAdapter(adapter: WheelTextAdapter) {
        this.adapter = adapter
    }

    fun setWheelData(list: List<*>) {
        data = list
        // displayedValues is cleared first because NumberPicker throws when a range change leaves
        // the array shorter than maxValue - minValue + 1.
        displayedValues = null
        minValue = 0
        // Five items give the range 0..4. An empty list gives 0..0 with no text, so
        // getSelectionItem returns null.
        maxValue = maxOf(0, list.size - 1)
        displayedValues = list.map { adapter.textOf(it) }.toTypedArray().ifEmpty { null }
    }

    /** The number of rows shown; NumberPicker always shows three. */
    fun setWheelSize(size: Int) {}

    fun setSelection(position: Int) {
        // Out-of-range positions are clamped; for example, 9 on a five-item wheel selects 4.
        value = position.coerceIn(minValue, maxValue)
    }

    fun getCurrentPosition(): Int = value

    fun getSelectionItem(): Any? = data.getOrNull(value)

    fun setSkin(skin: WheelSkin) {}

    fun setStyle(style: WheelStyle) {
        if (style.backgroundColor != 0) setBackgroundColor(style.backgroundColor)
        if (android.os.Build.VERSION.SDK_INT >= 29 && style.selectedColor != 0) textColor = style.selectedColor
    }
}
