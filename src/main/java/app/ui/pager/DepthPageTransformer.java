/*
 * Shrinks pages toward minScale as they leave the centre of a ViewPager2. It also moves the pivot
 * so each page shrinks toward the side it is leaving. Pages beyond one page width keep minScale.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
  public float minScale;

  public DepthPageTransformer(float minScale) {
    this.minScale = minScale;
  }

  @Override
  public void transformPage(View view, float position) {
    int pageWidth = view.getWidth();

    // The centre is the default pivot, and the branches below move only pivotX away from it.
    view.setPivotY(view.getHeight() / 2.0f);
    view.setPivotX(pageWidth / 2.0f);

    if (position < -1) { // [-Infinity,-1)
      // This page is way off-screen to the left.
      view.setScaleX(minScale);
      view.setScaleY(minScale);
      view.setPivotX(pageWidth);


    } else if (position <= 1) { // [-1,1]
      if (position < 0) { //[-1,0)
        // For example, with minScale 0.8 and position -0.5, the scale is 0.8 + 0.2 × 0.5 = 0.9,
        // and pivotX moves to 0.75 of the width.
        float scaleFactor = minScale + (1 - minScale) * (1 + position);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setPivotX(pageWidth * ((0.5f * -position) + 0.5f));
      } else { //[0,1]
        // For example, with minScale 0.8 and position 0.5, the scale is 0.5 × 0.2 + 0.8 = 0.9, and
        // pivotX moves to 0.25 of the width.
        float scaleFactor = (1 - position) * (1 - minScale) + minScale;
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setPivotX(pageWidth * ((0.5f * -position) + 0.5f));
      }
    } else { // (1,+Infinity]
      // This page is way off-screen to the right.
      view.setPivotX(0);
      view.setScaleX(minScale);
      view.setScaleY(minScale);
    }
  }
}
