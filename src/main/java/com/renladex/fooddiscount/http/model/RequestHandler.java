/*
 * Acts as the request library's global handler. requestSuccess turns a raw response into the type
 * the caller asked for. requestFail and downloadFail map low-level exceptions to the library's
 * typed exceptions with user-facing messages. writeCache and readCache store results as JSON in
 * the store from HttpCacheManager.getMmkv(). A parsed HttpData is checked by its business code
 * after the HTTP status, so a reply with HTTP success can still fail.
 */
package com.renladex.fooddiscount.http.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMd5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.renladex.fooddiscount.http.yichang.ResultException;
import com.renladex.fooddiscount.http.yichang.TokenException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import json.GsonProvider;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestHandler implements IRequestHandler {

    /** 全局的 Application 对象 */
    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * Translates a thrown exception into one the caller can show. HttpExceptions pass through
     * unchanged, and the rest are checked from most to least specific. SocketTimeoutException and
     * UnknownHostException are both IOExceptions, so they would otherwise land in the generic
     * interrupted-request branch.
     */
    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        if (e instanceof HttpException) {
            if (e instanceof TokenException) {
                // 登录失效暂不做额外处理，直接抛给上层
            }
            return e;
        }else if (e instanceof SocketTimeoutException) {
            return new TimeoutException("服务器请求超时，请稍后再试", e);
        } else if (e instanceof UnknownHostException) {
            // A failed host lookup is split by connectivity. With no active or no connected
            // network it becomes a NetworkException, and otherwise it is reported as a server
            // connection problem.
            ConnectivityManager connectivityManager = (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                return new NetworkException("请求失败，请检查网络设置", e);
            } else {
                return new ServerException("服务器连接异常，请稍后再试", e);
            }
        } else if (e instanceof IOException) {
            // Any remaining IOException, such as a dropped connection, is reported as an
            // interrupted request.
            return new CancelException("请求被中断，请重试", e);
        }

        // 返回没有处理的异常由上层统一处理
        return new HttpException(e.getMessage(), e);
    }

    /**
     * Delegates to the interface default and adds no behaviour of its own.
     */
    @Override
    public void downloadStart(HttpRequest request, File file) {
        IRequestHandler.super.downloadStart(request, file);
    }

    /**
     * Empties the in-memory layer first and then every stored entry.
     */
    @Override
    public void clearCache() {
        //清空内存缓存
        HttpCacheManager.getMmkv().clearMemoryCache();
        //清空所有
        HttpCacheManager.getMmkv().clearAll();
    }
    /**
     * Serialises the result with Gson under a key derived from the request. Empty or "{}" JSON is
     * not stored, and the return value reports whether the write was committed.
     */
    @Override
    public boolean writeCache(@NonNull HttpRequest<?> request, @NonNull Response response, @NonNull Object result) {
        String cacheKey = HttpCacheManager.generateCacheKey(request);
        String cacheValue = GsonProvider.getGson().toJson(result);
        if(cacheValue!=null && !"".equals(cacheValue) && !"{}".equals(cacheValue)){
            EasyLog.printLog(request, "----- writeCache cacheKey -----");
            EasyLog.printJson(request, cacheKey);
            EasyLog.printLog(request, "----- writeCache cacheValue -----");
            EasyLog.printJson(request, cacheValue);
            return HttpCacheManager.getMmkv().putString(cacheKey, cacheValue).commit();
        }else{
            return false;
        }
    }

    /**
     * Uses the same key derivation as writeCache and rebuilds the object as the requested type. A
     * missing, empty or "{}" entry returns null, meaning no cached result.
     */
    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> request, @NonNull Type type, long cacheTime) {
        String cacheKey = HttpCacheManager.generateCacheKey(request);
        String cacheValue = HttpCacheManager.getMmkv().getString(cacheKey, null);
        if(cacheValue!=null && !"".equals(cacheValue) && !"{}".equals(cacheValue)){
            EasyLog.printLog(request, "----- readCache cacheKey -----");
            EasyLog.printJson(request, cacheKey);
            EasyLog.printLog(request, "----- readCache cacheValue -----");
            EasyLog.printJson(request, cacheValue);
            return GsonProvider.getGson().fromJson(cacheValue, type);
        }else{
            return null;
        }
    }
    /**
     * 转换返回的结果
     *
     * @param httpRequest             请求对象
     * @param response       响应对象
     * @param type           方法返回值类型
     * @return               返回对象
     */
    @NonNull
    @Override
    public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type)
            throws DataException, NullBodyException, ResponseException, ResultException, TokenException, IOException {

        //处理请求返回的response，转换成type
        if (Response.class.equals(type)) {
            // The raw Response is returned before the status check, so a caller asking for it also
            // receives non-2xx replies.
            return response;
        }

        // From here on, any HTTP status outside the successful range throws a ResponseException
        // that carries the code and reason.
        if (!response.isSuccessful()) {
            throw new ResponseException(String.format("服务器响应异常，请稍后再试，响应码：%d，响应信息：%s", response.code(), response.message()), response);
        }

        if (Headers.class.equals(type)) {
            return response.headers();
        }
        ResponseBody body = response.body();
        // Every type handled below needs a body, so a null body stops here.
        if (body == null) {
            throw new NullBodyException("服务器数据返回异常，请稍后再试");
        }

        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // Byte arrays, streams and bitmaps are returned without reading the body as text.
        if ((type instanceof GenericArrayType) && byte.class.equals(((GenericArrayType) type).getGenericComponentType())) {
            return body.bytes();
        }

        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }

        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }

        //返回的数据格式为 type 类型的数据
        String text;
        try {
            // The body can be read only once, so this text is the single source for both the
            // logging and the parsing below.
            text = body.string();
        } catch (IOException e) {
            throw new DataException("数据解析异常，请稍后", e);
        }

        EasyLog.printJson(httpRequest, text);

        /*
         *如果返回的数据类型为String,直接将text返回去
         * 这里注意 如果当前泛型类型是String则直接返回，而不是返回 HttpData<String>。
         */
        if (String.class.equals(type)) {
            return text;
        }
        /*
         * 这里通过 JSON 把请求成功的字符串转换成对象返回，使用到 Gson 框架
         */
        Object result;
        try {
            // Malformed JSON becomes a DataException instead of escaping as a Gson error.
            result = GsonProvider.getGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException("数据解析异常，请稍后", e);
        }

        //标准 HttpData 格式，按返回码判定
        if (result instanceof HttpData) {
            HttpData<?> httpData = (HttpData<?>) result;
            // Headers are attached before the code checks, so they are also present on the
            // HttpData inside a ResultException.
            httpData.setHeaders(response.headers());

            // Example: an HTTP 200 reply whose body has code 1001 throws TokenException. Code 200
            // returns the object. Any other code, such as 500, throws ResultException with the
            // server message.
            if (httpData.isTokenFailure()) {
                throw new TokenException("登录失效，请重新登录");
            }

            if (httpData.isRequestSuccess()) {
                return result;
            }
            throw new ResultException(httpData.getMessage(), httpData);
        }
        // Parsed types other than HttpData skip the business-code checks and are returned as
        // parsed.
        return result;
    }

    /**
     * Replaces the messages of response, empty-body and md5 failures with user-facing text and
     * returns the same exception objects. Anything else goes through requestFail, so network
     * errors during downloads get the same mapping as ordinary requests.
     */
    @NonNull
    @Override
    public Exception downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        if (e instanceof ResponseException) {
            ResponseException responseException = (ResponseException) e;
            Response response = responseException.getResponse();
            responseException.setMessage(String.format("服务器响应异常，请稍后再试，响应码：%d，响应信息：%s", response.code(), response.message()));
            return responseException;
        }

        if (e instanceof NullBodyException) {
            NullBodyException nullBodyException = (NullBodyException) e;
            nullBodyException.setMessage("服务器数据返回异常，请稍后再试");
            return nullBodyException;
        }

        if (e instanceof FileMd5Exception) {
            FileMd5Exception fileMd5Exception = (FileMd5Exception) e;
            fileMd5Exception.setMessage("下载失败，文件 md5 校验失败");
            return fileMd5Exception;
        }

        return requestFail(httpRequest, e);
    }

    @Override
    public void downloadSucceed(HttpRequest request, Response response, File file) {
        IRequestHandler.super.downloadSucceed(request, response, file);
    }

    /**
     * Falls back to the interface's default way of resolving the listener's generic type.
     */
    @Override
    public Type getGenericType(Object listener) {
        return IRequestHandler.super.getGenericType(listener);
    }
}
