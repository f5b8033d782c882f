/*
 * Turns a response body into the Response wrapper but returns only its data value. When data is
 * null, the msg text is returned in its place. A non-zero code shows a toast and throws
 * ParseException, and code 403 also logs the user out first.
 */
package com.ixnerel.mobile.http;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnerel.mobile.utils.LoginHelper;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

@Parser(name = "Response")
public class ResponseParser<T> extends AbstractParser<T> {
    //尽量使用实参为Type的构造方法，次构造方法用于帮助生成Type类型
    protected ResponseParser() {
        //Response泛型中的真实类型由ResponseParser的子类type字段指定
    }

    //重写T onParse()方法，会将拿到的返回值转成Response<T>类型的对象

    @Override
    public T onParse(okhttp3.Response response) throws IOException {

        //获取泛型类型
        final Type entityType = ParameterizedTypeImpl.get(Response.class, type);
        //把返回的json数据转成Response<T>,得到code，msg，data
        Response<T> data = convert(response, entityType);
        //拿到成员变量data
        T t = data.getData();

        // Example: code 1 with null data rewrites msg to the no-data text, so the toast below
        // shows that text and the exception carries "1". With code 0 and null data, msg itself
        // becomes the result.
        if (t == null) {
            if (data.getCode() == 1) {
                data.setMsg("暂无数据");//转成友好的文案
            }
            t = (T) data.getMsg();
        }
        //拿到成员变量code
        int code = data.getCode();
        //拿到成员变量msg
        String msg = data.getMsg();
        if (code != 0) {
            // The logout runs before the toast and the throw, so a 403 still reaches the caller as
            // an exception.
            if (code == 403) {
                LoginHelper.loginOut(null);
            }
            ToastUtils.showShort(msg != null ? msg : "网络请求错误");
            throw new ParseException(String.valueOf(code), msg, response);
        }

        return t;
    }

    public ResponseParser(Type type) {
        super(type);
    }
}
