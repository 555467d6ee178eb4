// Stand-in for UIWidget's UIProgressView (not served here): a dialog with a spinner and a message,
// built in code. The style number is not used.
package com.aries.ui.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UIProgressView extends Dialog {
    private final TextView message;

    public UIProgressView(Context context, int style) {
        super(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(pad, 0, 0, 0);
        box.addView(message);
        setContentView(box);
    }

    public UIProgressView setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }
}
