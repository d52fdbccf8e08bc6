// Stand-in for CenterCrop (com.bumptech.glide.load.resource.bitmap): the bitmap covers the size, the overflow cropped.
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop extends BitmapTransformation {
    public CenterCrop() {
        super(DownsampleStrategy.CENTER_OUTSIDE);
    }
}
