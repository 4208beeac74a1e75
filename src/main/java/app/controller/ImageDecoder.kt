/*
 * Loading happens in ImageLoader: decodeScaled first reads only the image size, picks a sample,
 * and then calls loadBitmap, which does the real decode. The outer methods are aliases for those
 * two, plus scaleBitmap, which shrinks an already decoded bitmap. Paths are plain file paths, such
 * as those AppStorage resolves.
 */
package app.controller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Decodes stored photos and signatures with BitmapFactory, subsampled to save memory. Null comes
 * back for a missing or undecodable file.
 */
object ImageDecoder {
    /**
     * Java reaches the nested loader through this field.
     */
    @JvmField val loader = ImageLoader

    fun decode(path: String?, width: Int, height: Int, minSample: Int): Bitmap? = ImageLoader.decodeScaled(path, width, height, minSample)

    fun loadBitmap(path: String?, width: Int, height: Int, minSample: Int): Bitmap? = ImageLoader.decodeScaled(path, width, height, minSample)

    /**
     * A null file gives a null path and so a null bitmap.
     */
    fun decodeBitmap(file: File?, sample: Int): Bitmap? = ImageLoader.loadBitmap(file?.path, sample)

    /** Shrinks the bitmap to fit maxWidth by maxHeight, keeping its aspect ratio; one that fits comes back as is. */
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        // The smaller ratio wins: a 2000 by 1000 bitmap fitted into 1000 by 1000 gives min(0.5,
        // 1.0) = 0.5, so the result is 1000 by 500.
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // Returns the same object, not a copy.
        if (ratio >= 1f) return bitmap
        // Each side is kept at least 1 pixel, since createScaledBitmap rejects 0.
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * ratio).toInt()), maxOf(1, (bitmap.height * ratio).toInt()), true)
    }

    object ImageLoader {
        @JvmField val instance = this

        /** Decodes every sample-th pixel (a sample below 1 decodes in full). */
        fun loadBitmap(path: String?, sample: Int): Bitmap? {
            if (path.isNullOrEmpty() || !File(path).isFile) return null
            // Android rounds inSampleSize down to a power of two, so 3 acts as 2.
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = maxOf(1, sample) })
        }

        /**
         * Decodes with the largest power-of-two sample (at least minSample) that keeps the image
         * at least width by height.
         */
        fun decodeScaled(path: String?, width: Int, height: Int, minSample: Int): Bitmap? {
            if (path.isNullOrEmpty() || !File(path).isFile) return null
            // A bounds-only decode reads the size without allocating pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = maxOf(1, minSample)
            // The sample doubles while the next one would still cover the target. For a 4000 by
            // 3000 image and a 1000 by 750 target, it goes 1, 2, 4; at 8 the width would be 500,
            // which is under 1000, so it stops at 4 and decodes 1000 by 750.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            return loadBitmap(path, sample)
        }

        fun load(path: String?, width: Int, height: Int, minSample: Int): Bitmap? = decodeScaled(path, width, height, minSample)
    }
}
