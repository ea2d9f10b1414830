// Stand-in for the EasyHttp library (com.hjq.http): the app's hook that turns responses into
// results, maps failures, and reads and writes the result cache.
package com.hjq.http.config;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.HttpRequest;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Turns the response into an object of the given type, or throws. */
    Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Exception;

    /** Maps a failure to the exception the listener gets. */
    Exception requestFail(HttpRequest<?> request, Exception e);

    Exception downloadFail(HttpRequest<?> request, Exception e);

    boolean writeCache(HttpRequest<?> request, Response response, Object result);

    /** The cached result, or null when there is none. */
    Object readCache(HttpRequest<?> request, Type type, long cacheTime);

    void clearCache();

    default void downloadStart(HttpRequest<?> request, File file) {
    }

    default void downloadSucceed(HttpRequest<?> request, Response response, File file) {
    }

    /** The type argument X of the OnHttpListener<X> the listener's class implements. */
    default Type getGenericType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
