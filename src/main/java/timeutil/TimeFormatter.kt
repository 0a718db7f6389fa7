package timeutil

import android.content.Context
import android.text.format.DateUtils

/**
 * Relative time labels ("5 phút trước") for update and post dates.
 */
object TimeFormatter {
    /** The time from timeMillis to now, in minutes at the finest; abbreviate shortens the units. */
    fun format(context: Context, timeMillis: Long, abbreviate: Boolean): String =
        DateUtils.getRelativeTimeSpanString(
            timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
            if (abbreviate) DateUtils.FORMAT_ABBREV_RELATIVE else 0
        ).toString()
}
