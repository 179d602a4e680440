/*
 * Loads the images of one album for a picker grid, newest modified first. load runs queryImages on
 * an IO thread, and postImages publishes the list on the main thread through the images LiveData.
 * Bucket id -1, the id AlbumViewModel gives its all-images entry, selects every image in the store
 * instead of a single bucket.
 */
package com.zaldelix.mote.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.utils.NetSpeedTester;
import com.zaldelix.mote.model.SelectImageItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageListViewModel extends AndroidViewModel {

    /**
     * Stays null until the first load completes, and each load replaces the whole list.
     */
    private MutableLiveData<List<SelectImageItemModel>> images = new MutableLiveData<>();

    public ImageListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<SelectImageItemModel>> getImages() {
        return images;
    }

    @SuppressLint("CheckResult")
    public void load(int bucketId, final Context context) {
        // bucketId reaches the query through the lambda, and the emitted "" is ignored. The query
        // runs on the IO scheduler and setValue runs on the main thread. A query exception has no
        // error consumer here, so images keeps its previous list.
        Observable.just("")
                .map(s -> queryImages(bucketId, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> prepare(context))
                .doFinally(this::onFinally)
                .subscribe(this::postImages);

    }

    private List queryImages(int bucketId, final String s) throws Throwable {
        List<SelectImageItemModel> list = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.SIZE
        };

        Cursor cursor;
        // With -1 there is no selection filter. Any other id is bound as the single ? argument of
        // a BUCKET_ID match, so an id with no images yields an empty list.
        if (bucketId == -1) {
            cursor = getApplication().getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            null,
                            null,
                            MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } else {
            cursor = getApplication().getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Images.Media.BUCKET_ID + " = ?",
                            new String[]{String.valueOf(bucketId)},
                            MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        }
        // A null cursor, or a cursor with no rows, gives an empty list.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SelectImageItemModel item = new SelectImageItemModel();
                    item.name = cursor.getString(1);
                    item.path = cursor.getString(0);
                    // The size column is read as text and parsed as a float. When it is empty,
                    // item.size keeps its default. Otherwise splitSizeUnit is called twice with
                    // the same value, and elements 0 and 1 of the array it returns are joined into
                    // one string.
                    if (!TextUtils.isEmpty(cursor.getString(3))){
                        item.size = NetSpeedTester.splitSizeUnit(Float.parseFloat(cursor.getString(3)))[0] + NetSpeedTester.splitSizeUnit(Float.parseFloat(cursor.getString(3)))[1];
                    }
                    // Items keep the cursor's newest-modified-first order.
                    list.add(item);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return list;
    }

    private void postImages(List list) throws Throwable {
        images.setValue(list);
    }

    private void prepare(Context context) {

    }

    private void onFinally() {
    }
}
