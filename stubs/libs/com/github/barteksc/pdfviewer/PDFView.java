// Stand-in for android-pdf-viewer's PDFView: PDF rendering there is native (pdfium, Android ABIs
// only), so this is a plain view. Only a generated binding names it; no code loads a document.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
