// Stand-in for AndroidResourceSignature (com.bumptech.glide.signature): a key of the night mode and the app version.
package f5;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.image.options.f_2;

public class a_2 implements f_2 {
    private final int nightMode;
    private final f_2 applicationVersion;

    public a_2(int nightMode, f_2 applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        applicationVersion.b(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof a_2) {
            a_2 other = (a_2) o;
            return nightMode == other.nightMode && applicationVersion.equals(other.applicationVersion);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
