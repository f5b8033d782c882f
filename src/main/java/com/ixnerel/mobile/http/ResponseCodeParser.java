/*
 * Turns a response body into the Response wrapper and, unlike ResponseParser, returns the whole
 * wrapper with code, msg and data. A non-zero code shows msg as a short toast, or a default text
 * when msg is null, and then throws ParseException with the code as a string. Callers therefore
 * only receive responses whose code is 0.
 */
package com.ixnerel.mobile.http;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

@Parser(name = "CodeResponse")
public class ResponseCodeParser<T> extends AbstractParser<Response<T>> {

    protected ResponseCodeParser() {
        //Response泛型中的真实类型由ResponseCodeParser的子类type字段指定
    }

    public ResponseCodeParser(Type type) {
        super(type);
    }

    //重写T onParse()方法，会将拿到的返回值转成Response<T>类型的对象
    @Override
    public Response<T> onParse(okhttp3.Response response) throws IOException {

        //获取泛型类型
        final Type entityType = ParameterizedTypeImpl.get(Response.class, type);
        //把返回的json数据转成Response<T>,得到code，msg，data
        Response<T> data = convert(response, entityType);
        //拿到成员变量code
        int code = data.getCode();
        //拿到成员变量msg
        String msg = data.getMsg();

        if (code != 0) {
            ToastUtils.showShort(msg != null ? msg : "网络请求错误");
            throw new ParseException(String.valueOf(code), msg, response);
        }
        return data;
    }
}
