/*
 * Converts Base64 text into a Bitmap and renders a string as a Code 128 barcode Bitmap. Each
 * function returns null on failure: empty text or bytes BitmapFactory cannot decode, or input the
 * ZXing encoder rejects.
 */
package ch.norberen.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Centralized image decoding and generation helper.
 */
object ImageHelper {

    /**
     * Decodes a Base64-encoded string into a Bitmap.
     */
    fun base64ToBitmap(base64String: String): Bitmap? {
        if (base64String.isEmpty()) return null
        val bytes = Base64.decode(base64String, Base64.DEFAULT)
        // BitmapFactory returns null when the decoded bytes are not a supported image format.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Generates a Code128 barcode Bitmap from an input string.
     */
    fun createBarcodeBitmap(
        inputString: String,
        fillColor: Int = Color.WHITE,
        strokeColor: Int = Color.BLACK,
        scaleFactor: Float = 3f
    ): Bitmap? {
        val width = 500
        val height = 320
        val barcodeWriter = MultiFormatWriter()
        // Any encoding failure, such as characters Code 128 cannot carry, is printed and ends the
        // call with null.
        val bitMatrix = try {
            barcodeWriter.encode(inputString, BarcodeFormat.CODE_128, width, height)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // RGB_565 has no alpha, so translucent fill or stroke colours lose their transparency.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Each matrix cell becomes one pixel: set cells take strokeColor, clear cells take
        // fillColor.
        for (i in 0 until width) {
            for (j in 0 until height) {
                bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) strokeColor else fillColor)
            }
        }
        // Scaling without filtering keeps bar edges sharp; the default factor 3 yields 1500x960
        // pixels.
        return Bitmap.createScaledBitmap(bitmap, (scaleFactor * width).toInt(), (scaleFactor * height).toInt(), false)
    }
}
