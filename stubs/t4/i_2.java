// Stand-in for CenterCrop (com.bumptech.glide.load.resource.bitmap): the bitmap covers the size, the overflow cropped.
package t4;

public class i_2 extends e_2 {
    public i_2() {
        super(l_2.c);
    }
}
