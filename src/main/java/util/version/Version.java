/*
 * A fixed version value, 1.4.32, with a numeric code used for ordering, equality and hashing.
 * Every field is a final constant, so any instance, including DEFAULT, equals any other.
 */
package util.version;

public final class Version implements Comparable {
    public static final Version DEFAULT = new Version();
    public final int major = 1;
    public final int minor = 4;
    public final int patch = 32;
    public final int code = 66592;

    public Version() {
    }

    public int compareTo(Object other) {
        // A non-Version argument throws ClassCastException. The result is the difference between
        // codes, which is 0 for any two instances of this class.
        Version otherVersion = (Version) other;
        return this.code - otherVersion.code;
    }

    public String toString() {
        int majorValue = this.major;
        int minorValue = this.minor;
        int patchValue = this.patch;
        return majorValue + "." + minorValue + "." + patchValue;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
            return result;
        } else {
            if (!(other instanceof Version)) {
                // A non-Version object is turned into null, so the check below returns false.
                other = null;
            }

            Version otherVersion = (Version) other;
            if (otherVersion != null) {
                // Only code is compared, which keeps equals consistent with hashCode.
                result = this.code != otherVersion.code ? false : true;
            } else {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        return this.code;
    }
}
