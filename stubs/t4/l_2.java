// Stand-in for DownsampleStrategy (com.bumptech.glide.load.resource.bitmap): the scale that fits a source size to a requested size.
package t4;

public abstract class l_2 {
    /** Fit centre: the whole image fits the requested size. */
    public static final l_2 a = new l_2() {
        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };
    /** Centre inside: as fit centre, but never enlarged. */
    public static final l_2 b = new l_2() {
        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, a.b(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    };
    /** Centre outside: the image covers the requested size. */
    public static final l_2 c = new l_2() {
        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    public abstract float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
