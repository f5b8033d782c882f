// Stand-in for RxHttp's Function (rxhttp.wrapper.callback): a callback that maps a value.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
