package app.permission.fragment

import android.app.Fragment
import android.os.Bundle
import ids.RequestId

abstract class BaseFragment2 : Fragment() {

    protected val requestId: RequestId

    init {
        // Built from the low and high halves of the current time.
        val current = System.currentTimeMillis()
        // toInt keeps the low 32 bits of the time and shr 32 keeps the high 32 bits.
        requestId = RequestId(current.toInt(), (current shr 32).toInt())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so requestId stays the same.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    protected open fun releaseResources() {
        // Called from onDestroyView; does nothing by default.
    }

}
