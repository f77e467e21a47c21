package ch.norberen.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

object QRCodeHelper {

    /**
     * Generates a black-on-white QR code of side x side pixels. Returns null without a side or
     * when the text cannot be encoded.
     */
    fun generateQRCode(text: String, side: Int?): Bitmap? {
        if (side == null) return null
        val bitMatrix = try {
            MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
    }
}
