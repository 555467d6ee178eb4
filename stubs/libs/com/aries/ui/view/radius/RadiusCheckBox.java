// Stand-in for UIWidget's RadiusCheckBox (not served here): a check box whose background its delegate draws
// (see RadiusViewDelegate).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusCheckBox extends AppCompatCheckBox {
    private final RadiusViewDelegate delegate;

    public RadiusCheckBox(Context context) {
        this(context, null);
    }

    public RadiusCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
