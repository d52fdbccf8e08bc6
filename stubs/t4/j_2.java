// Stand-in for CenterInside (com.bumptech.glide.load.resource.bitmap): the bitmap fits inside the size, never enlarged.
package t4;

public class j_2 extends e_2 {
    public j_2() {
        super(l_2.b);
    }
}
