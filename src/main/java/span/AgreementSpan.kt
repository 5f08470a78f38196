package span

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity

/** A link in the agreement text: in its colour, without underline; a tap opens the page in the app's browser. */
class AgreementSpan(private val url: String, private val color: Int, private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The view's context must be the Activity itself. Any other context makes the cast throw.
        SimpleBrowserActivity.start(widget.context as Activity, url, title)
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.isUnderlineText = false
    }
}
