// Stand-in for android-pdf-viewer's PDFView: PDF rendering there is native (pdfium, Android ABIs
// only), so this is a plain view; loading a document only records which file it shows.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File source;

        Configurator(File source) {
            this.source = source;
        }

        public void load() {
            file = source;
        }
    }
}
