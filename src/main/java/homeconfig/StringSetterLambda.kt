/*
 * One-argument callback that stores each string it receives as the model's loginResult value.
 */
package homeconfig

import com.evveza.mobile.home.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

class StringSetterLambda(private val model: MainViewModel) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        model.loginResult.value = it
    }
}
