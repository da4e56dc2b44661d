package clicks;

import android.view.View;

import com.welrotix.smartstaffcommon.utils.OtpEditText;

/**
 * Click listener the OTP field sets on itself (kind 6): a tap keeps the cursor after the last
 * digit, then the click goes on to the listener the screen set (OtpEditText.clickListener).
 */
public final class ClickForwarder implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OtpEditText field = (OtpEditText) target;
        CharSequence text = field.getText();
        field.setSelection(text == null ? 0 : text.length());
        View.OnClickListener listener = field.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
