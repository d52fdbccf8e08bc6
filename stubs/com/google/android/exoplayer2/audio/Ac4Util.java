// Stand-in for Ac4Util (ExoPlayer): holds SyncFrameInfo, the sample rate, frame size and sample count of a sync frame.
package com.google.android.exoplayer2.audio;

public final class Ac4Util {
    /**
     * Lacks the library's bitstreamVersion and channelCount fields.
     */
    public static final class SyncFrameInfo {
        public final int sampleRate;
        public final int frameSize;
        public final int sampleCount;

        public SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }
}
