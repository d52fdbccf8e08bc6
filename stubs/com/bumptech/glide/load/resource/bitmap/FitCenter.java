// Stand-in for FitCenter (com.bumptech.glide.load.resource.bitmap): the bitmap fits the size.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter extends BitmapTransformation {
    public FitCenter() {
        super(DownsampleStrategy.FIT_CENTER);
    }
}
