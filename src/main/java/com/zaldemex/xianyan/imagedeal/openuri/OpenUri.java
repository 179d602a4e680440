/*
 * Defines a source that turns a URI into an InputStream, plus a Builder that chains several
 * sources behind one dynamic proxy. The chain runs caller-added interceptors first, then the file,
 * asset, raw-resource and network openers. The proxy tries them in that order and returns the
 * first non-null stream. The String overload parses asset, http and android.resource strings as
 * URIs and treats anything else as a file path.
 */
package com.zaldemex.xianyan.imagedeal.openuri;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public interface OpenUri {

    /**
     * 将内容通过InputStream方式返回
     */
    InputStream openUri(Uri uri);

    /**
     * A null or empty string gives null without calling any opener.
     */
    default InputStream openUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return  null;
        }
        if (url.startsWith("file:///android_asset") || url.startsWith("http") || url.startsWith("android.resource")) {
            return openUri(Uri.parse(url));
        } else {
            return openUri(Uri.fromFile(new File(url)));
        }
    }

    class Builder {
        List<OpenUri> interceptors = new ArrayList<>();

        Context context;
        public OpenUri build() {
            // setContext must be called before build, because the built-in openers need the
            // context.
            if (context == null) {
                throw new RuntimeException("content is null you must setContext");
            }

            // 里面比如本地资源,就可以作为最后一个执行，如果前面的interceptors都没找到,才执行本地的逻辑返回
            interceptors.add(new FileOpenUri(context));
            interceptors.add(new AssetsOpenUri(context));
            interceptors.add(new RawOpenUri(context));
            interceptors.add(new NetWorkOpenUri());

            // 动态代理
            OpenUri proxy = (OpenUri) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{OpenUri.class}, new InvocationHandler() {

                List<OpenUri> openUris = interceptors;

                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                    Object result = null;
                    // Each proxied call, including the default openUri(String), is forwarded to
                    // every opener in turn; for a String, each opener then dispatches to its own
                    // openUri(Uri).
                    for (OpenUri uri : openUris) {
                        // 进行OpenUri类的interceptors的openUri和local的openUri响应,取第一个非null的inputStream返回
                        result = method.invoke(uri, objects);

                        if (result != null) {
                            return result;
                        }
                    }
                    return null;
                }
            });

            return proxy;
        }


        /**
         * 添加拦截器
         */
        public Builder addInterceptors(OpenUri interceptor) {
            // A null interceptor is ignored, so the chain never holds null.
            if (interceptor == null) {
                return this;
            }
            this.interceptors.add(interceptor);
            return this;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
