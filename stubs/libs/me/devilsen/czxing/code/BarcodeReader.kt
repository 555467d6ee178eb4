// Stand-in for czxing's BarcodeReader (not served here): decodes a bitmap with ZXing core.
package me.devilsen.czxing.code

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

class BarcodeReader private constructor() {
    /**
     * Holds only the decoded text in this stub; czxing's CodeResult also gives the format and
     * points.
     */
    class CodeResult(val text: String)

    fun read(bitmap: Bitmap): CodeResult? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            CodeResult(MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text)
        } catch (e: ReaderException) {
            null
        }
    }

    companion object {
        private val INSTANCE = BarcodeReader()

        fun getInstance() = INSTANCE
    }
}
