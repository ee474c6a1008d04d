/*
 * Draws the image drawable clipped to a rounded rectangle with a one-pixel light border. When no
 * cached result exists, onDraw paints the drawable, scaled to cover the view, into an offscreen
 * bitmap. It then masks that bitmap with a rounded-rectangle bitmap from createMask using DST_IN,
 * draws it, and keeps it behind a weak reference for later draws. Every invalidate, including the
 * one from onSizeChanged, drops that cache and recycles the mask, so the next draw rebuilds both
 * at the current size.
 */
package com.tencent.smtt.sdk.ui.dialog.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.smtt.sdk.ui.dialog.DpConverter;

import java.lang.ref.WeakReference;

public class RoundImageView extends ImageView
{
  private Bitmap cachedMask;
  private WeakReference<Bitmap> cachedBitmap;
  private int borderColor = Color.parseColor("#eaeaea");
  private float[] radii;
  private Paint paint;
  private RectF bounds;
  private float radius;
  private Path clipPath;
  private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

  public RoundImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.clipPath = new Path();
    // Eight values, an x and a y radius for each of the four corners as Path.addRoundRect expects,
    // all set to the same radius.
    this.radii = new float[8];
    this.bounds = new RectF();
    this.radius = DpConverter.dpToPx(context, 16.46F);
    for (int i = 0; i < this.radii.length; i++)
      this.radii[i] = this.radius;
  }

  private void drawRoundBorder(Canvas canvas, int strokeWidth, int color, RectF rect, float[] cornerRadii)
  {
    configureStroke(strokeWidth, color);
    this.clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CCW);
    canvas.drawPath(this.clipPath, this.paint);
  }

  private void configureStroke(int strokeWidth, int borderColor)
  {
    // The reset is needed because clipPath is reused; without it each draw would add another
    // rounded rectangle to the same path.
    clipPath.reset();
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.STROKE);
  }

  private Bitmap createMask()
  {
    Bitmap bitmap = null;
    try
    {
      int width = getWidth();
      int height = getHeight();
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      maskPaint.setColor(Color.BLACK);
      // Only pixels inside the black rounded rectangle are opaque, so DST_IN keeps the image there
      // and clears the corners. If bitmap creation throws, the method returns null and onDraw
      // skips masking.
      canvas.drawRoundRect(new RectF(0f, 0f, getWidth(), getHeight()), radius, radius, maskPaint);
    } catch (Throwable tr) {
      tr.printStackTrace();
    }
    return bitmap;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    // Insetting by half a pixel keeps the one-pixel stroke centred on pixel rows inside the view
    // instead of half outside it.
    bounds.set(0.5F, 0.5F, w - 0.5F, h - 0.5F);
    invalidate();
  }

  @Override
  @SuppressLint({"DrawAllocation"})
  public void onDraw(Canvas canvas)
  {
    Bitmap bitmap = null;
    if (cachedBitmap == null) {}
    else {
      bitmap = cachedBitmap.get();
    }
    if ((bitmap == null) || (bitmap.isRecycled()))
    {
      Drawable drawable = getDrawable();
      if (drawable != null)
      {
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        Bitmap roundedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundedCanvas = new Canvas(roundedBitmap);
        float rateX = (getWidth() * 1.0F / drawableWidth);
        float rateY = (getHeight() * 1.0F / drawableHeight);
        // Taking the larger ratio makes the drawable cover both sides: a 200x100 view and a
        // 100x100 drawable give rate 2 and bounds 200x200, and the lower half falls outside the
        // bitmap.
        float rate = Math.max(rateX, rateY);
        int outputWidth = (int)(rate * drawableWidth);
        int outputHeight = (int)(rate * drawableHeight);
        drawable.setBounds(0, 0, outputWidth, outputHeight);
        drawable.draw(roundedCanvas);

        if ((cachedMask == null) || (cachedMask.isRecycled()))
          cachedMask = createMask();
        // The reset clears the stroke style and colour left on the shared paint by the previous
        // border draw.
        paint.reset();
        paint.setFilterBitmap(false);
        paint.setXfermode(xfermode);
        if (cachedMask != null) {
          roundedCanvas.drawBitmap(cachedMask, 0f, 0f, paint);
        }
        paint.setXfermode(null);
        canvas.drawBitmap(roundedBitmap, 0f, 0f, null);

        cachedBitmap = new WeakReference<Bitmap>(roundedBitmap);
      }
    }
    else {
      paint.setXfermode(null);
      canvas.drawBitmap(bitmap, 0f, 0f, paint);
    }
    drawRoundBorder(canvas, 1, borderColor, bounds, radii);
  }

  @Override
  public void invalidate() {
    cachedBitmap = null;
    if (cachedMask != null) {
      cachedMask.recycle();
      cachedMask = null;
    }
    super.invalidate();
  }
}
