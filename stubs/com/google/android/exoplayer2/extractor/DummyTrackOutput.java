// Stand-in for DummyTrackOutput (ExoPlayer): a track output that keeps nothing.
package com.google.android.exoplayer2.extractor;

/**
 * The body is empty here, while the library's class implements the output methods and discards
 * every format, sample and piece of metadata.
 */
public class DummyTrackOutput implements TrackOutput {
}
