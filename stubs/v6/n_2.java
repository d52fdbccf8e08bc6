// Stand-in for TrackOutput (ExoPlayer): where an extractor writes one track.
package v6;

public interface n_2 {
}
