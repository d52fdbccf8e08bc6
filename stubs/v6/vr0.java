// Stand-in for ListenerSet.Event (ExoPlayer): an event handed to one listener.
package v6;

public interface vr0 {
    void f_4(Object listener);
}
