package common

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

/** Looking up picked files in content providers. */
object CommonUtils {
    /** The file path (_data column) of uri's row, or null. */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }

    /** The display name of uri's content, or null. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
