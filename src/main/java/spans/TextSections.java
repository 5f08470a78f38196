package spans;

import android.text.SpannableStringBuilder;

/** Text sections of the tip pages: a heading followed by its paragraph. */
public final class TextSections {
    private TextSections() {
    }

    /** Appends heading and body (a plain paragraph, sizeSp with mask as AppHelper.paragraph takes them). */
    public static SpannableStringBuilder appendSection(SpannableStringBuilder builder, CharSequence heading, String body, int sizeSp, int mask) {
        builder.append(heading);
        // The heading keeps its own spans. Only the body goes through AppHelper.paragraph.
        builder.append(utils.AppHelper.paragraph(body, sizeSp, mask));
        return builder;
    }
}
