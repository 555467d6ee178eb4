// Stand-in for UIWidget's RadiusEditText (not served here): an edit text whose background its delegate draws
// (see RadiusViewDelegate).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusEditText extends AppCompatEditText {
    private final RadiusViewDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
