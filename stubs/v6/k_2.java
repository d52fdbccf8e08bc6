// Stand-in for SeekMap (ExoPlayer): where a media stream can be sought.
package v6;

public interface k_2 {
}
