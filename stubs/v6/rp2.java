// Stand-in for MediaCodecInfo (ExoPlayer): a decoder's name.
package v6;

public class rp2 {
    public final String a;

    public rp2(String a) {
        this.a = a;
    }
}
