/*
 * Declares the callbacks a download reports through: start, progress, finish, error, cancel, and
 * the finished file.
 */
package app.update

import java.io.File

/**
 * 下载进度监听器
 */
interface DownloadListener {

    fun onStart()

    fun onProgress(current: Long, total: Long, progress: Int)


    fun onFinish()

    fun onError()

    fun onCancel()

    fun onFileReady(file: File)
}
