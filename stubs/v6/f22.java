// Stand-in for FutureCallback (com.google.common.util.concurrent): told of a future's result or failure.
package v6;

public interface f22 {
    void g(Object result);

    void q(Throwable t);
}
