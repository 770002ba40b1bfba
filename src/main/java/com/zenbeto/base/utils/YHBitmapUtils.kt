/*
 * Draws a view into a bitmap, and writes a bitmap as a JPEG in the app's external pictures folder.
 */
package com.zenbeto.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View

import java.io.File

object YHBitmapUtils {

    fun createViewBitmap(view: View): Bitmap {
        // The view must be laid out: a width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, name: String) {
        // ".jpg" is appended to name, and an existing file of that name is overwritten.
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.jpg").outputStream().use {
            // Quality 100 is JPEG's highest, and use closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
