// Stand-in for FloatingX (not served here): controls a floating view in one activity.
package com.petterp.floatingx.listener.control;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public interface IFxScopeControl {
    void show();

    void updateViewContent(IFxHolderProvider provider);
}
