// Stand-in for Key (com.bumptech.glide.load): something that feeds its identity into a cache-key digest.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
