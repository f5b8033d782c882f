package com.ixnerel.mobile.http;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeTitleBean;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.entity.UserBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ReplacementServer;
import rxhttp.RxHttp;
import rxhttp.wrapper.exception.ParseException;

/** The rules under every request: ApiService's URLs, the token HttpManager adds, ResponseParser's codes. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    private static final String PHONE = "13900000901";

    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void urlsAsCallersBuildThemReachTheirRoutes() {
        ReplacementServer server = TestSupport.server();
        TestSupport.agree();
        String device = "&device_code=" + UserConstants.getDeviceCode();
        // a path without '?' gets one, so the device code can follow
        List<HomeTitleBean> categories = RxHttp.get(ApiService.uriCheck("/category") + device)
                .asResponseList(HomeTitleBean.class).blockingFirst();
        assertEquals(server.categories.size(), categories.size());
        assertEquals(server.categories.get(0).name, categories.get(0).getName());
        // a path with its own query keeps it
        HomeBannerBean settings = RxHttp.get(ApiService.uriCheck(
                "/setting?key[0]=index_banner&key[1]=my_banner&key[2]=version&key[3]=screen_image") + device)
                .asResponse(HomeBannerBean.class).blockingFirst();
        assertEquals(server.settings.get("version").getAsString(), settings.getVersion());
        assertEquals(server.settings.getAsJsonArray("index_banner").size(), settings.getIndex_banner().size());
    }

    @Test
    public void tokenAfterLoginAndCodesOtherThanZero() throws Exception {
        ReplacementServer server = TestSupport.server();
        TestSupport.login(PHONE);
        // HttpManager adds the stored token: the login-gated profile is this user's
        assertEquals(PHONE, profile().blockingFirst().getMobile());

        // code 1: a toast with the message, the request fails, the login stays
        String key = "NO-SUCH-CODE";
        TestObserver<LikeCollectionBean> convert = RxHttp.get(ApiService.uriCheck("/convert?key=" + key)
                + "&device_code=" + UserConstants.getDeviceCode()).asResponse(LikeCollectionBean.class).test();
        assertFailed(convert, "1");
        assertEquals("兑换码无效", toast());
        assertTrue(UserConstants.getIsLogin());
        synchronized (server) {
            assertFalse(server.redeemed.containsKey(key));
            // the server ends the session
            server.tokens.remove(UserConstants.getToken().substring(7));
        }

        // 403: the same, and the user is logged out
        assertFailed(profile().test(), "403");
        assertEquals("请先登录", toast());
        assertFalse(UserConstants.getIsLogin());
        assertEquals("", UserConstants.getToken());
    }

    @Test
    public void noDataGivesTheMessage() throws Exception {
        TestSupport.server();
        assertEquals("Saved", new ResponseParser<String>(String.class).onParse(reply("{\"code\":0,\"msg\":\"Saved\"}")));
        try {
            new ResponseParser<String>(String.class).onParse(reply("{\"code\":1,\"msg\":\"Not found\"}"));
            fail();
        } catch (ParseException e) {
            assertEquals("1", e.getErrorCode());
        }
        assertEquals("暂无数据", toast());
    }

    private static Observable<UserBean> profile() {
        return RxHttp.postForm(ApiService.uriCheck("/user/info")).asResponse(UserBean.class);
    }

    private static void assertFailed(TestObserver<?> request, String code) throws InterruptedException {
        assertTrue(request.await(10, TimeUnit.SECONDS));
        request.assertError(e -> e instanceof ParseException && code.equals(((ParseException) e).getErrorCode()));
    }

    private static okhttp3.Response reply(String body) {
        return new okhttp3.Response.Builder().request(new Request.Builder().url(ApiService.uriCheck("/user/info")).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }
}
