// Stand-in for UIWidget's UIAlertView (not served here): a title/message dialog with two buttons,
// shown through the platform AlertDialog.
package com.aries.ui.widget.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class UIAlertView {
    private final AlertDialog.Builder builder;

    public UIAlertView(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public UIAlertView setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public UIAlertView setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public UIAlertView setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public UIAlertView setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
