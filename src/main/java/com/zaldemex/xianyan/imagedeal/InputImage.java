package com.zaldemex.xianyan.imagedeal;

import java.io.InputStream;

/**
 * A source of image bytes, opened once per job; null means there is no image.
 */
public interface InputImage {
    InputStream open();
}
