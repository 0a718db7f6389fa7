// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the members this app calls.
package com.kelin.apkUpdater.exception

/** Thrown when the updater is used before the application context is known. */
class UninitializedException : RuntimeException("ApkUpdater is not initialized: no application context")
