package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only on JitPack): an image view
 * under PhotoView's name, as the layouts and bindings use it; it does not zoom.
 */
public class PhotoView extends AppCompatImageView {
  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
