// Stand-in for GifDrawable (com.bumptech.glide.load.resource.gif): holds the encoded GIF bytes through its state, frame loader and decoder.
package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

/**
 * In this stub the class is not a Drawable and draws nothing; Glide's GifDrawable is an animated
 * Drawable.
 */
public class GifDrawable {
    public final GifState state;

    public GifDrawable(ByteBuffer data) {
        this.state = new GifState(new GifFrameLoader(new GifDecoder(data)));
    }

    public static final class GifState {
        public final GifFrameLoader frameLoader;

        GifState(GifFrameLoader loader) {
            this.frameLoader = loader;
        }
    }

    public static final class GifFrameLoader {
        public final GifDecoder gifDecoder;

        GifFrameLoader(GifDecoder decoder) {
            this.gifDecoder = decoder;
        }
    }

    public static final class GifDecoder {
        private final ByteBuffer data;

        GifDecoder(ByteBuffer data) {
            this.data = data;
        }

        /** The encoded GIF data. */
        public ByteBuffer getData() {
            return data;
        }
    }
}
