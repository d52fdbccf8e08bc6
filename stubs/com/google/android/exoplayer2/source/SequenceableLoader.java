// Stand-in for SequenceableLoader (ExoPlayer): a loader that reports and advances its positions.
package com.google.android.exoplayer2.source;

public interface SequenceableLoader {
    void reevaluateBuffer(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();
}
