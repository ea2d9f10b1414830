// Stand-in for the EasyHttp library (com.hjq.http): one request. It turns the api object into an
// OkHttp call, runs it off the main thread, and hands the result or failure to the listener on the
// main thread while the lifecycle owner is not destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    protected HttpRequest(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /** The OkHttp request for the full url and the api object's parameters. */
    protected abstract Request createRequest(String url, Map<String, Object> params, BodyType bodyType);

    /** Sends the request; the listener's type argument is the type the result is converted to. */
    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        // An api object that is also a server gives its own host and settings.
        IRequestServer server = mRequestApi instanceof IRequestServer
                ? (IRequestServer) mRequestApi : config.getServer();
        boolean useCache = server.getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE;
        Type type = handler.getGenericType(listener);
        EXECUTOR.execute(() -> {
            Object result;
            try {
                BodyType bodyType = mRequestApi instanceof IRequestType
                        ? ((IRequestType) mRequestApi).getBodyType() : server.getBodyType();
                Request request = createRequest(server.getHost() + mRequestApi.getApi(), getParams(), bodyType);
                EasyLog.printLog(this, request.method() + " " + request.url());
                Response response = execute(server.getOkHttpClient(), request, config.getRetryCount());
                result = handler.requestSuccess(this, response, type);
                if (useCache) {
                    handler.writeCache(this, response, result);
                }
            } catch (Exception e) {
                EasyLog.printLog(this, "fail: " + e);
                Exception error = handler.requestFail(this, e);
                Object cached = useCache ? handler.readCache(this, type, server.getCacheTime()) : null;
                if (cached != null) {
                    deliver(listener, cached, null);
                } else {
                    deliver(listener, null, error);
                }
                return;
            }
            deliver(listener, result, null);
        });
    }

    /** The api object's own non-static fields that are not null, by field name. */
    private Map<String, Object> getParams() throws IllegalAccessException {
        Map<String, Object> params = new LinkedHashMap<>();
        // Every declared field goes out under its own name, so EasyHttp's @HttpIgnore, @HttpRename
        // and @HttpHeader annotations have no effect in this stub.
        for (Field field : mRequestApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(mRequestApi);
            if (value != null) {
                params.put(field.getName(), value);
            }
        }
        return params;
    }

    /** Runs the call, trying again up to retryCount times when it fails with an IOException. */
    private static Response execute(OkHttpClient client, Request request, int retryCount) throws IOException {
        for (int i = 0; ; i++) {
            try {
                return client.newCall(request).execute();
            } catch (IOException e) {
                if (i >= retryCount) {
                    throw e;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(OnHttpListener<?> listener, Object result, Exception error) {
        OnHttpListener<Object> target = (OnHttpListener<Object>) listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The OkHttp call has already run by now; only delivery is skipped after the owner is
            // destroyed, whereas EasyHttp cancels an owner's calls when it is destroyed.
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error == null) {
                target.onSucceed(result);
            } else {
                target.onFail(error);
            }
        });
    }
}
