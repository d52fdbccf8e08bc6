// Stand-in for DummyTrackOutput (ExoPlayer): a track output that keeps nothing.
package v6;

public class fw2 implements n_2 {
}
