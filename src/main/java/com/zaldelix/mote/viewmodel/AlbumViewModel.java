/*
 * Builds the album list for an image picker from the device's external image store. load runs
 * queryAlbums on an IO thread, and postAlbums publishes the result on the main thread through the
 * albums LiveData that getAlbums exposes. Each album groups adjacent rows that share a bucket
 * display name. Whenever at least one album exists, a synthetic all-images entry with bucket id -1
 * is put first.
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

import com.zaldelix.mote.model.SelectImageModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumViewModel extends AndroidViewModel {

    /**
     * Stays null until the first load finishes, and each load then replaces the whole list.
     */
    private MutableLiveData<List<SelectImageModel>> albums = new MutableLiveData<>();

    public AlbumViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<SelectImageModel>> getAlbums() {
        return albums;
    }

    @SuppressLint("CheckResult")
    public void load(final Context context) {
        // The "" is emitted once only to trigger the query. subscribeOn moves the query off the
        // main thread, and observeOn brings the list back so setValue runs on the main thread. An
        // exception from the query reaches no error consumer here, so albums keeps its old value.
        Observable.just("")
                .map(this::queryAlbums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> prepare(context))
                .doFinally(this::onFinally)
                .subscribe(this::postAlbums);
    }

    private List queryAlbums(final String s) throws Throwable {
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
        };
        // Sorting by bucket name first keeps each album's rows adjacent, which the grouping loop
        // relies on. Within an album the newest modified image comes first and becomes that
        // album's cover path.
        String sortOrder = MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED
                + " DESC";

        Cursor cursor = getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        sortOrder);

        List<SelectImageModel> items = new ArrayList<>();
        if (cursor != null) {
            int count = 0;
            if (cursor.moveToFirst()) {
                SelectImageModel folder = null;
                while (!cursor.isAfterLast()) {
                    // Rows with no bucket name are skipped and are left out of every count.
                    if (TextUtils.isEmpty(cursor.getString(1))) {
                        cursor.moveToNext();
                        continue;
                    }

                    count++;
                    // Only the name is compared with the previous album, and a new entry starts
                    // whenever it differs. For names A, A, B the list becomes A with count 2 and B
                    // with count 1, while count reaches 3.
                    if (folder != null && cursor.getString(1).equals(folder.name)) {
                        folder.count++;
                        cursor.moveToNext();
                        continue;
                    }

                    folder = new SelectImageModel();
                    folder.bucketId = cursor.getInt(2);
                    folder.name = cursor.getString(1);
                    folder.path = cursor.getString(0);
                    folder.count = 1;

                    items.add(folder);
                    cursor.moveToNext();
                }
            }
            // The all entry takes its cover from the first album and the total from count. In the
            // example above it goes in at index 0 with count 3 and bucket id -1.
            if (items.size() > 0) {
                SelectImageModel firstAlbum = items.get(0);
                SelectImageModel allFolder = new SelectImageModel();
                allFolder.count = count;
                allFolder.path = firstAlbum.path;
                allFolder.bucketId = -1;
                allFolder.name = "所有图片";
                allFolder.isAll = true;
                items.add(0, allFolder);
            }
            cursor.close();
        }
        return items;
    }

    private void postAlbums(List list) throws Throwable {
        albums.setValue(list);
    }

    private void prepare(Context context) {

    }

    private void onFinally() {
    }
}
