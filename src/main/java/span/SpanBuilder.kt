/*
 * Builds styled text: each append records where the new part starts, and each style setter spans
 * from that start to the current end. Styles must therefore be set after the append they belong
 * to; create wraps the whole text.
 */
package span

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Styled text; the styles set apply to the text appended last. */
class SpanBuilder {
    private val text = SpannableStringBuilder()
    private var start = 0

    var foregroundColor: Int = 0
        set(value) {
            field = value
            span(ForegroundColorSpan(value))
        }

    var isBold: Boolean = false
        set(value) {
            field = value
            if (value) span(StyleSpan(Typeface.BOLD))
        }

    fun append(part: CharSequence): SpanBuilder {
        // E.g. text "ab", then append "cde": start becomes 2 and the length 5, so a style set next
        // covers "cde" only.
        start = text.length
        text.append(part)
        return this
    }

    fun setFontSize(sp: Int): SpanBuilder {
        span(AbsoluteSizeSpan(sp, true))
        return this
    }

    private fun span(what: Any) = text.setSpan(what, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun create(): SpannedText = SpannedText(text)
}

class SpannedText(source: CharSequence) : SpannableString(source)
