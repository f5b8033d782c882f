// Stand-in for RxHttp's RxHttpPlugins (rxhttp): the shared OkHttpClient and the hook every request's Param passes through.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();

    private volatile OkHttpClient okClient;
    private volatile Function<? super Param, ? extends Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        INSTANCE.okClient = okHttpClient;
        return INSTANCE;
    }

    public RxHttpPlugins setOnParamAssembly(Function<? super Param, ? extends Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    static synchronized OkHttpClient getOkHttpClient() {
        if (INSTANCE.okClient == null) {
            INSTANCE.okClient = new OkHttpClient();
        }
        return INSTANCE.okClient;
    }

    static Param onParamAssembly(Param param) throws Exception {
        Function<? super Param, ? extends Param> function = INSTANCE.onParamAssembly;
        // Every Param passes through the hook here, whereas RxHttp skips it for a request whose
        // assembly was disabled.
        return function == null ? param : function.apply(param);
    }
}
