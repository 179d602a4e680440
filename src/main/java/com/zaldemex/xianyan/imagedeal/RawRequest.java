package com.zaldemex.xianyan.imagedeal;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body of the given bytes; the type may be null, then the part goes without one.
 */
public class RawRequest extends RequestBody {

    private final MediaType contentType;

    private final byte[] content;

    public RawRequest(MediaType contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
