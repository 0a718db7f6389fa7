package placeholder

import androidx.fragment.app.Fragment

/** An empty page, for pager positions that have no screen. */
class PlaceholderFragment : Fragment()
