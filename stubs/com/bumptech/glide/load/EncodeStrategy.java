// Stand-in for EncodeStrategy (com.bumptech.glide.load): which form of a resource is written to the cache.
package com.bumptech.glide.load;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
