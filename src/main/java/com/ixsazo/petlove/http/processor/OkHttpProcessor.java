/*
 * OkHttp implementation of the network layer. Each async request builds a tagged Request.Builder
 * and runs through enqueue or an inline Callback. onStartIO fires at once on the calling thread,
 * the call runs on OkHttp's threads, and post then runs the result hook and onFinished on the main
 * thread unless the call was cancelled. One client and one main-thread Handler serve every
 * request, which lets cancel find calls through the client's dispatcher. doSyncPost is the
 * exception: it blocks and calls back on the caller's thread.
 */
package com.ixsazo.petlove.http.processor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.http.callback.ICallBack;
import com.ixsazo.petlove.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 基于 OkHttp 的网络请求实现；回调都在主线程执行，顺序为 onStartIO → onSuccessIO/onFailedIO → onFinished
 **/
public class OkHttpProcessor implements IHttpProcessor {
    /**
     * Every uploaded file is sent with this generic type, whatever its real format.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    /**
     * A call fails with an IOException after 15 s without a connection, or after 30 s without data
     * while reading.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper so that result hooks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void doGet(String url, Object tag, ICallBack callBack) {
        enqueue(new Request.Builder().url(url).tag(tag).get(), callBack);
    }

    @Override
    public void doGet(String url, String token, Object tag, ICallBack callBack) {
        enqueue(new Request.Builder().url(url).tag(tag).header("token", token).get(), callBack);
    }

    @Override
    public void doPost(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        enqueue(post(url, form(params, null), tag), callBack);
    }

    @Override
    public void doPostLong(String url, Map<String, Integer> params, Object tag, ICallBack callBack) {
        // Each Integer is sent as its decimal string, and a null value becomes the text "null",
        // e.g. page=null.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Integer> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(post(url, body.build(), tag), callBack);
    }

    @Override
    public void doPostWithToken(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        // Same form as doPost, plus a token header read at call time.
        enqueue(withToken(post(url, form(params, null), tag)), callBack);
    }

    @Override
    public void doPostWithToken1(String url, Map<String, String> params, Map<String, List<String>> lParams, Object tag, ICallBack callBack) {
        enqueue(withToken(post(url, form(params, lParams), tag)), callBack);
    }

    @Override
    public void doSyncPost(String url, Map<String, String> params, Object tag, ICallBack callBack) {
        // Everything runs on the caller's thread, and execute blocks until a reply arrives or a
        // timeout fires. The HTTP status and cancellation are not consulted here, so any reply
        // body reaches onSuccessIO and onFinished always runs.
        callBack.onStartIO();
        try (Response response = client.newCall(post(url, form(params, null), tag).build()).execute()) {
            callBack.onSuccessIO(response.body().string());
        } catch (IOException e) {
            callBack.onFailedIO(e);
        }
        callBack.onFinished();
    }

    @Override
    public void download(String url, Object tag, ICallBack callBack) {
        // onStartIO fires before the request is queued; progress, success and failure then follow
        // on the main thread.
        callBack.onStartIO();
        client.newCall(new Request.Builder().url(url).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(call, () -> callBack.onDownloadFailed(e), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply, e.g. 404, becomes an IOException "HTTP 404". The response
                    // is closed first because its body is never read.
                    IOException error = new IOException("HTTP " + response.code());
                    response.close();
                    post(call, () -> callBack.onDownloadFailed(error), callBack);
                    return;
                }
                // The file takes the last URL path segment as its name and goes in the app's
                // external files folder; a file with the same name is overwritten.
                File file = new File(BaseApp.APP.getExternalFilesDir(null), fileName(url));
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Multiplying before dividing, in long, keeps precision: 4096 of 8192
                            // bytes gives 50.
                            int progress = (int) (done * 100 / total);
                            // Posted directly rather than through post, so progress is not
                            // filtered for cancelled calls and does not trigger onFinished.
                            mainHandler.post(() -> callBack.onDownloading(progress));
                        }
                    }
                } catch (IOException e) {
                    // A read or write error ends the download as failed, and the part already
                    // written stays on disk.
                    post(call, () -> callBack.onDownloadFailed(e), callBack);
                    return;
                }
                post(call, () -> callBack.onDownloadSuccess(file), callBack);
            }
        });
    }

    @Override
    public void url2Bitmap(String url, Object tag, ICallBack callBack) {
        callBack.onStartIO();
        client.newCall(new Request.Builder().url(url).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(call, () -> callBack.onBitmapFailedIO(e), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // decodeStream yields null for data that is not an image, and that null is passed
                // to onBitmapSuccessIO. The status code is not checked here.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                post(call, () -> callBack.onBitmapSuccessIO(bitmap), callBack);
            }
        });
    }

    @Override
    public void uploadImg(String url, Map<String, Object> params, Map<String, File> files, Object tag, ICallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // The map key becomes the part name, and the file's own name becomes the filename.
            body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
        }
        // callers upload whatever was picked, possibly nothing; a multipart body needs a part
        RequestBody request = params.isEmpty() && files.isEmpty() ? new FormBody.Builder().build() : body.build();
        enqueue(new Request.Builder().url(url).tag(tag).post(request), callBack);
    }

    @Override
    public void uploadImgNoOtherParam(String url, Map<String, List<File>> files, Object tag, ICallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Parts are counted one by one because an entry with an empty list leaves the map
        // non-empty but adds nothing.
        boolean hasPart = false;
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
                hasPart = true;
            }
        }
        // With no file at all, an empty form body is posted instead.
        RequestBody request = hasPart ? body.build() : new FormBody.Builder().build();
        enqueue(new Request.Builder().url(url).tag(tag).post(request), callBack);
    }

    @Override
    public void cancel(Object tag) {
        // Both the waiting queue and the running calls are searched. tag must not be null, because
        // equals is called on it.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                // A running call cancelled here still ends in onFailure, but post drops that
                // result on the main thread.
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query < 0 ? name : name.substring(0, query);
    }

    private static FormBody form(Map<String, String> params, Map<String, List<String>> lParams) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings rather than dropped.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        if (lParams != null) {
            // Each list value becomes its own field under the same name, so ids=[1,2] sends
            // ids=1&ids=2.
            for (Map.Entry<String, List<String>> entry : lParams.entrySet()) {
                for (String value : entry.getValue()) {
                    body.add(entry.getKey(), value);
                }
            }
        }
        return body.build();
    }

    private static Request.Builder post(String url, RequestBody body, Object tag) {
        return new Request.Builder().url(url).tag(tag).post(body);
    }

    private static Request.Builder withToken(Request.Builder request) {
        // The token is read from preferences on every request, so a new login takes effect at
        // once. With no stored token the header is empty.
        return request.header("token", SPUtils.getInstance().getString("KEY_TOKEN", ""));
    }

    private void enqueue(Request.Builder request, ICallBack callBack) {
        // Runs on the thread that made the request, before the call is queued.
        callBack.onStartIO();
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(call, () -> callBack.onFailedIO(e), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is turned into an IOException so that it takes the failure
                    // path. The try block closes the body in either case.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body is read on OkHttp's thread, and only the finished string crosses to
                    // the main thread.
                    String result = body.string();
                    post(call, () -> callBack.onSuccessIO(result), callBack);
                } catch (IOException e) {
                    // Reuses onFailure, so status and read errors reach onFailedIO through post
                    // the same way network errors do.
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * 切回主线程执行结果回调和 onFinished；已取消的请求不再回调
     */
    private void post(Call call, Runnable result, ICallBack callBack) {
        mainHandler.post(() -> {
            // The check happens when the runnable runs, so a call cancelled after it finished but
            // before delivery is dropped too, and onFinished is skipped along with it.
            if (call.isCanceled()) {
                return;
            }
            result.run();
            callBack.onFinished();
        });
    }
}
