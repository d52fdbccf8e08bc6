// Stand-in for EncodeStrategy (com.bumptech.glide.load): which form of a resource an encoder writes.
package app.image.options;

public enum c_2 {
    SOURCE,
    TRANSFORMED,
    NONE
}
