/*
 * Every path is built from directory(), which creates the images folder on first use and returns
 * null when it cannot. Lookups then give null, and saves write nothing. MyApp.getInstance() must
 * already be set, because directory() reads the files folder from it.
 */
package app.controller

import android.graphics.Bitmap
import id.paket.paketfordriver.appclass.MyApp
import java.io.File
import java.io.FileOutputStream

/**
 * The app's private store of photos and signatures (files/images). Records keep only the file
 * name; FilePathResolver maps a name to its file, saves bitmaps under new names and deletes them.
 * clear() empties the store (logout).
 */
object AppStorage {
    /**
     * Lets Java reach the object as AppStorage.instance, and filePathResolver does the same for
     * the nested object.
     */
    @JvmField val instance = this
    @JvmField val filePathResolver = FilePathResolver

    /** Deletes every stored file. */
    fun clear() {
        // listFiles is not recursive, and File.delete fails on a folder that still holds files, so
        // only top-level files and empty folders are removed.
        FilePathResolver.directory()?.listFiles()?.forEach { it.delete() }
    }

    /** The path of a stored file, or null when there is no such file. */
    fun getFilePath(name: String?): String? = getFile(name)?.takeIf { it.exists() }?.path

    /**
     * Does not check that the file exists; getFilePath adds that check.
     */
    fun getFile(name: String?): File? = FilePathResolver.resolvePath(name)?.let { File(it) }

    object FilePathResolver {
        @JvmField val instance = this
        @JvmField val resolver = this

        fun directory(): File? {
            val dir = File(MyApp.getInstance().filesDir, "images")
            // An existing folder is used as is. A plain file with that name makes mkdirs fail and
            // gives null.
            return if (dir.isDirectory || dir.mkdirs()) dir else null
        }

        /** The absolute path for a stored name (an absolute path is kept); null for an empty name. */
        @JvmStatic fun resolvePath(name: String?): String? {
            if (name.isNullOrEmpty()) return null
            // A name that is already absolute is returned untouched, so a record holding a full
            // path still resolves.
            if (File(name).isAbsolute) return name
            // Relative names, even ones with a slash, are joined under the images folder; the
            // result is null when the folder cannot be made.
            return File(directory() ?: return null, name).path
        }

        @JvmStatic fun resolve(name: String?): String? = resolvePath(name)

        @JvmStatic fun getFullPath(name: String?): String? = resolvePath(name)

        @JvmStatic fun resolveFile(name: String?): File? = resolvePath(name)?.let { File(it) }

        /** Saves the bitmap as a JPEG under a new name and returns that name. */
        @JvmStatic fun saveBitmap(bitmap: Bitmap): String {
            // The name is a 17-digit millisecond timestamp followed by "S.image", so names sort by
            // save time.
            val name = DateFormatter.forFileName() + "S.image"
            // Written as JPEG at quality 90 despite the ".image" suffix. If the folder cannot be
            // made, nothing is written, yet the name is still returned.
            resolveFile(name)?.let { file -> FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            return name
        }

        @JvmStatic fun deleteFile(name: String?) {
            delete(resolvePath(name))
        }

        /**
         * Takes a full path, unlike deleteFile, which takes a stored name. A null or empty path
         * does nothing.
         */
        fun delete(fullPath: String?) {
            if (!fullPath.isNullOrEmpty()) File(fullPath).delete()
        }

        /** Removes empty files, such as a photo the camera was cancelled before writing. */
        @JvmStatic fun cleanUp() {
            // Only zero-length regular files are deleted; folders and files with data stay.
            directory()?.listFiles()?.filter { it.isFile && it.length() == 0L }?.forEach { it.delete() }
        }
    }
}
