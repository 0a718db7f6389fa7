/*
 * Turns a click into a callback call that carries a fixed index, so one callback can serve many
 * views, each with its own listener.
 */
package app.util;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener
{
    public interface IndexCallback
    {
        void onIndexSelected(int index);
    }

    public final IndexCallback callback;
    public final int index;

    public IndexClickListener(IndexCallback callback, int index)
    {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view)
    {
        // The clicked view is ignored; only the stored index is reported.
        callback.onIndexSelected(index);
    }
}
