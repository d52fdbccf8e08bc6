// Stand-in for LoadAdError (Mobile Ads SDK): the code and message of a failed ad request.
package l5;

public class j_2 {

    public final int a;
    public final String b;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + a + ": " + b;
    }
}
