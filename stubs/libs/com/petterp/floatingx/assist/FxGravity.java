// Stand-in for FloatingX (not served here): where a floating view sits.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
