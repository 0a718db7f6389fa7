/*
 * Exposes one shared view model, read from the application object on first access and then reused.
 */
package appsetup

import com.evveza.mobile.app.AppViewModel
import com.evveza.mobile.app.MyMainApplication

/**
 * Global AppViewModel, taken lazily from [MyMainApplication].
 */
public val appViewModelLazy: Lazy<AppViewModel> = lazy {
    MyMainApplication.appViewModel
}

public fun getAppViewModel(): AppViewModel {
    return appViewModelLazy.value
}
