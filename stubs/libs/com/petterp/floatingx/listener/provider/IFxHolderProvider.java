// Stand-in for FloatingX (not served here): binds a floating view's content.
package com.petterp.floatingx.listener.provider;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}
