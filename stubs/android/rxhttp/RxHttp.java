// Stand-in for RxHttp's generated RxHttp class (rxhttp): builds a request and runs it on OkHttp as an RxJava 3 Observable.
package rxhttp;

import com.ixnerel.mobile.http.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    private final Param param;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp get(String url) {
        return new RxHttp(Param.get(url));
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(Param.postForm(url));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp add(String key, Object value, boolean isAdd) {
        if (isAdd) {
            param.add(key, value);
        }
        return this;
    }

    public RxHttp addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public Observable<String> asString() {
        return asParser(new AbstractParser<String>(String.class) {
            @Override
            public String onParse(Response response) throws IOException {
                return convert(response, String.class);
            }
        });
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try (Response response = execute(emitter)) {
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<String> asDownload(String destPath, Scheduler observeOnScheduler, Consumer<Progress> progressConsumer) {
        return Observable.<Object>create(emitter -> {
            try (Response response = execute(emitter)) {
                if (!response.isSuccessful()) {
                    // A non-2xx download fails with a plain IOException here; RxHttp raises its
                    // own HttpStatusCodeException instead.
                    throw new IOException("HTTP " + response.code() + " " + response.request().url());
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                File file = new File(destPath);
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int last = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        int progress = total > 0 ? (int) (current * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            emitter.onNext(new Progress(progress));
                        }
                    }
                }
                emitter.onNext(destPath);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(observeOnScheduler)
                .filter(item -> {
                    if (item instanceof Progress) {
                        progressConsumer.accept((Progress) item);
                        return false;
                    }
                    return true;
                })
                .map(item -> (String) item);
    }

    private Response execute(ObservableEmitter<?> emitter) throws Exception {
        Call call = RxHttpPlugins.getOkHttpClient().newCall(RxHttpPlugins.onParamAssembly(param).buildRequest());
        emitter.setCancellable(call::cancel);
        return call.execute();
    }
}
