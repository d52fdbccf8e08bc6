// Stand-in for Resource (com.bumptech.glide.load.engine): holds one decoded resource.
package m4;

public interface y_2<Z> {
    Z get();
}
