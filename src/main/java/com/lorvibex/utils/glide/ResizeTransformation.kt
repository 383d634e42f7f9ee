/*
 * Scales a bitmap to a fixed width, a fixed height, or both, and ignores the outWidth and
 * outHeight that Glide passes in. When one side is not positive, transform derives it from the
 * other so the source's aspect ratio is kept. The result is drawn into a pooled bitmap through a
 * scale matrix, under Glide's shared drawing lock. equals and updateDiskCacheKey both depend on
 * the two sizes, so caches tell instances with different targets apart.
 */
package com.lorvibex.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.concurrent.withLock

class ResizeTransformation(
    private val widthPixels: Int,
    private val heightPixels: Int
) : BitmapTransformation() {

    private val matrix: Matrix = Matrix()

    init {
        // error() throws IllegalStateException. Only the case where both sizes are non-positive is
        // rejected.
        if (widthPixels <= 0 && heightPixels <= 0) {
            error("widthPixels と heightPixels のどちらかは0より大きい値を指定してください")
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val targetWidth = if (widthPixels > 0) {
            widthPixels
        } else {
            // Integer division truncates. For example, heightPixels 200 and a 400x300 source give
            // 200*400/300 = 266.
            heightPixels * toTransform.width / toTransform.height
        }
        val targetHeight = if (heightPixels > 0) {
            heightPixels
        } else {
            // For example, widthPixels 100 and a 400x300 source give 100*300/400 = 75.
            widthPixels * toTransform.height / toTransform.width
        }
        val bitmap = pool.get(targetWidth, targetHeight, toTransform.config)
        drawScaledBitmap(toTransform, bitmap)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Two 4-byte ints fill the 8 bytes, so each size pair produces its own disk cache key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(widthPixels).putInt(heightPixels).array())
    }

    private fun drawScaledBitmap(toTransform: Bitmap, bitmap: Bitmap) {
        // The lock serializes this drawing with Glide's own bitmap drawing. It also guards the
        // shared matrix field, which every call reuses.
        TransformationUtils.getBitmapDrawableLock().withLock {
            val canvas = Canvas(bitmap)
            matrix.setScale(
                bitmap.width / toTransform.width.toFloat(),
                bitmap.height / toTransform.height.toFloat()
            )
            canvas.setMatrix(matrix)
            canvas.drawBitmap(toTransform, 0f, 0f, PAINT)
            // Detaches the canvas from the bitmap before the bitmap is returned to Glide.
            canvas.setBitmap(null)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ResizeTransformation
                && widthPixels == other.widthPixels
                && heightPixels == other.heightPixels
    }

    override fun hashCode(): Int {
        // Every instance hashes the same. This stays consistent with equals, which also compares
        // both sizes.
        return ID.hashCode()
    }

    companion object {
        private const val ID: String = "com.lorvibex.utils.glide.ResizeTransformation"
        private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
        private val PAINT: Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    }
}
