package homeconfig

import app.callbacks2.Function1
import functional.Lambda
import me.hgj.jetpackmvvm.network.AppException

/**
 * A stateless singleton; every AppException passed in is dropped.
 */
object ExceptionHandlerLambda : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}
