// Stand-in for RxHttp's Param (rxhttp.wrapper.param): one request's url, parameters, files and headers, built into an OkHttp request.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param {

    private final String url;
    private final boolean post;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();

    private Param(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    /**
     * RxHttp's Param is an interface whose get and postForm return separate param classes with far
     * more options; here one class serves both, and only the post flag chooses between a query
     * string and a request body.
     */
    public static Param get(String url) {
        return new Param(url, false);
    }

    public static Param postForm(String url) {
        return new Param(url, true);
    }

    public String getUrl() {
        return url;
    }

    public Param add(String key, Object value) {
        if (value != null) {
            params.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    public Param addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if (!post) {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (String[] p : params) {
                httpUrl.addQueryParameter(p[0], p[1]);
            }
            return builder.url(httpUrl.build()).get().build();
        }
        builder.url(url);
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1]);
            }
            return builder.post(form.build()).build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : params) {
            multipart.addFormDataPart(p[0], p[1]);
        }
        for (Object[] f : files) {
            File file = (File) f[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart((String) f[0], file.getName(), RequestBody.create(file, mediaType));
        }
        return builder.post(multipart.build()).build();
    }
}
