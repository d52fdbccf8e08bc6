// Stand-in for GifDrawable (com.bumptech.glide.load.resource.gif): holds the encoded GIF bytes through its state, frame loader and decoder.
package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

public class GifDrawable {
    public final State h;

    public GifDrawable(ByteBuffer data) {
        this.h = new State(new Loader(new Decoder(data)));
    }

    public static final class State {
        public final Loader a;

        State(Loader loader) {
            this.a = loader;
        }
    }

    public static final class Loader {
        public final Decoder a;

        Loader(Decoder decoder) {
            this.a = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        /** The encoded GIF data. */
        public ByteBuffer g() {
            return data;
        }
    }
}
