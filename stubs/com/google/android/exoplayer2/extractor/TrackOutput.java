// Stand-in for TrackOutput (ExoPlayer): where an extractor writes one track.
package com.google.android.exoplayer2.extractor;

/**
 * Declares none of the library's methods, such as format, sampleData and sampleMetadata.
 */
public interface TrackOutput {
}
