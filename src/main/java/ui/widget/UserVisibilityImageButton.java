/*
 * An ImageButton that records the visibility last set from outside, separately from what it
 * actually shows. Ordinary setVisibility calls update both values. setVisibilityInternal with
 * isUserSet false changes only what is shown, so getUserSetVisibility still returns the earlier
 * choice.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class UserVisibilityImageButton extends ImageButton {
    public int userVisibility;

    public UserVisibilityImageButton(Context context) {
        this(context, null);
    }

    public UserVisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserVisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Seeded from whatever visibility the view has once the superclass constructor finishes.
        this.userVisibility = getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean isUserSet) {
        super.setVisibility(visibility);
        if (isUserSet) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
