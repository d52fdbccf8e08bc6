// Stand-in for AdRequest (Mobile Ads SDK): a request built from its Builder; it carries nothing here.
package l5;

public class e_2 {

    public e_2(a_2 builder) {
    }

    // Stand-in for AdRequest.Builder.
    public static class a_2 {
    }
}
