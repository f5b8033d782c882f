/*
 * Hooks into rxhttp's parameter step: it takes each outgoing Param, lets HttpManager.initParam
 * adjust it in place, and returns that same object.
 */
package com.ixnerel.mobile.http;

import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

/*
    请求参数交给HttpManager处理后原样返回
 */
public final class InitParamFunction implements Function {

    public static final InitParamFunction INSTANCE = new InitParamFunction();

    private InitParamFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Param param = (Param) obj;
        HttpManager.initParam(param);
        return param;
    }
}
