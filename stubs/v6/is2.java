// Stand-in for SequenceableLoader (ExoPlayer): a loader that reports and advances its positions.
package v6;

public interface is2 {
    void a(long positionUs);

    long b();

    long c();

    boolean e(long positionUs);

    boolean j();
}
