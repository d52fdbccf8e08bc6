// Stand-in for MediaCodecUtil (ExoPlayer): the pattern of a codec profile number.
package v6;

import java.util.regex.Pattern;

public final class fq2 {
    /** Trailing digits of a codec profile string. */
    public static final Pattern a = Pattern.compile("(\\d+)$");
}
