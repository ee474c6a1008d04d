/*
 * Bitmap helpers built on Canvas drawing and Bitmap factory methods: scaling and cropping bitmaps,
 * drawing Drawables and Views into bitmaps, writing bitmaps to a file or to a picture folder on
 * external storage, and computing a power-of-two decode sample size. Saving to the picture folder
 * also inserts the image into MediaStore and sends a media-scan broadcast. The methods are static
 * and share no state apart from the log tag; the View capture methods measure and lay out the view
 * themselves when it has not been measured yet.
 */
package com.cyvolio.common.androidutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * Tag passed to XLLog.e when saveBitmapToFile fails.
     */
    private static final String TAG = "BitmapUtil";
    /**
     * 缩放
     *
     * @param bitmap
     * @param ratio
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        // The same ratio on both axes keeps the aspect: 0.5 on a 200x100 bitmap gives 100x50, and
        // filtering is on for smoother results.
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio); // 图片宽高设置为原来的%ratio

        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    public static Bitmap createBitmapWithDrawable(Drawable drw) {
        if (null == drw) {
            return null;
        }

        // Drawables with no intrinsic size report -1, so a size of 1 is used instead. A null check is not
        // enough for colour drawables.
        int width = drw.getIntrinsicWidth() > 0 ? drw.getIntrinsicWidth() : 1;
        // A non-opaque drawable gets ARGB_8888 to keep alpha; an opaque one uses RGB_565, which
        // takes half the bytes per pixel.
        int height = drw.getIntrinsicHeight() > 0 ? drw.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drw.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or the drawable draws into whatever bounds it had before.
        drw.setBounds(0, 0, width, height);

        drw.draw(canvas);
        return bitmap;
    }

    /**
     * Returns false for a null file or bitmap, or when any step throws; the stream is closed in
     * the finally block in every case.
     */
    public static boolean saveBitmapToFile(final File file, final Bitmap bitmap, final Bitmap.CompressFormat format) {
        if (file == null || bitmap == null) {
            return false;
        }

        boolean result = false;
        FileOutputStream fOut = null;

        try {
            if (!file.exists()) {
                // createNewFile does not create parent folders, so a missing parent ends in an
                // exception and false.
                file.createNewFile();
            }
            fOut = new FileOutputStream(file);

            final Bitmap newBitmap = Bitmap.createBitmap(bitmap);
            // 输出到文件
            boolean isSuccess = newBitmap.compress(format, 100, fOut);
            if (isSuccess) {
                fOut.flush();
            }

            result = true;
        } catch (Exception e) {
            result = false;
            XLLog.e(TAG, e.getMessage());
            e.printStackTrace();
        } finally {
            // Closed here rather than in the try block, so the stream is released on error paths
            // as well.
            if (null != fOut) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Picks the camera subfolder or plain DCIM depending on Build.BRAND; the trailing slash lets a
     * file name be appended directly.
     */
    public static String getMediaStorePath() {
        return Build.BRAND.equals("Xiaomi") ? Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" : Environment.getExternalStorageDirectory().getPath()
                + "/DCIM/";
    }

    public static void saveBitmapToLocalMediaStore(Context context, Bitmap bitmap, String filename) {
        File f = null;
        final String actualPath;

        final Context applicationContext = context.getApplicationContext();
        String storePath = getMediaStorePath();
        actualPath = storePath + filename;
        // 增加防冲突逻辑,//最多存500张图
        for (int i = 0; i < 500; i++) {
            if (i == 0) {
                // 首次使用原文件名
                f = new File(actualPath);
            } else {
                // 文件已存在，则新存一个不冲突命名的文件
                f = new File(storePath + i + "_" + filename);
            }
            if (!f.exists()) {
                break;
            }
        }

        try {
            FileOutputStream out = new FileOutputStream(f);
            // JPEG at quality 90; MediaStore insertion happens only when compression succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 图片存入媒体库
                MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), f.getAbsolutePath(), filename, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 发送广播，通知刷新图库的显示
        applicationContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
    }

    /**
     * When the view has not been measured, it is laid out to exactly w by h and drawn at that
     * size; otherwise w and h are ignored and the current size is used.
     */
    public static Bitmap getBitmapFromView(View view, int w, int h, boolean isBlack) {
        int backgroundColor = Color.WHITE;
        if (isBlack) {
            backgroundColor = Color.BLACK;
        }

        if (view.getMeasuredHeight() <= 0) {
            viewLayout(view, w, h);
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Filling the canvas first gives transparent parts of the view a white or black
            // background.
            c.drawColor(backgroundColor);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return b;
        }

        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Re-lays the view at its current position before drawing into a bitmap of its current
        // size.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Canvas c = new Canvas(b);
        c.drawColor(backgroundColor);

        view.draw(c);
        return b;
    }

    public static Bitmap getBitmapFromView(View view, int w, int h) {
        return getBitmapFromView(view, w, h, false);
    }

    private static void viewLayout(View v, int width, int height) {
        v.layout(0, 0, width, height);
        // EXACTLY specs force the measured size to equal width by height, which the caller then
        // uses for the bitmap size.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
    }

    public static Bitmap getBitmapFromView(View view) {
        // Passing the UNSPECIFIED mode constant lets the view size itself to its content; a zero
        // measured size makes createBitmap throw.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
        return b;
    }

    public static Bitmap cutBitmap(Bitmap bitmap, int bitmap_height, int bitmap_width) {
        // 从左上角切出指定宽高的区域
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap_width, bitmap_height);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic size is used as is, so the drawable must report a positive width and
        // height for createBitmap to accept it.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 根据输出之后的图大小，来计算sampleSize，
     *
     * @param options   这里面记录了原始图的大小信息
     * @param reqWidth  输出宽度
     * @param reqHeight 输出高度
     * @return 采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // outWidth and outHeight must already be filled, usually by a decode with
        // inJustDecodeBounds set.
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the requested size keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Example: 4000x3000 requested as 1000x750 has halves 2000x1500; 1 becomes 2
                // (2000>=1000, 1500>=750), then 4 (1000>=1000, 750>=750), then stops because
                // 500<1000. The result 4 decodes to 1000x750, no smaller than requested.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

}
