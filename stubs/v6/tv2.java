// Stand-in for Ac4Util.SyncFrameInfo (ExoPlayer): sample rate, frame size and sample count of a sync frame.
package v6;

public class tv2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public tv2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
