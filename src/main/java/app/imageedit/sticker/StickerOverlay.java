/*
 * Holds one sticker's bitmap and on-screen geometry, along with the paints and shared icons used
 * to draw its frame and controls. The constructor styles the border, highlight and active paints.
 * It also decodes the delete and rotate icons. expandBounds grows frameRect on every side and
 * needs frameRect to be set beforehand.
 */
package app.imageedit.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weltatra.videoeditor.screenrecorder.R;

public final class StickerOverlay {
  /**
   * These are static, so only the first constructor call that finds them null decodes them; all
   * later instances reuse the same bitmaps.
   */
  public static Bitmap deleteIcon, rotateIcon;
  public Bitmap bitmap;
  public RectF srcRect;
  public Rect dstRect;
  public RectF frameRect;
  public RectF mappedRect;
  public RectF cropRect;
  public RectF deleteRect;
  public RectF rotateRect;

  public float rotation = 0f;
  public float scale;

  public Matrix matrix;

  public boolean selected = false;
  public Paint highlightPaint = new Paint();
  public Paint borderPaint = new Paint();
  public Paint activePaint = new Paint();

  public StickerOverlay(Context context) {
    // Allocated but never kept.
    new Paint();

    borderPaint.setColor(Color.BLACK);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setAntiAlias(true);
    borderPaint.setStrokeWidth(4);

    highlightPaint = new Paint();
    highlightPaint.setColor(Color.RED);
    highlightPaint.setAlpha(120);

    activePaint = new Paint();
    activePaint.setColor(Color.GREEN);
    activePaint.setAlpha(120);

    if (deleteIcon == null) {
      deleteIcon =
          BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_delete);
    }

    if (rotateIcon == null) {
      rotateIcon =
          BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_sticker_rotate);
    }
  }

  public void expandBounds() {
    // With padding 25, a frame from (100,100) to (200,200) becomes (75,75) to (225,225); each
    // further call grows it again.
    int overlayPadding = 25;
    frameRect.left -= overlayPadding;
    frameRect.right += overlayPadding;
    frameRect.top -= overlayPadding;
    frameRect.bottom += overlayPadding;
  }
}
