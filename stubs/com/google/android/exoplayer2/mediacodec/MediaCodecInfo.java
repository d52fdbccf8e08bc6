// Stand-in for MediaCodecInfo (ExoPlayer): a decoder's name.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
