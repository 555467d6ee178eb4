// Stand-in for ScrollTableView (no public artifact): only a generated binding names it and no code
// fills it, so it is a plain container.
package com.dcjt.scrolltable.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollTableView extends FrameLayout {
    public ScrollTableView(Context context) {
        this(context, null);
    }

    public ScrollTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
