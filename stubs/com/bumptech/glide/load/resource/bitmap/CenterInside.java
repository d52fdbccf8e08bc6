// Stand-in for CenterInside (com.bumptech.glide.load.resource.bitmap): the bitmap fits inside the size, never enlarged.
package com.bumptech.glide.load.resource.bitmap;

public class CenterInside extends BitmapTransformation {
    public CenterInside() {
        super(DownsampleStrategy.CENTER_INSIDE);
    }
}
