/*
 * Exercises the app's EasyHttp setup through its configured IRequestHandler in two ways: full
 * requests to the stub server through send, and direct calls to requestSuccess and requestFail
 * with hand-made responses and exceptions. Requests are bound to the application lifecycle. send
 * turns the listener callback into a return value that is either the HttpData answer or the
 * exception. One test checks answer codes; the other checks how failures map and how a GET answers
 * once the server is gone.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.HttpRequest;
import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.bean.UserInfoBean;
import com.renladex.fooddiscount.http.api.CreatePreOrderApi;
import com.renladex.fooddiscount.http.api.GetUserInfoApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.http.yichang.ResultException;
import com.renladex.fooddiscount.http.yichang.TokenException;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * An application-wide lifecycle owner, so the requests here are not tied to any activity.
     */
    private static final ApplicationLifecycle OWNER = ApplicationLifecycle.getInstance();

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Answer codes: 200 gives the data (the cold start stores userid_str), another code a ResultException with the server's message, 1001 a TokenException. */
    @Test
    public void answerCodes() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            AppRun.await("the user id", () -> !CommonDataCacheUtils.getString("userid_str", "").isEmpty());
            assertEquals("10001", CommonDataCacheUtils.getString("userid_str", ""));
            CreatePreOrderApi order = new CreatePreOrderApi();
            order.setGoodsId("9999");
            order.setChargePhone("13800138000");
            // Goods id 9999 gets a non-200 answer, so send returns a ResultException whose message
            // is the server's text.
            assertEquals("商品不存在", ((ResultException) send(order)).getMessage());
        } finally {
            server.stop();
        }
        // Built after the server is stopped; its URL only fills the request field, and no call is
        // made. The body carries code 1001, for which requestSuccess must throw TokenException
        // instead of returning data.
        Response token = new Response.Builder().request(new Request.Builder().url(server.url()).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "{\"code\":1001,\"message\":\"expired\"}")).build();
        try {
            handler().requestSuccess(EasyHttp.get(OWNER).api(new GetUserInfoApi()), token,
                    new TypeToken<HttpData<UserInfoBean>>() { }.getType());
            fail("no TokenException");
        } catch (TokenException expected) {
        }
    }

    /** Failures: timeouts, unknown hosts and other IO errors map to their exceptions; a dead port answers from an earlier success's cache, else fails. */
    @Test
    public void failuresMapAndFallBackToCache() throws Exception {
        assertEquals(TimeoutException.class, mapped(new SocketTimeoutException()));
        assertEquals(ServerException.class, mapped(new UnknownHostException()));
        // The network is cleared only after the first UnknownHostException check: with a network
        // that exception maps to ServerException, and without one to NetworkException.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(NetworkException.class, mapped(new UnknownHostException()));
        // A plain IOException maps to CancelException, a TokenException keeps its type, and any
        // other exception becomes HttpException.
        assertEquals(CancelException.class, mapped(new IOException()));
        assertEquals(TokenException.class, mapped(new TokenException("expired")));
        assertEquals(HttpException.class, mapped(new IllegalStateException()));

        StubServer server = AppRun.startServer();
        try {
            assertEquals("10001", userId(send(new GetUserInfoApi())));
        } finally {
            server.stop();
        }
        // With the server stopped, the same GET still yields 10001, while the POST below has no
        // earlier success and fails with CancelException.
        assertEquals("10001", userId(send(new GetUserInfoApi())));
        assertEquals(CancelException.class, send(new CreatePreOrderApi()).getClass());
    }

    private static String userId(Object answer) {
        return ((UserInfoBean) ((HttpData<?>) answer).getData()).getUserId();
    }

    private static Class<?> mapped(Exception e) {
        // requestFail returns the mapped exception instead of throwing it, and only its class is
        // compared.
        return handler().requestFail(EasyHttp.get(OWNER), e).getClass();
    }

    private static IRequestHandler handler() {
        return EasyConfig.getInstance().getHandler();
    }

    private static Object send(IRequestApi api) throws Exception {
        // A one-slot array, so the anonymous listener can write the result into a local that the
        // wait can read.
        Object[] got = new Object[1];
        // GetUserInfoApi is sent as a GET and every other api as a POST.
        HttpRequest<?> request = api instanceof GetUserInfoApi ? EasyHttp.get(OWNER) : EasyHttp.post(OWNER);
        // The listener is typed for user info answers whatever api is sent, so callers cast the
        // returned object to what they expect.
        request.api(api).request(new OnHttpListener<HttpData<UserInfoBean>>() {
            @Override
            public void onSucceed(HttpData<UserInfoBean> result) {
                got[0] = result;
            }

            @Override
            public void onFail(Exception e) {
                got[0] = e;
            }
        });
        // Blocks until either callback has filled the slot; the answer or the exception is
        // returned as is.
        AppRun.await("the answer", () -> got[0] != null);
        return got[0];
    }
}
