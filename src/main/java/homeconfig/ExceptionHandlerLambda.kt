/*
 * One-argument AppException callback that discards the error it receives.
 */
package homeconfig

import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

object ExceptionHandlerLambda : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}
