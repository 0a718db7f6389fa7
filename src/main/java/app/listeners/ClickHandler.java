/*
 * Routes a view click to one of six actions chosen by kind. Each branch casts host and argument to
 * the types that action expects: it unchecks tags in a tag flow layout, reports a camera pick and
 * closes its dialog, switches an APK update dialog to its loading state, throttles a Kotlin
 * callback, forwards a story click, or selects a spinner item. The casts run only inside the
 * chosen branch, so a mismatched host or argument fails with a ClassCastException on click, not at
 * construction.
 */
package app.listeners;


import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.framework.tagflow.MultiTagFlowLayout;
import com.evveza.mobile.model.home.Truyen;

import app.callback.ValueCallback;
import app.home.ui.StoryClickListenerHolder;
import app.home.ui.StoryListAdapter;
import com.skydoves.powerspinner.DefaultSpinnerAdapter;
import media.picker.PickSource;
import updater.ApkUpdateDialog;

/**
 * Shared click listener; {@code kind} selects which action runs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * The types that host and argument must have depend on kind, so the constructor's three values
     * have to be chosen together.
     */
    public final Object host;
    public final Object argument;
    public final int kind;

    public ClickHandler(Object host, Object argument, int kind) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MultiTagFlowLayout layout = (MultiTagFlowLayout) host;
                MultiTagFlowLayout.TagStatusCallBack listener = layout.getTagStatusCallBack();
                // If no tag status callback is set, the click does nothing.
                if (listener != null) {
                    listener.tagUnChecked();
                    return;
                }
                return;
            }

            case 1: {
                ValueCallback listener = (ValueCallback) host;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) argument;
                // The camera choice is reported before the dialog is dismissed.
                listener.onResult(PickSource.CAMERA);
                dialog.dismiss();
                return;
            }

            case 2: {
                TextView textView = (TextView) host;
                ApkUpdateDialog apkDialog = (ApkUpdateDialog) argument;
                // Removing the listener first makes any later tap on this text view do nothing, so
                // the loading branch below runs at most once per view.
                textView.setOnClickListener(null);
                // A non-forced update shows a toast and closes the dialog. A forced update keeps
                // the dialog open and relabels the button instead. Both paths then switch on the
                // loading text.
                if (!apkDialog.isForceUpdate()) {
                    Toast.makeText(textView.getContext(), "Đang tải, vui lòng chờ...", Toast.LENGTH_SHORT).show();
                    apkDialog.dismissAllowingStateLoss();
                } else {
                    textView.setText("Đang tải...");
                }
                apkDialog.setLoadingText(true);
                return;
            }
            case 3: {
                long[] hits = (long[]) host;
                kotlin.jvm.functions.Function0<?> clickListener = (kotlin.jvm.functions.Function0<?>) argument;
                // Shift the recorded click times and append the current one; the action
                // only runs when the oldest recorded click is more than 500 ms old.
                System.arraycopy(hits, 1, hits, 0, hits.length - 1);
                hits[hits.length - 1] = SystemClock.uptimeMillis();
                // Example with a two-slot array: after clicks at 1000 ms and 1300 ms, hits[0] is
                // 1000, which is not below 1300 - 500 = 800, so the second click is dropped.
                if (hits[0] < SystemClock.uptimeMillis() - 500) {
                    clickListener.invoke();
                }
                return;
            }
            case 4: {
                StoryListAdapter adapter = (StoryListAdapter) host;
                Truyen truyen = (Truyen) argument;
                StoryClickListenerHolder clickListener = adapter.clickListener;
                if (clickListener != null) {
                    // The story is passed along with the literal "1". Nothing happens when the
                    // adapter has no listener.
                    clickListener.onStoryClick.invoke("1", truyen);
                }
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here, so host must be a spinner view holder and
                // argument its adapter.
                RecyclerView.ViewHolder viewHolder = (DefaultSpinnerAdapter.DefaultSpinnerViewHolder) host;
                DefaultSpinnerAdapter adapter = (DefaultSpinnerAdapter) argument;

                // A holder that is not bound (for example, while it is being removed) has no
                // position, so the click is ignored.
                Integer bindingPosition = viewHolder.getBindingAdapterPosition();
                // NO_POSITION is mapped to null so that the check below skips the selection.
                Integer clickedPosition = (bindingPosition != RecyclerView.NO_POSITION) ? bindingPosition : null;
                if (clickedPosition != null) {
                    adapter.notifyItemSelected(clickedPosition);
                }
            }
        }
    }
}
