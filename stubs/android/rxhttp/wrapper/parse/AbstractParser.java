// Stand-in for RxHttp's AbstractParser (rxhttp.wrapper.parse): base of the app's parsers, JSON through Gson.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class AbstractParser<T> implements Parser<T> {

    private static final Gson GSON = new Gson();

    protected Type type;

    protected AbstractParser() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected AbstractParser(Type type) {
        this.type = type;
    }

    /**
     * This uses a fixed Gson, not RxHttp's configured converter, and a non-2xx status gives a
     * plain IOException where RxHttp throws HttpStatusCodeException.
     */
    @SuppressWarnings("unchecked")
    protected <R> R convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        return type == String.class ? (R) text : GSON.fromJson(text, type);
    }
}
