/*
 * Converts between file paths, content Uris and bitmaps so that callers can reach media files both
 * in the app's own directories and in shared storage under scoped storage. isNeedFixQ and getUri
 * choose the route. Paths in the app's own directories, legacy external storage or systems before
 * Q go through FileProvider; other paths on Q and above go through MediaStore rows found or
 * inserted by path, by relative path or by display name. getPath resolves the other way, from
 * document, content or file Uris back to a path, and falls back to a copy in the cache directory
 * when the query fails on Q and above. The remaining helpers write streams or byte arrays to disk,
 * read asset text and report storage state.
 */
package com.telririo.commonlibrary.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.os.StatFs
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.BufferedReader
import java.io.OutputStream
import okhttp3.ResponseBody
import kotlin.jvm.JvmStatic

object FileUtil {

    /**
     * 判断是否需要修复分区存储
     */
    @JvmStatic
    fun isNeedFixQ(context: Context, filePath: String): Boolean {
        // True only when all three hold: the system is Q or newer, the path lies outside the app's
        // own directories, and legacy external storage is off. In that case direct file access to
        // the path cannot be assumed.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !isInternalStorage(context, filePath)
                && !Environment.isExternalStorageLegacy())
    }

    /**
     * File文件转换uri地址：Android Q以上
     * 必须使用MediaStore获取Uri，如果只是使用file://xxx转Uri是不行的
     */
    @JvmStatic
    fun fileToUriQ(
        context: Context,
        filename: String,
        mimeType: String? = null,
        relativePath: String = Environment.DIRECTORY_DCIM + "/Camera",
        insertUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ): Uri? {
        // Reuses an existing MediaStore row with the same relative path and display name, so
        // repeated calls for one name do not add duplicate rows.
        val existUri = query(insertUri, context, filename, relativePath)
        if (existUri != null) {
            return existUri
        }
        // The MIME type column is filled only when the caller supplies one. Otherwise the row
        // carries just the folder and the name.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            mimeType?.let {
                put(MediaStore.MediaColumns.MIME_TYPE, it)
            }
        }
        // Any insert failure, such as a relative path the collection refuses, is printed and
        // turned into null rather than thrown.
        return try {
            context.contentResolver.insert(insertUri, contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun query(
        queryUri: Uri,
        context: Context,
        filename: String?,
        relativePath: String?
    ): Uri? {
        if (filename.isNullOrEmpty() || relativePath.isNullOrEmpty()) {
            return null
        }
        // Normalises the folder to the form the RELATIVE_PATH column is compared against:
        // "/DCIM/Camera" becomes "DCIM/Camera/", and "DCIM/Camera/" stays unchanged.
        var path =
            if (relativePath.startsWith("/")) relativePath.substring(1) else relativePath
        path = if (!path.endsWith("/")) "$path/" else path
        val columns = arrayOf(MediaStore.Images.Media._ID)
        context.contentResolver.query(
            queryUri,
            columns,
            "${MediaStore.Images.Media.RELATIVE_PATH}=? AND ${MediaStore.Images.Media.DISPLAY_NAME}=?",
            arrayOf(path, filename), null
        )?.use { cursor ->
            return if (cursor.moveToFirst()) {
                // Only the _ID column is projected, so index 0 is the id. When several rows match,
                // only the first is used.
                val id = cursor.getLong(0)
                ContentUris.withAppendedId(queryUri, id)
            } else {
                null
            }
        }
        return null
    }

    /**
     *
     * Android Q找不到的path使用MediaStore插入数据
     *
     * MediaStore.Images.Media.EXTERNAL_CONTENT_URI
     * 表示向外置卡插入，系统会根据当前系统版本来决定真实的路径指向
     *
     */
    fun fileToUriByData(
        context: Context,
        path: String,
        insertUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        relativePath: String = Environment.DIRECTORY_DCIM + "/Camera"
    ): Uri? {
        val columns = arrayOf(MediaStore.Images.Media._ID)
        // Looks the file up by its DATA column, which holds the absolute path. A null cursor skips
        // both the lookup and the insert and gives null.
        context.contentResolver.query(
            insertUri,
            columns,  //字段
            "${MediaStore.Images.Media.DATA}=? ", //过滤条件
            arrayOf(path), //过滤动作
            null
        )?.use { cursor ->
            return if (cursor.moveToFirst()) {
                val idIndex = cursor.getLong(0)
                ContentUris.withAppendedId(insertUri, idIndex)
            } else {
                val value = ContentValues()
                // On Q and above the row is described by folder and name, with the MIME type fixed
                // to image/jpeg whatever the file's extension. Older systems take the absolute
                // path directly in DATA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    value.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        getRelativePath(path, relativePath)
                    )
                    value.put(MediaStore.Images.Media.DISPLAY_NAME, clipFileName(path))
                    value.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                } else {
                    value.put(MediaStore.MediaColumns.DATA, path)
                }
                return try {
                    context.contentResolver.insert(insertUri, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    @JvmStatic
    fun fileToUri(context: Context, file: File): Uri {
        // Creates the missing parent directories before the Uri is built, so that a later writer
        // through the Uri has a folder to write into.
        if (file.parentFile?.exists() == false) {
            file.parentFile.mkdirs()
        }
        // FileProvider resolves this fixed authority against the provider configured for it. A
        // file outside that provider's configured paths makes getUriForFile throw instead of
        // returning.
        return FileProvider.getUriForFile(
            context,
            "com.telririo.future.provider",
            file
        )
    }

    @JvmStatic
    fun getUri(context: Context, file: File): Uri? {
        val filePath = file.absolutePath
        // On Q and above, files in the app's own directories or on legacy storage still use
        // FileProvider. Any other path goes through a MediaStore row, which may be inserted as a
        // side effect.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isInternalStorage(context, filePath) || Environment.isExternalStorageLegacy()) {
                fileToUri(context, file)
            } else {
                fileToUriByData(context, filePath)
            }
        } else {
            fileToUri(context, file)
        }
    }

    @JvmStatic
    fun getBitmap(context: Context, path: String, options: BitmapFactory.Options?): Bitmap? {
        // When isNeedFixQ is true, getUri is bound to take its fileToUriByData branch, because the
        // same three conditions decide both. The bitmap is then decoded from that MediaStore Uri
        // instead of the path.
        return if (isNeedFixQ(context, path)) {
            getBitmapByUri(context, getUri(context, File(path)), options)
        } else {
            BitmapFactory.decodeFile(path, options)
        }
    }

    @JvmStatic
    fun getBitmap_uri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            // A null descriptor from the resolver ends the call with null. Decode errors and
            // resolver errors are caught below and also give null.
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, null)
            parcelFileDescriptor.close()
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getBitmapByUri(context: Context, uri: Uri?, options: BitmapFactory.Options?): Bitmap? {
        if (uri == null) return null
        return try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            // Same route as getBitmap_uri, but the caller's options are passed through, for
            // example inSampleSize or inJustDecodeBounds.
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            parcelFileDescriptor.close()
            image
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun clipFileName(path: String): String? {
        // Takes the text after the last slash and cuts off any query part: "/a/b/c.jpg?x=1" gives
        // "c.jpg".
        val slashIndex = path.lastIndexOf("/")
        if (slashIndex != -1) {
            return path.substring(slashIndex + 1).let {
                if (it.contains("?")) {
                    it.substring(0, it.indexOf("?"))
                } else {
                    it
                }
            }
        }
        // A string with no slash at all, such as "c.jpg", gives null rather than the string
        // itself.
        return null
    }

    /**
     * 获取SDCard可用容量
     */
    fun getFreeSpaceBytes(path: String): Long {
        // StatFs.availableBytes counts only the bytes available to the app, which can be fewer
        // than the filesystem's total free bytes.
        val stat = StatFs(path)
        return stat.availableBytes
    }

    /**
     * SDCard是否存在
     */
    fun isExistSDCard(): Boolean {
        // A card mounted read-only reports a different state, so it counts as absent here.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 判断路径是否是应用自身的存储路径（内部files、cache目录及外部私有files、cache目录）
     */
    private fun isInternalStorage(context: Context, filePath: String): Boolean {
        val internalPath0 = context.filesDir.absolutePath
        val internalPath1 = context.cacheDir.absolutePath
        val internalPath2 = context.getExternalFilesDir(null)?.absolutePath
        val internalPath3 = context.externalCacheDir?.absolutePath
        // Plain prefix match against the internal files and cache directories and their external
        // app-specific counterparts. The external two are null when that storage is unavailable,
        // and then they are skipped.
        return filePath.startsWith(internalPath0) || filePath.startsWith(internalPath1)
                || (null != internalPath2 && filePath.startsWith(internalPath2))
                || (null != internalPath3 && filePath.startsWith(internalPath3))
    }

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        // DocumentProvider
        // ExternalStorageProvider,DownloadsProvider,MediaProvider等情况
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider,返回内置存储|SD卡路径
            if (isExternalStorageDocument(uri)) {
                // An external-storage document id has the form "volume:relative", for example
                // "primary:Download/a.pdf", which resolves to the external storage root plus
                // "/Download/a.pdf". Any other volume falls through to the final null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(Regex(":")).toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // The downloads document id is turned into a row id by MathUitl.stringToLong and
                // appended to the public downloads Uri before the _data column is read.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    MathUitl.stringToLong(docId)
                )
                return getDataColumn(context, contentUri, null, null)
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(Regex(":")).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // A media document id such as "image:42" selects the images collection and queries
                // it with _id=42. An unknown type leaves contentUri null, and the method returns
                // null.
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selectionArgs = arrayOf(
                    split[1]
                )
                if (contentUri != null) {
                    return getDataColumn(context, contentUri, "_id=?", selectionArgs)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // MediaStore (and general)
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File
            return uri.path
        }
        // Also reached by document Uris from other providers and by schemes other than content and
        // file.
        return null
    }

    /**
     * 判断uri地址是否存在
     */
    @JvmStatic
    fun isAndroidQFileExists(context: Context, path: String?): Boolean {
        val contentResolver = context.contentResolver
        return try {
            // Existence is tested by opening the Uri for reading. Any failure, including a path
            // that cannot be parsed or opened, counts as absent.
            val afd = contentResolver.openAssetFileDescriptor(Uri.parse(path), "r") ?: return false
            afd.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // 文件路径所在列
        val column = "_data"
        val projection = arrayOf(
            column
        )
        var cursor: Cursor? = null

        try {
            cursor = context.contentResolver
                .query(uri, projection, selection, selectionArgs, null)
            // An empty cursor or a missing row gives null without the cache copy. Only an
            // exception thrown during the query triggers the fallback.
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } catch (e: Exception) {
            // 适配Android Q：查询失败时复制到缓存目录
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above, a failed _data query copies the content into the cache directory
                // and returns the copy's path instead.
                getCopyFilePath(context, uri)
            } else {
                null
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun getCopyFilePath(context: Context, uri: Uri): String? {
        var cacheCopyPath: String? = null
        val contentResolver = context.contentResolver
        // The name is the current time in milliseconds plus a random 1000 to 2000, followed by the
        // extension mapped from the resolver's MIME type. For example, 5000 plus a random 0.3
        // gives 5000 + 1300 = "6300.jpg" for image/jpeg.
        val displayName = (System.currentTimeMillis() + Math.round(
            (Math.random() + 1)
                    * 1000
        )).toString() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(
            contentResolver
                .getType(uri)
        )
        var inputstream: InputStream? = null
        var os: FileOutputStream? = null
        try {
            inputstream = contentResolver.openInputStream(uri)
            val file = File(context.cacheDir.absolutePath, displayName)
            os = FileOutputStream(file)
            // A copy that stops partway leaves cacheCopyPath null, because the path is set only
            // after the copy returns. Both streams are still closed in the finally block.
            FileUtils.copy(inputstream!!, os)
            cacheCopyPath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(inputstream)
            IOUtils.closeQuietly(os)
        }
        return cacheCopyPath
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    @JvmStatic
    fun parseAssetsData(context: Context, fileName: String?): String {
        // Every line gets a trailing newline, so an asset holding "a\nb" comes back as "a\nb\n". A
        // null name or a missing asset is caught and gives an empty string.
        val stringBuilder = StringBuilder()
        var inputReader: InputStreamReader? = null
        var bufReader: BufferedReader? = null
        try {
            val assetManager = context.assets
            val bf = assetManager.open(fileName!!)
            inputReader = InputStreamReader(bf)
            bufReader = BufferedReader(inputReader)
            var line: String?
            while (bufReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(inputReader)
            IOUtils.closeQuietly(bufReader)
        }
        return stringBuilder.toString()
    }

    /**
     * 将response内容写入到本地文件内
     *
     * @param path 写入路径
     */
    @JvmStatic
    fun writeResponseToDisk(body: ResponseBody?, path: String?): Boolean {
        // A null body returns false before any file is touched.
        body?.byteStream() ?: return false
        val file = File(path)
        if (file.parentFile?.exists() == false) file.parentFile.mkdirs()
        // An existing file is deleted first, so a failed download does not leave the old contents
        // under the same path.
        if (file.exists()) {
            file.delete()
        }
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // Copies in 2048-byte chunks until read returns -1. Output is flushed before true is
            // reported.
            val data = ByteArray(2048)
            fileOutputStream = FileOutputStream(file)
            inputStream = body.byteStream()
            var len: Int
            while (true) {
                len = inputStream!!.read(data)
                if (len == -1) {
                    break
                }
                fileOutputStream.write(data, 0, len)
            }
            fileOutputStream.flush()
            // Any exception during the copy falls through to false. A partly written file may
            // remain at the path.
            return true
        } catch (e: Exception) {
        } finally {
            IOUtils.closeQuietly(fileOutputStream)
            IOUtils.closeQuietly(inputStream)
        }
        return false
    }

    /**
     * 将字节数据写入文件
     */
    fun writeByteToFile(bytes: ByteArray?, path: String?): Boolean {
        // Null or empty input returns false and leaves any existing file at the path untouched.
        if (null == bytes || bytes.isEmpty()) {
            return false
        }
        val file = File(path)
        if (file.parentFile?.exists() == false) file.parentFile.mkdirs()
        // The existing file is removed before rewriting, as in writeResponseToDisk. The bytes are
        // then streamed through the same 2048-byte loop.
        if (file.exists()) {
            file.delete()
        }
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val data = ByteArray(2048)
            outputStream = FileOutputStream(file)
            inputStream = ByteArrayInputStream(bytes)
            while (true) {
                val len = inputStream.read(data)
                if (len != -1) {
                    outputStream.write(data, 0, len)
                } else {
                    break
                }
            }
            return true
        } catch (e: Exception) {
            return false
        } finally {
            IOUtils.closeQuietly(inputStream)
            IOUtils.closeQuietly(outputStream)
        }
    }

    /**
     * 配置相对路径
     */
    private fun getRelativePath(filePath: String, relativePath: String): String {
        // The folder is derived from the path only when it contains DCIM or Pictures somewhere and
        // has more than three segments. Otherwise the caller's default relative path is used.
        if (filePath.lastIndexOf("/") != -1) {
            if (filePath.contains(Environment.DIRECTORY_DCIM) || filePath.contains(Environment.DIRECTORY_PICTURES)) {
                val split = filePath.split("/")
                if (split.size > 3) {
                    // Keeps the folders from the DCIM or Pictures top folder down to the file. For
                    // example, "/storage/emulated/0/DCIM/Camera/a.jpg" splits into 7 parts, and
                    // subList(4, 6) gives "DCIM/Camera".
                    val top = split.subList(0, split.size - 1).indexOfFirst {
                        it == Environment.DIRECTORY_DCIM || it == Environment.DIRECTORY_PICTURES
                    }
                    val list = if (top != -1) {
                        split.subList(top, split.size - 1)
                    } else {
                        // Reached when "DCIM" or "Pictures" appears only inside a longer folder
                        // name. "/storage/emulated/0/MyDCIMShots/a.jpg" splits into 6 parts, and
                        // subList(3, 5) gives "0/MyDCIMShots".
                        split.subList(split.size - 3, split.size - 1)
                    }
                    return list.joinToString("/")
                }
            }
        }
        // Also used for paths without any slash, which have no folder to derive.
        return relativePath
    }
}
