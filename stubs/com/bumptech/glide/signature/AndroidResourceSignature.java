// Stand-in for AndroidResourceSignature (com.bumptech.glide.signature): a key of the night mode and the app version.
package com.bumptech.glide.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class AndroidResourceSignature implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    /**
     * Public here; Glide's constructor is private and instances come from obtain(Context).
     */
    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AndroidResourceSignature) {
            AndroidResourceSignature other = (AndroidResourceSignature) o;
            return nightMode == other.nightMode && applicationVersion.equals(other.applicationVersion);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
