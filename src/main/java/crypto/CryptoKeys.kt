package crypto

import nativebind.SysBindStore

/**
 * The AES key of the chapter contents: the bytes the native library handed MainActivity at start.
 */
object CryptoKeys {
    /** Throws NullPointerException while MainActivity has not stored the bytes yet. */
    val key: ByteArray
        get() = SysBindStore.bytes!!
}
