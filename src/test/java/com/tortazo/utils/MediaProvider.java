/*
 * Stands in for the media store in tests: an in-memory SQLite database with one table per media
 * kind, each with the same columns. The table comes from the second path segment of the URI.
 * insert gives a row without _data a file path under the app's files directory, and openFile opens
 * the file named by a row's _data. update and openFile find their row by the id at the end of the
 * URI, while query and delete use the caller's selection.
 */
package com.tortazo.utils;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store for tests: rows in SQLite, one table per media kind, bytes in a file per row.
 */
public class MediaProvider extends ContentProvider {
    /**
     * Created in onCreate; SQLiteDatabase.create(null) gives a database held only in memory, so
     * every provider instance starts with empty tables.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String kind : new String[]{"images", "video", "file"}) {
            db.execSQL("create table " + kind + " (_id integer primary key, _data text, _size integer,"
                    + " date_modified integer, _display_name text, mime_type text, relative_path text,"
                    + " bucket_id integer, bucket_display_name text, datetaken integer)");
        }
        return true;
    }

    /** external/images/media, external/video/media or external/file. */
    private static String kind(Uri uri) {
        // Segment 1 is the media kind: for external/images/media it is "images", for external/file
        // it is "file". An id appended by ContentUris comes later, so row URIs map to the same
        // table.
        return uri.getPathSegments().get(1);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(kind(uri), null, values);
        Uri row = ContentUris.withAppendedId(uri, id);
        // Without _data the row gets a file named after its kind and id, e.g. media-images3 for
        // row 3 of images. The path is written through update on the row URI, because update needs
        // the id from that URI.
        if (!values.containsKey("_data")) {
            ContentValues data = new ContentValues();
            data.put("_data", new File(getContext().getFilesDir(), "media-" + kind(uri) + id).getPath());
            update(row, data, null, null);
        }
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(kind(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Ignores the selection and its arguments; only the row whose _id matches the number at
        // the end of the URI is changed.
        return db.update(kind(uri), values, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Looks up the row's _data path through query, on the same table that the URI's kind
        // names.
        try (Cursor cursor = query(uri, new String[]{"_data"}, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))}, null)) {
            // An id with no row gives FileNotFoundException, as openFile's contract requires.
            if (!cursor.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // parseMode turns "r", "w", "rw" and similar strings into open flags; the write modes
            // include create, so a row's file can be written before it exists.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Unlike update, delete passes the caller's selection straight through, so a null
        // selection removes every row of that kind.
        return db.delete(kind(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
