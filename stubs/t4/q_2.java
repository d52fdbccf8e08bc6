// Stand-in for FitCenter (com.bumptech.glide.load.resource.bitmap): the bitmap fits the size.
package t4;

public class q_2 extends e_2 {
    public q_2() {
        super(l_2.a);
    }
}
