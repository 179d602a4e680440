package com.zaldelix.mote.model;

/**
 * One album of the media store, as grouped by AlbumViewModel; bucketId -1 is the "all images" entry.
 */
public class SelectImageModel {

    public int bucketId;

    public String name;

    /**
     * The cover: the album's newest image.
     */
    public String path;

    public int count;

    public boolean isAll;

    public boolean checked;
}
