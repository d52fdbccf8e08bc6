// Stand-in for LifecycleObserver (f1.d_2): marker interface of lifecycle observers.
package f1;

public interface d_2 {
}
