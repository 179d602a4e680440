/*
 * Wraps a remote AI image service behind one shared instance: init builds the HTTP client, the
 * result folder, its file cache and a single background thread, then requests an access token.
 * Most operations call onStart, refuse to run until that token is held, and post a task to the
 * background thread. Each task reads its image through an InputImage and shrinks it with
 * BitmapFactory sampling. It then Base64-encodes the image and makes a blocking Retrofit call. The
 * task either decodes the returned image into a file under the cache folder or passes the parsed
 * response on, and listener callbacks are moved onto the main thread. pictrans works differently:
 * it runs on the caller's thread and returns the response directly instead of using a listener.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zaldemex.xianyan.imagedeal.Base64;
import com.zaldemex.xianyan.imagedeal.DealImageListener;
import com.zaldemex.xianyan.imagedeal.FileLruCache;
import com.zaldemex.xianyan.imagedeal.InputImage;
import com.zaldemex.xianyan.imagedeal.RawRequest;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.AddReq;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Anime;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.BodySeg;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Editor;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Inpainting;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Merge;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.MultiSearchReq;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Token;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BankcardRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BusinessLicenseRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.DealImageRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.GetImg;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.MultiSearchRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PassportRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PictransRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.RemoveHandwritingRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.Txt2imgRes;
import com.zaldemex.xianyan.imagedeal.openuri.OpenUri;
import com.xh.http.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

//for 百度
public class BaiDuAi {

    /**
    * 语言名称 -> 百度翻译语言代码
    */
    public static final Map<String,String> LANGUAGE_MAP = new HashMap<>();
    static {


        // Values are the short codes used as language parameters; "auto" only makes sense as a
        // source, because pictrans returns null when it is given as the target.
        LANGUAGE_MAP.put("自动检测","auto");
        LANGUAGE_MAP.put("英语","en");
        LANGUAGE_MAP.put("中文","zh");
        LANGUAGE_MAP.put("日语","jp");
        LANGUAGE_MAP.put("韩语","kor");
        LANGUAGE_MAP.put("葡萄牙语","pt");
        LANGUAGE_MAP.put("法语","fra");
        LANGUAGE_MAP.put("德语","de");
        LANGUAGE_MAP.put("意大利语","it");
        LANGUAGE_MAP.put("西班牙","spa");
        LANGUAGE_MAP.put("俄语","ru");
        LANGUAGE_MAP.put("荷兰语","nl");
        LANGUAGE_MAP.put("马来语","may");
        LANGUAGE_MAP.put("丹麦语","dan");
        LANGUAGE_MAP.put("瑞典语","swe");
        LANGUAGE_MAP.put("印尼语","id");
        LANGUAGE_MAP.put("波兰语","pl");
        LANGUAGE_MAP.put("罗马尼亚语","rom");
        LANGUAGE_MAP.put("土耳其语","tr");
        LANGUAGE_MAP.put("希腊语","el");
        LANGUAGE_MAP.put("匈牙利语","hu");

    }

    /**
     * Set only by a token response with no error description; while it is null or empty, isInit is
     * false and the guarded operations fail at once with "not init". It is sent with every service
     * call.
     */
    private String accessToken;

    /**
     * Folder under the app's external files directory that buff2file writes results into; init
     * creates it if it is missing.
     */
    private File dir;

    /**
     * Retrofit interface used for every remote call; it stays null until init has run.
     */
    private BaiDuAiApi api;

    /**
     * Cache over the result folder; each file that buff2file writes completely is registered with
     * it.
     */
    private FileLruCache cache;

    /**
     * Turns the Uri and String overloads' sources into input streams when a task reads its image.
     */
    private OpenUri openUri;

    /**
     * Bound to the main looper so that listener callbacks raised on the worker thread can be
     * posted back to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created eagerly when the class loads; every field except mainHandler stays null until init
     * runs on this instance.
     */
    private static BaiDuAi baiDuAi = new BaiDuAi();

    /**
     * Always returns the same instance, so the token, thread and cache set up by init are shared
     * by all callers.
     */
    public static BaiDuAi getInstance() {

        return baiDuAi;
    }

    /**
     * Handler for the "baidu_ai" worker looper; tasks posted to it run strictly one after another.
     */
    private Handler handler;


    /**
    * 把 InputImage 读成 byte[]
    */
    private byte[] inputImage2bytes(InputImage image) {

        // Reads the whole stream into memory and returns null if the source cannot be opened or
        // reading throws; callers treat null as "no image". Both streams are closed in the finally
        // block whatever the outcome.
        InputStream inputStream = image.open();

        if (inputStream == null) {
            return null;
        }

        byte[] result = null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // One 1 MiB buffer is reused for every read, so a 2.5 MiB image needs at least three
        // reads.
        byte[] buffer = new byte[1024 * 1024];

        try {
            int len;
            // The loop stops when read returns -1 at end of stream, and also on a zero-length
            // read.
            while ((len = inputStream.read(buffer)) > 0) {
                stream.write(buffer, 0, len);
            }

            stream.flush();

            // result stays null if an exception is thrown before this point, so a partly read
            // image is never returned.
            result = stream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * The only readiness test the operations use: true once a non-empty token has been stored by
     * init.
     */
    private boolean isInit() {

        return !TextUtils.isEmpty(accessToken);
    }


    /**
     *
     * @param listener 初始化的回调
     */
    public void init(Context context, BaiDuInitListener listener) {

        // Results go in a fixed subfolder, so files from earlier runs remain there and stay under
        // the cache's control.
        dir = new File(context.getExternalFilesDir(null),"ai_image_cache_baidu");

        if (!dir.exists()) {

            dir.mkdirs();
        }

        // The cache is rebuilt over the same folder each time init is called.
        cache = new FileLruCache(dir, 40L);

        // api is built against the service base URL (the system property baidu.ai.url overrides
        // it) with a Gson converter. Every endpoint call in this class goes through it.
        api = new RetrofitClient(System.getProperty("baidu.ai.url", "https://aip.baidubce.com/"))
                .builder()
                .addConverterFactory(GsonConverterFactory.create())
                .create(BaiDuAiApi.class);

        // Each init call starts another "baidu_ai" thread and replaces handler; the previous
        // thread ends once the tasks already posted to it have run. Tasks run one at a time on
        // it, in posting order, so the blocking execute() calls in the task classes stay off the
        // main thread.
        if (handler != null) {
            handler.getLooper().quitSafely();
        }

        HandlerThread handlerThread = new HandlerThread("baidu_ai");

        handlerThread.start();

        // Built from the context passed in, so later Uri and String sources are resolved against
        // this context.
        openUri = new OpenUri.Builder()
                .setContext(context)
                .build();

        // handler points at the new thread before the token request is sent, but operations still
        // fail with "not init" until the token callback runs.
        handler = new Handler(handlerThread.getLooper());

        try {

            // Client-credentials grant: the token is fetched with fixed client id and secret form
            // fields.
            HashMap<String, String> map = new HashMap<>();

            map.put("grant_type", "client_credentials");
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");

            // Asynchronous, so init returns before the token arrives; call the operations only
            // after the listener's onSuccess.
            api.getToken(map).enqueue(new Callback<Token>() {

                @Override
                public void onFailure(Call<Token> call, Throwable t) {

                    if (listener != null) {
                        // A network or parsing failure reaches the listener with the throwable's
                        // message, which may be null.
                        listener.onError(t.getMessage());
                    }
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {

                    // Retrofit leaves the body null for an unsuccessful HTTP status, and that is
                    // reported as "token is null".
                    Token token = response.body();

                    if (token == null) {
                        if (listener != null) {
                            listener.onError("token is null");
                        }
                        return;
                    }

                    // The service reports a rejected grant through errorDescription; in that case
                    // no token is stored, and any token from an earlier init stays in use.
                    if (!TextUtils.isEmpty(token.errorDescription)) {
                        if (listener != null) {
                            listener.onError(token.errorDescription);
                        }
                        return;
                    }

                    // From here on isInit returns true, and the guarded operations accept calls.
                    accessToken = token.accessToken;

                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the call is built or queued are only printed; the listener
            // hears nothing in that case.
            e.printStackTrace();
        }
    }

    /**
     * Limits the encoded byte size, not the pixel size: the sample size doubles until length
     * divided by it is at most max. With max 4182016 and 10,000,000 bytes, 10,000,000 and then
     * 5,000,000 are too large and 2,500,000 fits, so the image is decoded at a quarter of its
     * width and height and re-encoded as PNG.
     */
    private byte[] zoom(byte[] data, long max) {

        if (data == null) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        options.inSampleSize = 1;

        while (data.length / options.inSampleSize > max) {

            options.inSampleSize *= 2;
        }


        // Input that is already within the limit is returned as the same array, so its original
        // format is kept.
        if (options.inSampleSize == 1) {

            return data;
        }

        options.inJustDecodeBounds = false;

        // Returns null if the bytes cannot be decoded, because bitmap2bytes rejects a null bitmap.
        return bitmap2bytes(BitmapFactory.decodeByteArray(data, 0, data.length, options), Bitmap.CompressFormat.PNG);
    }

    /**
     * Fits the image inside maxWidth by maxHeight using a power-of-two sample size, and takes the
     * larger of the two ratios so that both sides fit. With 4000x3000 and a 1920x1080 limit, the
     * width ratio grows 1, 2, 4 (7680 covers 4000) and the height ratio 1, 2, 4 (4320 covers
     * 3000), so the image is decoded at about 1000x750.
     */
    private static byte[] zoom(byte[] data, int maxWidth, int maxHeight) {

        if (data == null) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // If the bytes are not an image, these sizes are -1, both loops stop at 1, the full decode
        // below returns null, and so does this method.
        int height = options.outHeight;
        int width = options.outWidth;
        // Logged at error level on every call, including for images that need no shrinking.
        Log.e("========","width:" + options.outWidth + "height:" + options.outHeight);

        // 采样率按 2 的幂增长，直到宽高都不超过上限
        int heightRatio = 1;

        while (heightRatio * maxHeight < height) {

            heightRatio <<= 1;
        }

        int widthRatio = 1;

        while (widthRatio * maxWidth < width) {

            widthRatio <<= 1;
        }

        // Ratios are always powers of two, which keeps the value one that BitmapFactory applies
        // exactly.
        final int inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;

        options.inSampleSize = inSampleSize;

        options.inJustDecodeBounds = false;

        // The decode runs even at sample size 1, so every non-null result of this method is newly
        // encoded data, never the input array.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        if (bitmap == null) {

            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();


        // Output is always PNG; the quality value has no effect for this lossless format, so a
        // JPEG input can come back larger in bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        return stream.toByteArray();
    }

    /**
     * Shared encoder for the byte-limited zoom; returns null for a missing or recycled bitmap and
     * otherwise the full compressed output in the requested format.
     */
    public static byte[] bitmap2bytes(Bitmap bitmap, Bitmap.CompressFormat format) {

        if (null == bitmap || bitmap.isRecycled()) {
            return null;
        }

        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(format, 100, stream);

        return stream.toByteArray();
    }

    /**
     * Base for the tasks that report a file path or an error to a DealImageListener; buff2file
     * turns a decoded service result into a cache file and then reports its path.
     */
    private abstract class AbsRunnable implements Runnable {

        /**
         * May be null; the callbacks then do nothing.
         */
        private DealImageListener listener;

        AbsRunnable(DealImageListener listener) {

            this.listener = listener;
        }
        /**
         * If called off the main thread, it posts itself to mainHandler and returns, so the
         * listener always runs on the main thread, after run has moved on.
         */
        public void onSuccess(String path) {

            // Compared by thread identity with the main looper's thread rather than by looper.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onSuccess(path));
                return;
            }

            if (listener != null) {

                listener.onSuccess(path);
            }
        }

        /**
         * Follows the same rule as onSuccess: listener errors are delivered only on the main
         * thread.
         */
        public void onError(String info) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onError(info));
                return;
            }

            if (listener != null) {

                listener.onError(info);
            }
        }

        /**
         * Writes the bytes to a new file, registers it with the cache and reports its absolute
         * path; on an I/O error the partial file is removed and the message goes to onError.
         */
        public void buff2file(byte[] buff) {

            // Only null is rejected here; a non-null empty array is still written as an empty
            // file.
            if (buff == null) {

                onError("buff is empty");
                return;
            }

            // The name is the uptime in milliseconds with a fixed .jpg suffix, whatever image
            // format the service returned.
            File file = new File(dir, SystemClock.uptimeMillis() + ".jpg");

            FileOutputStream stream = null;

            try {
                stream = new FileOutputStream(file);
                stream.write(buff);
                stream.flush();
                // The stream is closed here and again in finally; closing a FileOutputStream a
                // second time has no effect.
                stream.close();

                // Reached only after a full write, so the cache only records files that are
                // complete.
                cache.add(file);

                onSuccess(file.getAbsolutePath());

            } catch (IOException e) {
                // The error is reported before the cleanup below, so the listener may briefly see
                // a partial file on disk.
                onError(e.getMessage());

                // A failed write leaves no partial file behind in the result folder.
                if (file.exists()) {

                    file.delete();
                }

            } finally {

                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    //添加人脸
    public void add(InputImage image,DealImageListener listener,String groupId,String userId) {

        // onStart and the "not init" error fire at once on the caller's thread; success or any
        // other error arrives later on the main thread.
        if (listener != null) {
            listener.onStart();
        }

        // Checked before posting, so nothing is queued until init has stored a token.
        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // The task reads and encodes the image on the worker thread, which keeps file and network
        // work off the caller's thread.
        handler.post(new AddRunnable(listener,image,groupId,userId));
    }

    //添加人脸
    public void add(Uri image,DealImageListener listener,String groupId,String userId) {

        // The source is wrapped in a lambda, so the Uri is opened only when the task runs on the
        // worker thread, not during this call.
        add(() -> openUri.openUri(image),listener,groupId,userId);
    }

    //添加人脸
    public void add(String image,DealImageListener listener,String groupId,String userId) {

        // Same deferral as the Uri overload: the string is resolved through openUri only when the
        // image is read.
        add(() -> openUri.openUri(image),listener,groupId,userId);
    }

    //添加人脸 任务
    public class AddRunnable extends AbsRunnable {

        private InputImage image;
        private String groupId ;
        private String userId;
        AddRunnable(DealImageListener listener,InputImage image,String groupId,String userId) {

            super(listener);
            this.image = image;
            this.groupId = groupId;
            this.userId = userId;
        }


        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {
            // Both ids are checked before the image is read, so a missing id costs no I/O.
            if (TextUtils.isEmpty(groupId)) {
                onError("groupId is empty");
                return;
            }

            if (TextUtils.isEmpty(userId)) {
                onError("userId is empty");
                return;
            }

            // Returns null if the source cannot be opened or read, and that is reported as "image
            // is null".
            byte[] imageBytes = inputImage2bytes(image);

            if (imageBytes == null) {
                onError("image is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();

            // Decodes only the header to learn the width and height; no pixels are allocated.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // Doubles the sample size until both sides fit 1920x1080. For 5000x2000: at 1 the
            // width 5000 is over 1920, at 2 it is over 3840, and at 4 both fit (7680 and 4320), so
            // the sample size is 4.
            while (options.outWidth > options.inSampleSize * 1920 || options.outHeight > options.inSampleSize * 1080) {
                options.inSampleSize <<= 1;
            }

            // The target passed to zoom is the already-divided size; zoom recomputes the same
            // power of two from it (5000 against 1250 again gives 4), so it shrinks by the same
            // factor. Images that fit are sent as their original bytes.
            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            // Null here means zoom could not decode the bytes even though the header was read.
            if (imageBytes == null) {
                onError("image is null");
                return;

            }

            // Group and user ids come from the caller unchanged; only the image is encoded here.
            AddReq userAddReq = new AddReq();
            String string = Base64.encodeToString(imageBytes, 0);
            userAddReq.image = string;

            userAddReq.groupId = groupId;
            userAddReq.userId = userId;

            try {
                // Blocking call on the handler thread. Success carries an empty path because
                // nothing is written to disk; a null body or a service error reaches onError.
                DealImageRes response = api.add(userAddReq,accessToken).execute().body();
                if (response == null) {
                    onError("result is null");
                    return;
                }
                if (response.errorCode != 0) {
                    onError(response.errorMsg);
                    return;
                }
                onSuccess("");
            } catch (IOException e) {
                onError(e.getMessage());
            }
        }
    }

    //多人识别
    public void multiSearch(InputImage image,MultiSearchListener listener,String...groupIds) {

        // There is no start callback here; a missing token is reported at once on the caller's
        // thread.
        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // All requests for this search run later, one after another, on the worker thread.
        handler.post(new MultiSearchRunnable(listener,image,groupIds));
    }

    public void multiSearch(Uri image,MultiSearchListener listener,String...groupIds) {

        // Forwards a deferred source, like the other Uri overloads, so nothing is opened until the
        // task runs.
        multiSearch(() -> openUri.openUri(image),listener,groupIds);
    }

    public void multiSearch(String image,MultiSearchListener listener,String...groupIds) {

        multiSearch(() -> openUri.openUri(image),listener,groupIds);
    }

    //多人识别任务
    public class MultiSearchRunnable implements Runnable {

        /**
         * Counts reported errors, so that run does not add "not found" after a batch has already
         * failed with its own message.
         */
        int onErrorTimes = 0;

        private InputImage image;
        private String[] groupIds;

        /**
         * Created once; run stores the image on it, and each batch sets its own group list on it
         * before sending.
         */
        private MultiSearchReq req;

        private MultiSearchListener listener;

        private MultiSearchRes.User user;

        MultiSearchRunnable(MultiSearchListener listener,InputImage image,String...groupIds) {

            this.image = image;
            this.groupIds = groupIds;

            this.listener = listener;

            req = new MultiSearchReq();
        }

        private void onError(String info) {

            // Incremented before the thread hop, so the count is already updated when run checks
            // it on the worker thread.
            onErrorTimes++;
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onError(info));
                return;
            }

            if (listener != null) {

                listener.onError(info);
            }
        }

        /**
         * Hands the listener the set itself, after the same move to the main thread as onError.
         */
        private void onSuccess(SortedSet<MultiSearchRes.User> result) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onSuccess(result));
                return;
            }

            if (listener != null) {

                listener.onSuccess(result);
            }
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {


            // Rejected before any image I/O; a null or empty id list produces only this error.
            if (groupIds == null || groupIds.length <= 0) {
                onError("groupIds is empty");
                return;
            }

            // A missing or unreadable source stops the search before any request is sent.
            byte[] imageBytes = inputImage2bytes(image);

            if (imageBytes == null) {
                onError("image is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (options.outWidth > options.inSampleSize * 1920 || options.outHeight > options.inSampleSize * 1080) {
                options.inSampleSize <<= 1;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("image is null");
                return;

            }


            // Encoded once and reused unchanged for every batch request below.
            req.setImage(Base64.encodeToString(imageBytes, 0));

            // Batching example with 23 ids: the batches cover 0 to 10, 10 to 20, and then 20 to 23
            // in the last-batch branch. With exactly 20 ids, the last pass runs request(20, 20)
            // and sends an empty list.
            final int length = groupIds.length;
            // 使用自定义的比较器对元素进行排序
            SortedSet<MultiSearchRes.User> sortedSet = new TreeSet<>(new MyComparator());

            // The loop has no condition; it ends only through one of the two breaks below.
            for (int i = 0; ; ) {
                // 把原数组中的10个或剩下的元素放入新数组
                int last = i + 10; // 本批的结束下标

                Log.e("=====","index：" + i + " last：" + last);

                if (last > length) {

                    // A null result from the last batch is ignored, so users from earlier batches
                    // are still reported.
                    List<MultiSearchRes.User> list = request(i,length);

                    if (list != null) {

                        sortedSet.addAll(list);
                    }

                    break;
                }


                List<MultiSearchRes.User> list = request(i,last);

                // A full batch that fails or finds no faces ends the search early; batches after
                // it are never sent, and the users collected so far are kept.
                if (list == null) {
                    break;
                }

                sortedSet.addAll(list);


                i = last; // 更新循环变量的值
            }

            // An empty set is only reported as "not found" when no batch has already reported its
            // own error.
            if (sortedSet.size() <= 0) {

                if (onErrorTimes < 1) {
                    onError("not found");
                }

                return;
            }

            // The set holds users from every batch that ran, highest score first.
            onSuccess(sortedSet);
        }

        /**
         * Copies groupIds from index from up to but not including to, sends them, and flattens
         * every face's user list into one list. Returns null on a service error or an I/O failure
         * (both reported) and also when no result or no faces came back (not reported).
         */
        private List<MultiSearchRes.User> request(int from, int to) {

            // For from 10 and to 13 the array has three slots, holding groupIds[10] to
            // groupIds[12].
            String[] ids = new String[to - from];


            for (int i = from; i < to; i++) {
                ids[i - from] = groupIds[i];
            }

            try {
                MultiSearchRes response = api.multiSearch(req.setGroupIdList(ids),accessToken).execute().body();

                // An unsuccessful HTTP status leaves the body null.
                if (response == null) {
                    onError("result is null");
                    return null;
                }

                if (response.errorCode != 0) {

                    onError(response.errorMsg);
                    return null;
                }

                MultiSearchRes.Result result = response.result;

                // These null returns send no error, so run treats them like a failed batch without
                // adding to onErrorTimes.
                if (result == null) {
                    return null;
                }

                List<MultiSearchRes.Face> list = result.faceList;

                if (list == null || list.size() <= 0) {
                    return null;
                }

                List<MultiSearchRes.User> resultList = new ArrayList<>();

                // Faces with a null or empty user list add nothing; users are kept in face order,
                // and the TreeSet in run does the ordering.
                for (MultiSearchRes.Face face : result.faceList) {
                    if (face.userList != null && face.userList.size() > 0) {
                        resultList.addAll(face.userList);
                    }
                }

                return resultList;

            } catch (IOException e) {

                onError(e.getMessage());
                return null;
            }
        }

        /**
         * Orders users by score, highest first. The TreeSet built with this comparator treats a
         * result of 0 as a duplicate; users that share a score are ordered by their ids, so only
         * the same user found again (the same score, group and user id) is dropped.
         */
        class MyComparator implements Comparator<MultiSearchRes.User> {
            @Override
            public int compare(MultiSearchRes.User o1, MultiSearchRes.User o2) {
                if (o2.score > o1.score) {
                    return 1;
                } else if (o2.score < o1.score) {
                    return -1;
                } else {
                    return o2.compareTo(o1);
                }
            }
        }
    }

    //银行卡识别
    public void bankcard(InputImage image,BankcardListener listener) {

        if (listener != null) {
            listener.onStart();
        }


        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // The card task returns parsed fields instead of a file, so it uses its own listener type.
        handler.post(new BankcardRunnable(listener,image));

    }

    public void bankcard(Uri image,BankcardListener listener) {

        bankcard(() -> openUri.openUri(image),listener);
    }

    public void bankcard(String image,BankcardListener listener) {

        bankcard(() -> openUri.openUri(image),listener);
    }

    //银行卡识别任务
    public class BankcardRunnable implements Runnable {

        private InputImage image;

        private BankcardListener listener;

        private MultiSearchRes.User user;

        BankcardRunnable(BankcardListener listener,InputImage image) {

            this.image = image;

            this.listener = listener;
        }

        private void onError(String info) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onError(info));
                return;
            }

            if (listener != null) {

                listener.onError(info);
            }
        }

        private void onSuccess(BankcardRes result) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onSuccess(result));
                return;
            }

            if (listener != null) {

                listener.onSuccess(result);
            }
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {

            // A null result covers both an unopenable source and a read failure.
            byte[] imageBytes = inputImage2bytes(image);

            if (imageBytes == null) {
                onError("image is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // Same 1920x1080 fit as the face task; a 3000x3000 photo stops at sample size 4,
            // because at 2 the height 3000 is still over 2160.
            while (options.outWidth > options.inSampleSize * 1920 || options.outHeight > options.inSampleSize * 1080) {
                options.inSampleSize <<= 1;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("image is null");
                return;

            }


            // This local String hides the InputImage field of the same name, so from here on image
            // means the encoded text.
            String image = Base64.encodeToString(imageBytes, 0);

            try {
                // A null body (an unsuccessful HTTP status) is an error; otherwise the body reaches
                // the listener as is, and service error fields are left for the listener to check.
                BankcardRes bankcardRes = api.bankcard(image,accessToken).execute().body();

                if (bankcardRes == null) {
                    onError("result is null");
                    return;
                }

                // The response is passed on without checking its error fields; the listener has to
                // inspect them itself.
                onSuccess(bankcardRes);
            } catch (IOException e) {

                onError(e.getMessage());
            }
        }
    }

    //护照识别
    public void passport(InputImage image,PassportListener listener) {

        if (listener != null) {
            listener.onStart();
        }


        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // Same flow as the bank card task, with its own listener and response type.
        handler.post(new PassportRunnable(listener,image));

    }

    public void passport(Uri image,PassportListener listener) {

        passport(() -> openUri.openUri(image),listener);
    }

    public void passport(String image,PassportListener listener) {

        passport(() -> openUri.openUri(image),listener);
    }

    //护照识别任务
    public class PassportRunnable implements Runnable {

        private InputImage image;

        private PassportListener listener;

        private MultiSearchRes.User user;

        PassportRunnable(PassportListener listener,InputImage image) {

            this.image = image;

            this.listener = listener;
        }

        private void onError(String info) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onError(info));
                return;
            }

            if (listener != null) {

                listener.onError(info);
            }
        }

        private void onSuccess(PassportRes result) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onSuccess(result));
                return;
            }

            if (listener != null) {

                listener.onSuccess(result);
            }
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {

            byte[] imageBytes = inputImage2bytes(image);

            if (imageBytes == null) {
                onError("image is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (options.outWidth > options.inSampleSize * 1920 || options.outHeight > options.inSampleSize * 1080) {
                options.inSampleSize <<= 1;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("image is null");
                return;

            }


            // As in the card task, this String hides the field named image for the rest of run.
            String image = Base64.encodeToString(imageBytes, 0);

            try {
                // As with bankcard, a null body is an error and any other body goes to the listener.
                PassportRes passportRes = api.passport(image,accessToken).execute().body();

                if (passportRes == null) {
                    onError("result is null");
                    return;
                }

                // Service errors inside the response are not checked here; the body reaches the
                // listener as it is.
                onSuccess(passportRes);
            } catch (IOException e) {

                onError(e.getMessage());
            }
        }
    }

    //营业执照识别
    public void businessLicense(InputImage image,BusinessLicenseListener listener) {

        if (listener != null) {
            listener.onStart();
        }


        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // Posted like the other recognition tasks; the listener sees onStart first.
        handler.post(new BusinessLicenseRunnable(listener,image));

    }

    public void businessLicense(Uri image,BusinessLicenseListener listener) {

        businessLicense(() -> openUri.openUri(image),listener);
    }

    public void businessLicense(String image,BusinessLicenseListener listener) {

        businessLicense(() -> openUri.openUri(image),listener);
    }

    //营业执照识别
    public class BusinessLicenseRunnable implements Runnable {

        private InputImage image;

        private BusinessLicenseListener listener;

        private MultiSearchRes.User user;

        BusinessLicenseRunnable(BusinessLicenseListener listener,InputImage image) {

            this.image = image;

            this.listener = listener;
        }

        private void onError(String info) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onError(info));
                return;
            }

            if (listener != null) {

                listener.onError(info);
            }
        }

        private void onSuccess(BusinessLicenseRes result) {

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mainHandler.post(() -> onSuccess(result));
                return;
            }

            if (listener != null) {

                listener.onSuccess(result);
            }
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {

            byte[] imageBytes = inputImage2bytes(image);

            if (imageBytes == null) {
                onError("image is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (options.outWidth > options.inSampleSize * 1920 || options.outHeight > options.inSampleSize * 1080) {
                options.inSampleSize <<= 1;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("image is null");
                return;

            }


            // This String again hides the InputImage field, so run cannot read the source image
            // after this point.
            String image = Base64.encodeToString(imageBytes, 0);

            try {
                // As with bankcard, a null body is an error and any other body goes to the listener.
                BusinessLicenseRes businessLicenseRes = api.businessLicense(image,accessToken).execute().body();

                if (businessLicenseRes == null) {
                    onError("result is null");
                    return;
                }

                // Only a null body counts as failure; every other body, including one with a
                // service error, is delivered as success.
                onSuccess(businessLicenseRes);
            } catch (IOException e) {

                onError(e.getMessage());
            }
        }
    }

    //人像分割
    public void bodySeg(InputImage inputImage,DealImageListener listener) {

        // The result is a file written by buff2file, and its path reaches the listener.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new BodySegRunnable(inputImage,listener));
    }

    public void bodySeg(Uri inputImage,DealImageListener listener) {

        bodySeg(() -> openUri.openUri(inputImage),listener);
    }

    public void bodySeg(String inputImage,DealImageListener listener) {

        bodySeg(() -> openUri.openUri(inputImage),listener);
    }

    /**
     * Sends the image for body segmentation and saves the returned foreground as a file.
     */
    private class BodySegRunnable extends AbsRunnable {

        private InputImage target;

        public BodySegRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {

            // The image is read in full before any size check, so a large source is loaded into
            // memory either way.
            byte[] imageBytes = inputImage2bytes(target);

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

            // Images under 50 pixels on either side are rejected; non-images also fail here,
            // because a failed header decode leaves -1 sizes.
            if (options.outHeight < 50 || options.outWidth < 50) {
                onError("width or height in [10,5000]");
                return;
            }

            options.inSampleSize = 1;
            // The sample size comes from the byte count: 7,000,000 bytes is over the 3 MiB limit
            // (3,145,728) at 1 and at 2, and 1,750,000 fits at 4, so each side is divided by 4.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 3) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                // zoom re-encodes as PNG, so after shrinking the bytes sent can be PNG even if the
                // source was JPEG.
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            // Request object whose toMap output is sent as form fields.
            BodySeg bodySeg = new BodySeg();

            try {
                bodySeg.image = Base64.encodeToString(imageBytes, 0);

            } catch (Exception e) {
                onError(e.getMessage());
                e.printStackTrace();
                return;
            }

            try {
                // A network failure or any exception in handling the body lands in the catch below
                // and reaches onError with the exception message.
                DealImageRes dealImageRes = api.bodySeg(bodySeg.toMap(),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                // This endpoint's image comes back in foreground, not image; an empty value is
                // treated as failure.
                if (TextUtils.isEmpty(dealImageRes.foreground)) {
                    onError("image is null");
                    return;
                }

                // Decoded with flags 0 and written to a new cache file whose path goes to the
                // listener.
                buff2file(Base64.decode(dealImageRes.foreground,0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(e.getMessage());
            }

        }
    }

    //移除手写
    public void removeHandwriting(InputImage image, DealImageListener listener) {

        // The task is queued straight away; any error is reported only later, from the worker
        // thread.
        handler.post(new RemoveHandwriting(image,listener));
    }

    public void removeHandwriting(Uri image, DealImageListener listener) {

        removeHandwriting(() -> openUri.openUri(image),listener);
    }

    public void removeHandwriting(String image, DealImageListener listener) {

        removeHandwriting(() -> openUri.openUri(image),listener);
    }

    /**
     * Sends the image for handwriting removal and saves the processed image from imageProcessed as
     * a file.
     */
    private class RemoveHandwriting extends AbsRunnable {

        private InputImage target;

        public RemoveHandwriting(InputImage target,DealImageListener listener) {
            super(listener);
            this.target = target;
        }

        @Override
        public void run() {

            byte[] imageBytes = inputImage2bytes(target);

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

            // Minimum of 10 pixels on each side; a failed header decode also fails this check.
            if (options.outHeight < 10 || options.outWidth < 10) {
                onError("width or height in [10,5000]");
                return;
            }

            options.inSampleSize = 1;
            // 4 MiB byte limit; a 9,000,000-byte source samples at 4, since 4,500,000 is still
            // over 4,194,304.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {

                // The encoded string goes directly as a call argument; there is no request object
                // here.
                RemoveHandwritingRes res = api.removeHandwriting(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (TextUtils.isEmpty(res.imageProcessed)) {
                    onError("imageProcessed is empty");
                    return;
                }

                // On success the decoded bytes become a cache file and its path reaches the
                // listener.
                buff2file(Base64.decode(res.imageProcessed,0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(e.getMessage());
            }
        }
    }

    //图像修复
    public void inpainting(InputImage image, DealImageListener listener,List<Inpainting.Rectangle> rectangles) {

        // The rectangles are in the caller's pixel coordinates for the image as given; the task
        // scales them if it shrinks the image.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new InpaintingRunnable(image,listener,rectangles));
    }

    public void inpainting(Uri image, DealImageListener listener,List<Inpainting.Rectangle> rectangles) {

        inpainting(() -> openUri.openUri(image),listener,rectangles);
    }

    public void inpainting(String image, DealImageListener listener,List<Inpainting.Rectangle> rectangles) {

        inpainting(() -> openUri.openUri(image),listener,rectangles);
    }

    /**
     * Sends the image together with the regions to repair and saves the returned image as a file.
     */
    private class InpaintingRunnable extends AbsRunnable {

        private InputImage target;
        private List<Inpainting.Rectangle> rectangles;

        public InpaintingRunnable(InputImage target,DealImageListener listener,List<Inpainting.Rectangle> rectangles) {
            super(listener);
            this.target = target;
            this.rectangles = rectangles;
        }

        @Override
        public void run() {

            // An empty region list is rejected before the image is read.
            if (rectangles == null || rectangles.isEmpty()) {
                onError("rectangles is null");
                return;
            }

            // A null result means the source could not be opened or read, not that the image is
            // invalid.
            byte[] imageBytes = inputImage2bytes(target);

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

            if (options.outHeight < 10 || options.outWidth < 10) {
                onError("width or height in [10,5000]");
                return;
            }

            options.inSampleSize = 1;
            // 8 MiB limit; most photos under it are sent unchanged, so the scale below is then
            // exactly 1.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            // Request object that carries both the image and the rectangles.
            Inpainting inpainting = new Inpainting();

            try {
                inpainting.image = Base64.encodeToString(imageBytes, 0);

            } catch (Exception e) {
                onError(e.getMessage());
                e.printStackTrace();
                return;
            }

            // The resize above may have shrunk the image, so the caller's rectangles are sent
            // scaled to the width it now has, as new objects.
            BitmapFactory.Options sent = new BitmapFactory.Options();
            sent.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, sent);
            // The width ratio converts the caller's coordinates: a 4000-wide source sampled at 4
            // is 1000 wide, so the scale is 0.25 and a left edge at 800 becomes 200. Values are
            // cut down to whole pixels by the int cast.
            float scale = sent.outWidth / (float) options.outWidth;
            inpainting.rectangles = new ArrayList<>();
            for (Inpainting.Rectangle r : rectangles) {
                // New rectangle objects are built, so the caller's list and its objects are never
                // modified.
                inpainting.rectangles.add(new Inpainting.Rectangle().setLeft((int) (r.left * scale)).setTop((int) (r.top * scale))
                        .setWidth((int) (r.width * scale)).setHeight((int) (r.height * scale)));
            }

            try {
                // errorCode 0 means success; any other code sends the service's message to
                // onError.
                DealImageRes dealImageRes = api.inpainting(inpainting,accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("image is null");
                    return;
                }

                // The repaired image is read from the image field, decoded and written to a new
                // cache file.
                buff2file(Base64.decode(dealImageRes.image,0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(e.getMessage());
            }

        }
    }

    //拉伸回弹
    public void stretchRestore(InputImage image, DealImageListener listener) {

        // Follows the same guard and posting as the other file-producing operations.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new StretchRestoreRunnable(image,listener));
    }

    public void stretchRestore(Uri image, DealImageListener listener) {

        stretchRestore(() -> openUri.openUri(image),listener);
    }

    public void stretchRestore(String image, DealImageListener listener) {

        stretchRestore(() -> openUri.openUri(image),listener);
    }

    /**
     * Shrinks the image to 1920x1080, then to the 8 MiB byte limit, sends it for stretch
     * restoration and saves the result.
     */
    private class StretchRestoreRunnable extends AbsRunnable {

        private InputImage target;

        public StretchRestoreRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            // This task fits the image to 1920x1080 before any check, so a single null test covers
            // an unreadable source, a non-image and a failed decode.
            byte[] imageBytes = inputImage2bytes(target);
            // The static zoom always re-encodes as PNG, so the bytes checked below are PNG even
            // when the source was JPEG.
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // The byte limit applies to the PNG produced above; after fitting to 1920x1080 it
            // rarely goes over 8 MiB, and the second shrink is then skipped.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }


            try {
                // The endpoint takes the encoded image as a plain string argument.
                DealImageRes dealImageRes = api.stretchRestore(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                // A successful response with a non-empty image becomes a new file in the result
                // folder.
                buff2file(Base64.decode(dealImageRes.image,0));

            } catch (Exception e) {
                // Unlike some tasks, the exception is not printed; only its message reaches the
                // listener.
                onError(e.getMessage());
            }
        }
    }

    //图像风格转换
    public void styleTrans(InputImage image,String style, DealImageListener listener) {

        // A null or empty style falls back to "cartoon" when the task is built.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new StyleTransRunnable(image,style,listener));
    }

    public void styleTrans(Uri image,String style, DealImageListener listener) {

        styleTrans(() -> openUri.openUri(image),style,listener);
    }

    public void styleTrans(String image,String style, DealImageListener listener) {

        styleTrans(() -> openUri.openUri(image),style,listener);
    }

    /**
     * Sends the image with a style name and saves the restyled image as a file.
     */
    private class StyleTransRunnable extends AbsRunnable {

        private InputImage target;
        private String option;

        public StyleTransRunnable(InputImage target,String style, DealImageListener listener) {

            super(listener);
            this.target = target;
            // A style is always sent: null or "" becomes "cartoon", and any other text is sent
            // unchanged.
            if (TextUtils.isEmpty(style)) {
                style = "cartoon";
            }

            option = style;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }


            try {
                // The style goes with the image; the service's reply to an unknown style arrives
                // through errorCode.
                DealImageRes dealImageRes = api.styleTrans(Base64.encodeToString(imageBytes, 0),option,accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));

            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //人像动漫化
    public void anime(Anime anime,InputImage image, DealImageListener listener) {

        // The Anime object supplied by the caller is filled in by the task and sent as the
        // request.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new AnimeRunnable(anime,image,listener));
    }

    public void anime(Anime anime,Uri image, DealImageListener listener) {

        anime(anime,() -> openUri.openUri(image),listener);
    }


    public void anime(Anime anime,String image, DealImageListener listener) {

        anime(anime,() -> openUri.openUri(image),listener);
    }

    /**
     * Keeps the caller's Anime request and writes the encoded image into it before sending.
     */
    private class AnimeRunnable extends AbsRunnable {

        private InputImage target;
        private Anime anime;

        public AnimeRunnable(Anime anime,InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
            this.anime = anime;
        }

        @Override
        public void run() {
            // This task does not fit the image to 1920x1080 first; it relies only on the size
            // check and the byte limit below.
            byte[] imageBytes = inputImage2bytes(target);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

            // Rejects images under 10 pixels on a side, including bytes whose header could not be
            // read.
            if (options.outHeight < 10 || options.outWidth < 10) {
                onError("width or height in [10,5000]");
                return;
            }

            options.inSampleSize = 1;
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // Writes into the caller's object, so reusing one Anime for several calls replaces
                // the image each time.
                anime.image = Base64.encodeToString(imageBytes, 0);

            } catch (Exception e) {
                onError(e.getMessage());
                e.printStackTrace();
                return;
            }

            try {
                // Sent as form fields from toMap, so every field set on the Anime is part of the
                // request.
                DealImageRes dealImageRes = api.anime(anime.toMap(),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("image is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(e.getMessage());
            }
        }
    }

    //图像合成，把图片合成到另一张图片上
    public void mergeImage(InputImage target,InputImage temple, DealImageListener listener) {

        // The merge task needs both images; if either cannot be read or decoded, the task reports
        // which one and stops.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new MergeRunnable(target,temple,listener));
    }

    public void mergeImage(Uri target,Uri temple, DealImageListener listener) {

        // Both sources are deferred lambdas and are opened one after the other on the worker
        // thread.
        mergeImage(() -> openUri.openUri(target),() -> openUri.openUri(temple),listener);
    }

    public void mergeImage(String target,String temple, DealImageListener listener) {

        mergeImage(() -> openUri.openUri(target),() -> openUri.openUri(temple),listener);
    }

    /**
     * Fits both images to 1920x1080, sends them as template and target, and saves the merged image
     * from the nested result.
     */
    private class MergeRunnable extends AbsRunnable {

        private InputImage target;
        private InputImage temple;

        public MergeRunnable(InputImage target,InputImage temple, DealImageListener listener) {

            super(listener);
            this.target = target;
            this.temple = temple;
        }

        @Override
        public void run() {
            // The target is read and shrunk first; if it fails, the template is never opened.
            byte[] targetBuff = inputImage2bytes(target);
            // Null after zoom means the target was unreadable or not an image, and both cases are
            // reported as "target is null".
            targetBuff = zoom(targetBuff,1920,1080);
            if (targetBuff == null) {
                onError("target is null");
                return;
            }

            // Read only after the target succeeded; fitted the same way to 1920x1080.
            byte[] templeBuff = inputImage2bytes(temple);
            templeBuff = zoom(templeBuff,1920,1080);
            if (templeBuff == null) {
                onError("temple is null");
                return;
            }

            Merge merge = new Merge();

            try {
                // These locals hide the fields with the same names inside this try block.
                Merge.Image temple = new Merge.Image();
                temple.image = Base64.encodeToString(templeBuff, 0);
                merge.imageTemplate = temple;

                Merge.Image target = new Merge.Image();
                target.image = Base64.encodeToString(targetBuff, 0);
                merge.imageTarget = target;

            } catch (Exception e) {
                onError(e.getMessage());
                return;
            }

            try {
                // A failed call or a missing body lands in the catch below and reaches onError
                // with the exception's message.
                DealImageRes response = api.merge(merge,accessToken).execute().body();

                if (response.errorCode != 0) {
                    onError(response.errorMsg);
                    return;
                }

                // The merged image sits inside result, unlike the tasks that read a top-level
                // image field.
                DealImageRes.Result result = response.result;

                if (result == null) {
                    onError("result is null");
                    return;
                }

                // The merged image is decoded from mergeImage and saved as a new file.
                buff2file(Base64.decode(result.mergeImage,0));

            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图片指定风格
    public void customizeStylization(InputImage image,int option, DealImageListener listener) {

        // option selects a preset style; the task replaces values outside 0 to 29 with 0.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new CustomizeStylizationRunnable(image,option,listener));
    }

    public void customizeStylization(Uri image,int option, DealImageListener listener) {

        customizeStylization(() -> openUri.openUri(image),option,listener);
    }

    public void customizeStylization(String image,int option, DealImageListener listener) {

        customizeStylization(() -> openUri.openUri(image),option,listener);
    }

    //图片指定风格
    private class CustomizeStylizationRunnable extends AbsRunnable {

        private InputImage target;
        private int option;

        public CustomizeStylizationRunnable(InputImage target,int option, DealImageListener listener) {

            super(listener);
            this.target = target;
            // Out-of-range options become 0: 30 and -1 both become 0, while 29 is kept.
            this.option = option < 0 || option > 29 ? 0 : option;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            // Fit to 1920x1080 first, with one null check covering both a read failure and a
            // decode failure.
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 4 MiB byte limit applied to the re-encoded PNG.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // Same endpoint name as the two-image variant but a different overload: here the
                // int option is sent in place of a style image.
                DealImageRes dealImageRes = api.customizeStylization(Base64.encodeToString(imageBytes, 0),option,accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图片指定风格
    public void customizeStylization(InputImage target,InputImage styleImage, DealImageListener listener) {

        // The style comes from a second image instead of a preset number.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new CustomizeStylizationRunnable1(target,styleImage,listener));
    }

    public void customizeStylization(Uri target,Uri styleImage, DealImageListener listener) {

        customizeStylization(() -> openUri.openUri(target),() -> openUri.openUri(styleImage),listener);
    }

    public void customizeStylization(String target,String styleImage, DealImageListener listener) {

        customizeStylization(() -> openUri.openUri(target),() -> openUri.openUri(styleImage),listener);
    }

    //图片指定风格
    private class CustomizeStylizationRunnable1 extends AbsRunnable {

        /**
         * Image whose look the target should take; read only after the target has been prepared.
         */
        private InputImage target;
        private InputImage styleImage;

        public CustomizeStylizationRunnable1(InputImage target,InputImage styleImage, DealImageListener listener) {

            super(listener);
            this.target = target;
            this.styleImage = styleImage;
        }

        @Override
        public void run() {
            // The target is prepared fully, shrunk and checked, before the style image is opened.
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            // The style image goes through the same steps as the target: fit to 1920x1080, then
            // the 4 MiB byte limit.
            byte[] styleImageBytes = inputImage2bytes(styleImage);
            styleImageBytes = zoom(styleImageBytes,1920,1080);
            if (styleImageBytes == null) {
                onError("target is null");
                return;
            }
            // The Options object from the target is reused; its bounds and sample size are
            // replaced below, so no value from the target carries over.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(styleImageBytes, 0, styleImageBytes.length, options);


            options.inSampleSize = 1;
            while (styleImageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                styleImageBytes = BaiDuAi.this.zoom(styleImageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (styleImageBytes == null) {
                onError("target is null");
                return;
            }


            try {
                // Both images are sent as encoded strings, target first.
                DealImageRes dealImageRes = api.customizeStylization(Base64.encodeToString(imageBytes, 0),Base64.encodeToString(styleImageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图像去雾
    public void dehaze(InputImage image, DealImageListener listener) {

        // Dehazing follows the common path: onStart, the token check, then a queued task.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new DehazeRunnable(image,listener));
    }

    public void dehaze(Uri image, DealImageListener listener) {

        dehaze(() -> openUri.openUri(image),listener);
    }

    public void dehaze(String image, DealImageListener listener) {

        dehaze(() -> openUri.openUri(image),listener);
    }

    //图像去雾
    private class DehazeRunnable extends AbsRunnable {

        /**
         * Source for the dehaze task; it is read only when the task runs.
         */
        private InputImage target;

        public DehazeRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            // The image is read and fitted to 1920x1080 in one step; a null result also covers a
            // missing source.
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 8 MiB byte limit, checked against the PNG made by the fit above.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // The service's error code is checked first, then the image field, and only then
                // is a file written.
                DealImageRes dealImageRes = api.dehaze(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //对比度增强，低质量图片增强
    public void contrastEnhance(InputImage image, DealImageListener listener) {

        // Contrast enhancement uses the same guard and worker-thread task as dehazing.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new ContrastEnhanceRunnable(image,listener));
    }

    public void contrastEnhance(Uri image, DealImageListener listener) {

        contrastEnhance(() -> openUri.openUri(image),listener);
    }

    public void contrastEnhance(String image, DealImageListener listener) {

        contrastEnhance(() -> openUri.openUri(image),listener);
    }

    //对比度增强
    private class ContrastEnhanceRunnable extends AbsRunnable {

        /**
         * Image to enhance; it is opened through the InputImage only inside run.
         */
        private InputImage target;

        public ContrastEnhanceRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            // The image is fitted to 1920x1080 as PNG before the byte check.
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // The returned image becomes a file through buff2file, which reports its absolute
                // path.
                DealImageRes dealImageRes = api.contrastEnhance(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //低质量增强
    public void imageQualityEnhance(InputImage image, DealImageListener listener) {

        // Quality enhancement is queued like the other single-image tasks.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new ImageQualityEnhanceRunnable(image,listener));
    }

    public void imageQualityEnhance(Uri image, DealImageListener listener) {

        imageQualityEnhance(() -> openUri.openUri(image),listener);
    }

    public void imageQualityEnhance(String image, DealImageListener listener) {

        imageQualityEnhance(() -> openUri.openUri(image),listener);
    }

    //低质量增强
    private class ImageQualityEnhanceRunnable extends AbsRunnable {

        /**
         * Source for the quality task; it is read lazily on the worker thread.
         */
        private InputImage target;

        public ImageQualityEnhanceRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // This task uses the smaller 4 MiB limit: a 5,000,000-byte PNG samples at 2, which
            // gives 2,500,000.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // Failures from the network or from a missing body reach onError through the catch
                // below.
                DealImageRes dealImageRes = api.imageQualityEnhance(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图像清晰度增强
    public void imageDefinitionEnhance(InputImage image, DealImageListener listener) {

        // Definition enhancement differs from quality enhancement in its endpoint and its 8 MiB
        // limit.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new ImageDefinitionEnhanceRunnable(image,listener));
    }

    public void imageDefinitionEnhance(Uri image, DealImageListener listener) {

        imageDefinitionEnhance(() -> openUri.openUri(image),listener);
    }

    public void imageDefinitionEnhance(String image, DealImageListener listener) {

        imageDefinitionEnhance(() -> openUri.openUri(image),listener);
    }

    //清晰度增强
    private class ImageDefinitionEnhanceRunnable extends AbsRunnable {

        /**
         * Source for the definition task, opened only inside run.
         */
        private InputImage target;

        public ImageDefinitionEnhanceRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 8 MiB byte limit; after the 1920x1080 fit this second shrink seldom runs.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // A nonzero errorCode stops the task before the image field is read.
                DealImageRes dealImageRes = api.imageDefinitionEnhance(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //色彩增强(去灰)
    public void colorEnhance(InputImage image, DealImageListener listener) {

        // Colour enhancement is guarded and queued like the other single-image tasks.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new ColorEnhanceRunnable(image,listener));
    }

    public void colorEnhance(Uri image, DealImageListener listener) {

        colorEnhance(() -> openUri.openUri(image),listener);
    }

    public void colorEnhance(String image, DealImageListener listener) {

        colorEnhance(() -> openUri.openUri(image),listener);
    }

    //色彩增强
    private class ColorEnhanceRunnable extends AbsRunnable {

        /**
         * Source for the colour task; its stream is opened and closed by inputImage2bytes.
         */
        private InputImage target;

        public ColorEnhanceRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // Byte limit of 8 MiB, with the sample size doubling until it fits.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // The endpoint receives the encoded image, and the result is read from the image
                // field.
                DealImageRes dealImageRes = api.colorEnhance(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //黑白上色
    public void colourize(InputImage image, DealImageListener listener) {

        // Colourising uses the shared single-image path and reports a saved file path.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new ColourizeRunnable(image,listener));
    }

    public void colourize(Uri image, DealImageListener listener) {

        colourize(() -> openUri.openUri(image),listener);
    }

    public void colourize(String image, DealImageListener listener) {

        colourize(() -> openUri.openUri(image),listener);
    }

    //黑白上色
    private class ColourizeRunnable extends AbsRunnable {

        /**
         * Source for the colourise task.
         */
        private InputImage target;

        public ColourizeRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 8 MiB byte limit, measured on the PNG from the fit above.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // On success the returned image is decoded and written as a new file.
                DealImageRes dealImageRes = api.colourize(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //去摩尔纹
    public void removeMoire(InputImage image, DealImageListener listener) {

        // Moire removal is queued on the worker thread after the token check.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new RemoveMoireRunnable(image,listener));
    }

    public void removeMoire(Uri image, DealImageListener listener) {

        removeMoire(() -> openUri.openUri(image),listener);
    }

    public void removeMoire(String image, DealImageListener listener) {

        removeMoire(() -> openUri.openUri(image),listener);
    }

    /**
     * Fits the image, applies the 8 MiB limit, sends it for moire removal and saves the result.
     */
    private class RemoveMoireRunnable extends AbsRunnable {

        private InputImage target;

        public RemoveMoireRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            // A null here stops the task before any network call.
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // The limit is compared with the length divided by the sample size, a byte estimate
            // rather than a measured result.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // Service errors arrive through errorCode and errorMsg; an empty image field is
                // reported as "result is null".
                DealImageRes dealImageRes = api.removeMoire(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //文档美化
    public void docRepair(InputImage image, DealImageListener listener) {

        // Document repair is queued like the other single-image tasks.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new DocRepairRunnable(image,listener));
    }

    public void docRepair(Uri image, DealImageListener listener) {

        docRepair(() -> openUri.openUri(image),listener);
    }

    public void docRepair(String image, DealImageListener listener) {

        docRepair(() -> openUri.openUri(image),listener);
    }

    /**
     * Fits the image, applies the 8 MiB limit, sends it for document repair and saves the result.
     */
    private class DocRepairRunnable extends AbsRunnable {

        private InputImage target;

        public DocRepairRunnable(InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
        }

        @Override
        public void run() {
            // Fitted to 1920x1080 as PNG; a null result covers both a missing source and bytes
            // that cannot be decoded.
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 8 MiB byte limit applied after the fit.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 8) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // The result is checked and written in the same order as the other single-image
                // tasks.
                DealImageRes dealImageRes = api.docRepair(Base64.encodeToString(imageBytes, 0),accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图片降噪
    public void denoise(InputImage image,int option, DealImageListener listener) {

        // option is passed to the denoise endpoint unchanged; no range is applied here.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new DenoiseRunnable(image,option,listener));
    }

    public void denoise(Uri image,int option, DealImageListener listener) {

        denoise(() -> openUri.openUri(image),option,listener);
    }

    public void denoise(String image,int option, DealImageListener listener) {

        denoise(() -> openUri.openUri(image),option,listener);
    }

    /**
     * Like the other single-image tasks, but with an int option and a 4 MiB byte limit.
     */
    private class DenoiseRunnable extends AbsRunnable {

        private InputImage target;

        /**
         * Stored exactly as given, unlike the stylization task, which clamps its option.
         */
        private int option;

        public DenoiseRunnable(InputImage target,int option, DealImageListener listener) {

            super(listener);
            this.target = target;
            this.option = option;
        }

        @Override
        public void run() {
            byte[] imageBytes = inputImage2bytes(target);
            imageBytes = zoom(imageBytes,1920,1080);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


            options.inSampleSize = 1;
            // 4 MiB byte limit; an 8,500,000-byte PNG samples at 4, because 4,250,000 is still
            // over 4,194,304.
            while (imageBytes.length / options.inSampleSize > 1024 * 1024 * 4) {
                options.inSampleSize *= 2;
            }

            if (options.inSampleSize > 1) {
                imageBytes = BaiDuAi.this.zoom(imageBytes,options.outWidth / options.inSampleSize,options.outHeight / options.inSampleSize);
            }

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // The option travels with the image in the same call.
                DealImageRes dealImageRes = api.denoise(Base64.encodeToString(imageBytes, 0),option,accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                if (TextUtils.isEmpty(dealImageRes.image)) {
                    onError("result is null");
                    return;
                }

                buff2file(Base64.decode(dealImageRes.image,0));
            } catch (Exception e) {
                onError(e.getMessage());
            }
        }
    }

    //图像编辑
    public void editorImage(Editor editor,InputImage image, DealImageListener listener) {

        // The Editor object supplied by the caller becomes the request body, and the task fills in
        // its image fields.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        handler.post(new EditorRunnable(editor,image,listener));
    }

    public void editorImage(Editor editor,Uri image, DealImageListener listener) {

        editorImage(editor,() -> openUri.openUri(image),listener);
    }

    public void editorImage(Editor editor,String image, DealImageListener listener) {

        editorImage(editor,() -> openUri.openUri(image),listener);
    }

    /**
     * Checks a minimum size, fits the image to 4096x4096, fills the caller's Editor and saves the
     * image from the nested result.
     */
    private class EditorRunnable extends AbsRunnable {


        private InputImage target;
        /**
         * Owned by the caller; run overwrites its image and imageType.
         */
        private Editor editor;

        public EditorRunnable(Editor editor,InputImage target, DealImageListener listener) {

            super(listener);
            this.target = target;
            this.editor = editor;
        }

        @Override
        public void run() {
            // The size check below runs on the original bytes, before any shrinking.
            byte[] imageBytes = inputImage2bytes(target);
            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            //判断图片大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            //只解析出宽、高等参数
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

            // Either side under 256 pixels is rejected, and so are bytes whose header cannot be
            // read (sizes -1).
            if (options.outHeight < 256 || options.outWidth < 256) {
                onError("image size must to  up 256*256");
                return;
            }

            // The limit here is 4096x4096: a 5000x3000 image has width ratio 2 (4096 is under
            // 5000, 8192 is not) and height ratio 1, so it is sent at 2500x1500 as PNG.
            imageBytes = zoom(imageBytes,4096, 4096);

            if (imageBytes == null) {
                onError("target is null");
                return;
            }

            try {
                // Setting the image and its type together keeps the Editor consistent when it is
                // reused for the next call.
                editor.image = Base64.encodeToString(imageBytes, 0);
                editor.imageType = "BASE64";

            } catch (Exception e) {
                onError(e.getMessage());
                e.printStackTrace();
                return;
            }

            try {
                // A network failure or a missing body goes to the catch below.
                DealImageRes dealImageRes = api.editor(editor,accessToken).execute().body();

                if (dealImageRes.errorCode != 0) {
                    onError(dealImageRes.errorMsg);
                    return;
                }

                // The edited image is nested under result, as in the merge task.
                DealImageRes.Result result = dealImageRes.result;

                if (result == null) {
                    onError("result is null");
                    return;
                }

                // Decoded from result.image and saved as a new file whose path reaches the
                // listener.
                buff2file(Base64.decode(result.image,0));

            } catch (Exception e) {
                e.printStackTrace();
                onError(e.getMessage());
            }
        }
    }

    //文生图
    public void aiDraw(DealImageListener listener, Txt2img txt2img) {

        // No image is involved; the Txt2img object goes to the service as it is.
        if (listener != null) {
            listener.onStart();
        }

        if (!isInit()) {

            if (listener != null) {
                listener.onError("not init");
            }

            return;
        }

        // Submitting and polling both happen on the worker thread, which stays busy for the whole
        // wait, so later tasks queue behind it.
        handler.post(new AiRunnable(listener,txt2img));
    }

    //文生图任务：提交后轮询结果，最多等待 60 秒
    public class AiRunnable extends AbsRunnable {

        /**
         * Caller-built request object, sent once without changes.
         */
        private Txt2img txt2img;

        AiRunnable(DealImageListener listener, Txt2img txt2img) {

            super(listener);
            this.txt2img = txt2img;
        }

        @Override
        public void run() {

            try {
                // The submit call returns a task handle in data, which is used for polling.
                Txt2imgRes txt2imgRes = api.txt2img(txt2img,accessToken).execute().body();

                // A null body means the HTTP call failed, reported as "draw error".
                if (txt2imgRes == null) {
                    onError("draw error");
                    return;
                }

                // Without a handle there is nothing to poll; the service's message, which may be
                // null, goes to the listener.
                if (txt2imgRes.data == null) {
                    onError(txt2imgRes.errorMsg);
                    return;
                }

                // Uptime is used for the deadline, so changes to the wall clock do not affect the
                // wait.
                long startTime = SystemClock.uptimeMillis();

                GetImg getImg = null;

                // Each round is a blocking poll plus a 3-second sleep while the job is pending, so
                // about 20 rounds fit into the 60 seconds.
                while (SystemClock.uptimeMillis() - startTime < 60000L) {

                    // Each poll asks again for the same handle.
                    getImg = api.getImg(txt2imgRes.data,accessToken).execute().body();

                    // A failed or empty poll ends the task at once; it is not retried.
                    if (getImg == null || getImg.data == null) {
                        onError("get draw data error");
                        return;
                    }

                    // status 为 0 表示还在生成中
                    if (getImg.data.status == 0) {

                        try {
                            // Wait between polls while the job is still pending.
                            Thread.sleep(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Logs the elapsed milliseconds after each pending poll.
                        Log.e("aaaaaaa", "" + (SystemClock.uptimeMillis() - startTime));
                        continue;
                    }

                    // A finished job with URLs leaves the loop; the check after the loop then
                    // builds the result.
                    if (getImg.data.urls != null && !getImg.data.urls.isEmpty()) {
                        break;
                    }

                    // A finished job without URLs is a failure; the loop does not keep waiting.
                    onError("get draw urls error");
                    return;
                }

                // Also reached when time runs out: the last poll is still pending then, and
                // without URLs this falls through to "get draw error".
                if (getImg != null && getImg.data != null && getImg.data.urls != null && !getImg.data.urls.isEmpty()) {

                    StringBuilder builder = new StringBuilder();

                    // Non-empty URLs are joined with ";" and empty ones are skipped: a, "", b
                    // builds "a;b;", and the trailing separator is cut off below.
                    for (GetImg.ImageUrl url : getImg.data.urls) {
                        if (!TextUtils.isEmpty(url.image)) {
                            builder.append(url.image);
                            builder.append(";");
                        }
                    }

                    if (builder.length() <= 0) {
                        onError("not found image");
                        return;
                    }

                    // The listener gets the joined URLs here instead of a local file path; nothing
                    // is downloaded.
                    onSuccess(builder.substring(0, builder.length() - 1));
                    return;
                }

                // Any other outcome, most often a timeout, reports a generic error.
                onError("get draw error");

            } catch (Exception e) {
                // Network and parse failures from any call inside the try end here.
                onError(e.getMessage());
            }
        }
    }

    //翻译图片
    public PictransRes pictrans(String from, String to, InputImage image) {

        // Runs entirely on the caller's thread and blocks on the network, so call it off the main
        // thread. Every failure returns null without a message, and no listener is involved.
        if (TextUtils.isEmpty(accessToken)) {
            return null;
        }

        if (TextUtils.isEmpty(from)) {
            return null;
        }

        if (TextUtils.isEmpty(to)) {
            return null;
        }

        // "auto" is only accepted as a source language.
        if ("auto".equals(to)) {
            return null;
        }

        // The image is read in full on the caller's thread; an unreadable source gives null, which
        // the byte-limited zoom returns as null.
        byte[] buff = inputImage2bytes(image);

        // Byte limit for this endpoint: a 9,000,000-byte image samples at 4 (4,500,000 is still
        // over the limit, 2,250,000 is not). Images within the limit are sent unchanged.
        buff = zoom(buff, 4182016L);

        if (buff == null || buff.length < 0) {
            return null;
        }

        // The token and the language options go in this map, which is sent alongside the image
        // part.
        Map<String, Object> map = new HashMap<>();

        map.put("access_token", accessToken);
        map.put("from", from);
        map.put("to", to);
        map.put("v", "3");
        map.put("paste", "1");


        // The image goes as the multipart part "image" with a fixed file name, whatever its real
        // format.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "test.jpeg", new RawRequest(MediaType.parse("image/jpeg,image/png"), buff));

        try {
            // A non-successful HTTP status gives a null body, which is returned as null as well.
            PictransRes pictransRes = api.pictrans(body, map).execute().body();
            return pictransRes;

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, which is printed and then reported as null.
        return null;
    }

    public PictransRes pictrans(String from, String to, String image) {

        // The source is resolved lazily, but this call still blocks the caller until the response
        // arrives.
        return pictrans(from,to,() -> openUri.openUri(image));
    }

    public PictransRes pictrans(String from, String to, Uri image) {

        // Same as the String overload: openUri resolves the Uri when the bytes are read, on the
        // calling thread.
        return pictrans(from,to,() -> openUri.openUri(image));
    }

}
