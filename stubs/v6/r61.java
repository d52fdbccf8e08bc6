// Stand-in for ParsableByteArray (ExoPlayer): a byte array with a limit.
package v6;

public class r61 {
    public byte[] a;
    /** Number of valid bytes in a. */
    public int limit;

    public r61() {
        this(0);
    }

    public r61(int size) {
        this.a = new byte[size];
        this.limit = size;
    }

    /** Makes room for limit bytes, keeping the array when it is large enough. */
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.limit = limit;
    }
}
