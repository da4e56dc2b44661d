/*
 * Shortens a notification's title or message to two lines once the row has been laid out. It adds
 * an ellipsis and, for the message, a colored and underlined link label. The adapter posts it to
 * the TextView so that getLineCount and getLayout reflect the measured text. Kind 0 works on the
 * message view and any other kind on the title view. Text that already fits in two lines is left
 * untouched.
 */
package app.notifications;

import app.text.StringUtilsKt;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import c0.i_2;

import app.ui.binding.PageLayoutBinding;

public final class TextEllipsizer implements Runnable {
    public final int kind;
    public final NotificationViewHolder holder;
    public final String text;

    public TextEllipsizer(NotificationViewHolder notificationViewHolder, String str, int i) {
        this.kind = i;
        this.holder = notificationViewHolder;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String prefix = null;
        String str = this.text;
        NotificationViewHolder notificationViewHolder = this.holder;
        switch (i) {
            case 0: {
                j4.a_2.n(notificationViewHolder, "this$0");
                PageLayoutBinding pageLayoutBinding = notificationViewHolder.binding;
                if (((TextView) pageLayoutBinding.secondView).getLineCount() > 2) {
                    TextView messageView = (TextView) pageLayoutBinding.secondView;
                    // Character offset just past the visible end of the second line (index 1); the
                    // shortened text is cut to fit within that many characters.
                    int lineVisibleEnd = messageView.getLayout().getLineVisibleEnd(1);
                    messageView.setMaxLines(2);
                    String linkText = pageLayoutBinding.getConstraintRoot().getContext().getString(2132017767);
                    j4.a_2.m(linkText, "getString(...)");
                    String suffix = " ...  ".concat(linkText);
                    // Room kept for the suffix plus one character. For example, a 9-character
                    // label gives a 15-character suffix and reserved 16, so with lineVisibleEnd 80
                    // the message keeps its first 64 characters.
                    int reserved = suffix.length() + 1;
                    String shortened;
                    if (lineVisibleEnd > reserved) {
                        StringBuilder sb = new StringBuilder();
                        if (str != null) {
                            prefix = str.substring(0, lineVisibleEnd - reserved);
                            j4.a_2.m(prefix, "substring(...)");
                        }
                        sb.append(prefix);
                        sb.append(suffix);
                        shortened = sb.toString();
                    } else {
                        // Too little room: show the start of the text on a single line
                        String start;
                        if (str != null) {
                            // Line breaks become spaces so the fallback stays on one line. At most
                            // 15 characters are kept, and never more than one fewer than the
                            // text's length, so a 10-character text keeps 9.
                            start = StringUtilsKt.replace(StringUtilsKt.replace(str, "\r", " "), "\n", " ")
                                    .substring(0, Math.min(15, str.length() - 1));
                            j4.a_2.m(start, "substring(...)");
                        } else {
                            start = "";
                        }
                        shortened = start.concat(suffix);
                    }
                    SpannableString spannableString = new SpannableString(shortened);
                    // Finds the label in the final string so that both spans cover exactly the
                    // label; the search starts at 0, so if the message text itself contains the
                    // label, the spans mark that first occurrence.
                    int linkStart = StringUtilsKt.indexOf(shortened, linkText, 0, false, 6);
                    spannableString.setSpan(new ForegroundColorSpan(i_2.getColor(pageLayoutBinding.getConstraintRoot().getContext(), 2131099689)), linkStart,
                            linkText.length() + linkStart, 33);
                    spannableString.setSpan(new UnderlineSpan(), linkStart, linkText.length() + linkStart, 33);
                    messageView.setText(spannableString);
                }
                return;
            }
            default: {
                j4.a_2.n(notificationViewHolder, "this$0");
                PageLayoutBinding pageLayoutBinding = notificationViewHolder.binding;
                if (((TextView) pageLayoutBinding.fourthView).getLineCount() > 2) {
                    TextView titleView = (TextView) pageLayoutBinding.fourthView;
                    int lineVisibleEnd = titleView.getLayout().getLineVisibleEnd(1);
                    titleView.setMaxLines(2);
                    StringBuilder sb = new StringBuilder();
                    if (str != null) {
                        // The title keeps 7 characters fewer than fit in two lines, which makes
                        // room for the 6-character ellipsis; for example, lineVisibleEnd 60 keeps
                        // the first 53 characters.
                        lineVisibleEnd -= 7;
                        prefix = str.substring(0, lineVisibleEnd);
                        j4.a_2.m(prefix, "substring(...)");
                    }
                    sb.append(prefix);
                    sb.append(" ...  ");
                    // No spans are set here, so the title is plain text with a trailing ellipsis.
                    titleView.setText(new SpannableString(sb.toString()));
                }
                return;
            }
        }
    }
}
