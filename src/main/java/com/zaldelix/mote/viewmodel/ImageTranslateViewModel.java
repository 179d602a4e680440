/*
 * Translates the text found in an image in the background and publishes the result. translateAsync
 * hands translate to PoolManager's IO pool, and translate calls pictrans. The translated text, or
 * null, is then set on the translated LiveData back on the UI thread.
 */
package com.zaldelix.mote.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldemex.xianyan.imagedeal.baidu.BaiDuAi;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PictransRes;
import com.tortazo.thread.PoolManager;

public class ImageTranslateViewModel extends AndroidViewModel {

    private MutableLiveData<String> translated = new MutableLiveData<>();

    public ImageTranslateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 翻译
     *
     * @param en   为 true 时语言参数依次为 zh、en，否则为 en、zh
     * @param path 待翻译的图片
     */
    public void translateAsync(final String path, final boolean en) {
        // The arguments switch order here, because translate takes en before path.
        PoolManager.io(() -> translate(en, path));
    }


    private void translate(boolean en, String path) {
        // When en is true the call sends "zh" then "en", otherwise "en" then "zh".
        PictransRes res = BaiDuAi.getInstance().pictrans(en ? "zh" : "en", en ? "en" : "zh", path);
        // A missing response, data or sumDst all count as failure, and observers then receive null
        // instead of text.
        if (res != null && res.data != null && res.data.sumDst != null) {
            PoolManager.runUiThread(() -> postResult(res));
        } else {
            PoolManager.runUiThread(() -> postEmpty());
        }
    }

    private void postResult(PictransRes res) {
        translated.setValue(res.data.sumDst);
    }

    private void postEmpty() {
        translated.setValue(null);
    }

    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    public MutableLiveData<String> getTranslated() {
        return translated;
    }
}
