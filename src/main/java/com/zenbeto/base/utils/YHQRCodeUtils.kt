/*
 * Encodes text as a square QR code bitmap and draws a logo over its centre.
 */
package com.zenbeto.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** A size×size QR code of content, logo over its middle fifth; null if content doesn't fit. */
fun createQRCodeWithLogo(content: String, size: Int, logo: Bitmap): Bitmap? {
    val matrix = try {
        // Level H can recover about 30% damaged modules, which leaves room for the logo to cover
        // the centre.
        QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
        )
    } catch (e: WriterException) {
        // Content too long for this size and level throws WriterException, which becomes null.
        return null
    }
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    // Index it maps to x = it % size and y = it / size: for size 200, index 401 is pixel (1, 2).
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
    // The logo square runs from 2/5 to 3/5 of each side: size 200 gives 80 to 120.
    val start = size * 2 / 5f
    // A null source rect scales the whole logo into that square, whatever its aspect ratio.
    Canvas(bitmap).drawBitmap(logo, null, RectF(start, start, size - start, size - start), null)
    return bitmap
}
