package com.ixnonor.cloudorder.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Chainable request builder over one shared OkHttpClient: builder().url(..).addHeader(..)
 * .addParam(..).get() or .post(true), then sync(), async() or async(callback).
 * Any HTTP 2xx reply gives its body, whatever code the envelope inside carries. Transport errors and
 * other HTTP statuses fail with the message "code=&lt;status&gt;, msg=&lt;msg&gt;", msg being the
 * envelope's msg when the body is one, else the body text.
 */
public class OkHttpUtils {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean isPost = false;

    public static OkHttpUtils builder() {
        return new OkHttpUtils();
    }

    public OkHttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpUtils addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * A later value for the same key replaces the earlier one.
     */
    public OkHttpUtils addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public OkHttpUtils get() {
        isPost = false;
        return this;
    }

    /**
     * Sends the params as one JSON object; every caller asks for JSON (isJson true).
     */
    public OkHttpUtils post(boolean isJson) {
        isPost = true;
        return this;
    }

    /**
     * Runs the call on the calling thread and returns the body.
     */
    public String sync() throws IOException {
        Call call = client.newCall(buildRequest());
        try (Response response = call.execute()) {
            return readBody(response);
        } catch (IOException ex) {
            if (ex.getMessage() == null) {
                throw new IOException(ex.toString(), ex);
            }
            throw ex;
        }
    }

    /**
     * Runs the call on another thread and waits for it, so the caller may be the main thread.
     */
    public String async() throws IOException {
        FutureTask<String> task = new FutureTask<>(this::sync);
        new Thread(task).start();
        try {
            return task.get();
        } catch (ExecutionException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new IOException(String.valueOf(cause), cause);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IOException(ex.toString(), ex);
        }
    }

    /**
     * Queues the call; the callback runs on OkHttp's worker thread.
     */
    public void async(final ICallBack callBack) {
        client.newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = readBody(response);
                } catch (IOException e) {
                    callBack.onFailure(call, e.getMessage() != null ? e.getMessage() : e.toString());
                    return;
                } finally {
                    response.close();
                }
                callBack.onSuccessful(call, body);
            }
        });
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        if (isPost) {
            builder.post(RequestBody.create(JSON_TYPE, JSON.toJSONString(params)));
        } else {
            builder.get();
        }
        return builder.build();
    }

    private static String readBody(Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            return body;
        }
        String msg = body;
        try {
            JSONObject envelope = JSON.parseObject(body);
            if (envelope != null && envelope.getString("msg") != null) {
                msg = envelope.getString("msg");
            }
        } catch (Exception ignored) {
            // not an envelope: the body text is the message
        }
        throw new IOException("code=" + response.code() + ", msg=" + msg);
    }

    public interface ICallBack {
        void onSuccessful(Call call, String result);

        void onFailure(Call call, String errorMsg);
    }
}
