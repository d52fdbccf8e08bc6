// Stand-in for BitmapTransformation (com.bumptech.glide.load.resource.bitmap): scales a bitmap by its strategy and crops it, centred, to the requested size.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class BitmapTransformation {
    private final DownsampleStrategy strategy;

    protected BitmapTransformation(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float scale = strategy.getScaleFactor(sourceWidth, sourceHeight, outWidth, outHeight);
        int scaledWidth = Math.max(1, Math.round(sourceWidth * scale));
        int scaledHeight = Math.max(1, Math.round(sourceHeight * scale));
        int width = Math.min(scaledWidth, outWidth);
        int height = Math.min(scaledHeight, outHeight);
        if (width == sourceWidth && height == sourceHeight && scale == 1f) {
            return source;
        }
        // This stub allocates a new bitmap each time; Glide's transformations take the output
        // bitmap from its BitmapPool.
        Bitmap result = Bitmap.createBitmap(width, height,
                source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - scaledWidth) / 2f, (height - scaledHeight) / 2f);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
