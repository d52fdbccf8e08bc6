// Stand-in for MediaCodecUtil (ExoPlayer): holds ScoreProvider, which ranks one decoder.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public interface ScoreProvider<T> {
        int getScore(T t);
    }
}
