// Stand-in for FloatWindow (not served here): a floating view that can be shown and hidden.
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    View getView();

    void show();

    void hide();
}
