// Stand-in for OnInitializationCompleteListener (Mobile Ads SDK): told once the ads stand-in has started.
package r5;

public interface b_2 {

    void a();
}
