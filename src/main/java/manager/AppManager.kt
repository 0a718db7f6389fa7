package manager

/** The app-wide manager, made on first use. */
class AppManager private constructor() {
    companion object {
        val instance by lazy { AppManager() }
    }
}
