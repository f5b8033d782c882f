/*
 * Feeds ResponseParser hand-built okhttp replies that carry no data field and checks both
 * outcomes: code 0 returns the msg, and code 1 throws a ParseException with error code "1" and
 * leaves a toast. The reply helper wraps a JSON body in a 200 response whose request URL comes
 * from ApiService.uriCheck.
 */
package com.ixnerel.mobile.http;

import static com.ixnerel.mobile.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixnerel.mobile.TestSupport;
import com.ixnerel.mobile.constants.ApiService;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.exception.ParseException;

/** ResponseParser's rule for a reply without data: code 0 returns the message, code 1 toasts "暂无数据". */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    /**
     * Running before and after each test keeps preferences and sticky events from leaking between
     * tests.
     */
    @Before
    @After
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void noDataGivesTheMessage() throws Exception {
        // Ensures the server is up and api.base.url is set before uriCheck builds the request URL.
        TestSupport.server();
        assertEquals("Saved", new ResponseParser<String>(String.class).onParse(reply("{\"code\":0,\"msg\":\"Saved\"}")));
        try {
            new ResponseParser<String>(String.class).onParse(reply("{\"code\":1,\"msg\":\"Not found\"}"));
            fail();
        } catch (ParseException e) {
            assertEquals("1", e.getErrorCode());
        }
        // The toast is read after both parses; toast() returns the latest one, so it comes from
        // the code 1 reply.
        assertEquals("暂无数据", toast());
    }

    /**
     * The URL only gives the response a request; the parser reads the body, a JSON string sent as
     * application/json.
     */
    private static okhttp3.Response reply(String body) {
        return new okhttp3.Response.Builder().request(new Request.Builder().url(ApiService.uriCheck("/user/info")).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }
}
