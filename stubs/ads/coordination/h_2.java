// Stand-in for RequestOptions (com.bumptech.glide.request): a fresh set of load options.
package ads.coordination;

public class h_2 extends c5.a_2 {
    public h_2() {
    }
}
