// Stand-in for FloatingX (not served here): finds views in a floating view.
package com.petterp.floatingx.view;

import android.view.View;

public class FxViewHolder {
    private final View itemView;

    public FxViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <T extends View> T getViewOrNull(int id) {
        return itemView.findViewById(id);
    }
}
