package s5;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;

/** A link in text that opens its page in the app's browser, under the given title. */
public final class UrlClickSpan extends ClickableSpan {
    private final String url;
    private final int color;
    private final String title;

    public UrlClickSpan(String url, int color, String title) {
        this.url = url;
        this.color = color;
        this.title = title;
    }

    /**
     * Taps reach this only when the TextView has LinkMovementMethod set.
     */
    @Override
    public void onClick(View widget) {
        SimpleBrowserActivity.start(widget.getContext(), url, title);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        // The colour alone marks the link.
        paint.setUnderlineText(false);
    }
}
