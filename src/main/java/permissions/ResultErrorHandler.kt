/*
 * Adapts a three-argument callback into one that receives only the code and the exception.
 */
package permissions

class ResultErrorHandler(private val onResult: (Int, Exception?) -> Unit) :
    (Int, Any?, Exception?) -> Unit {

    override fun invoke(code: Int, result: Any?, exception: Exception?) {
        onResult(code, exception)
    }

}
