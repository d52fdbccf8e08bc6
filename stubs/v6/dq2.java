// Stand-in for MediaCodecUtil.ScoreProvider (ExoPlayer): ranks one decoder.
package v6;

public interface dq2 {
    int f(Object codecInfo);
}
