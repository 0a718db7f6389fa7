package app.permission.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ids.RequestId

abstract class CacheFragment : Fragment() {

    protected val requestId: RequestId

    init {
        // Built from the low and high halves of the current time.
        val cur = System.currentTimeMillis()
        // The split is the same here: the low 32 bits go first, then the high 32 bits.
        requestId = RequestId(cur.toInt(), (cur shr 32).toInt())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained, requestId stays fixed across configuration changes.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
