// Stand-in for Key (com.bumptech.glide.load): something that feeds its identity into a cache-key digest.
package app.image.options;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface f_2 {
    Charset a = StandardCharsets.UTF_8;

    void b(MessageDigest messageDigest);
}
