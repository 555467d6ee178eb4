/*
 * Holds route path strings as compile-time constants grouped by module, each built by string
 * templates from a leading segment.
 */
package com.vincent.abcl.library_core.router

object RouterPath {

    const val CAMERA = "/SCANNER/CAMERA"
    private const val SCANNER = "SCANNER"

    // ==== 核心模块service ===========================================
    class Core {
        companion object {
            private const val Core = "core"
            const val GALLERY = "/$Core/GALLERY"
            const val GALLERY_DATA = "/$Core/GALLERY_DATA"
            /**
             * Resolves to "/SCANNER/CAMERA", the same value as the outer CAMERA constant.
             */
            const val CAMERA = "/$SCANNER/CAMERA"
        }
    }

    // ==== 地图模块 ===========================================
    object Map {
        const val Map = "/Map"
        const val MAIN = "$Map/Main"
        const val TARGET_BEAN= "$Map/Target_Bean"
    }
}
