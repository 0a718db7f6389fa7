package nativebind

/** The bytes the native library hands MainActivity at start (sysbindf). */
object SysBindStore {
    var bytes: ByteArray? = null
}
