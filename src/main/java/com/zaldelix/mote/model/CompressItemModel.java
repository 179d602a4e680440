package com.zaldelix.mote.model;

/**
 * One row of the compression list: an image's name and its size text, e.g. "1.2MB".
 */
public class CompressItemModel {
    public String name;
    public String size;
}
