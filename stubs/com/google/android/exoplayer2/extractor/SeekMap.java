// Stand-in for SeekMap (ExoPlayer): where a media stream can be sought.
package com.google.android.exoplayer2.extractor;

/**
 * Declares none of the library's methods, such as isSeekable and getDurationUs.
 */
public interface SeekMap {
}
