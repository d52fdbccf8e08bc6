// Stand-in for FullScreenContentCallback (Mobile Ads SDK): what a full-screen ad reports; each event does nothing unless overridden.
package a7;

public abstract class f_2 {

    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b() {
    }

    // Shown.
    public void c() {
    }
}
