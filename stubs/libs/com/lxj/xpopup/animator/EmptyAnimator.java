// Stand-in for XPopup (not served here): the "no animation" animator, which is what every popup of
// the stand-in does anyway.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator {
    public EmptyAnimator(View target) {
    }
}
