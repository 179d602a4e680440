/*
 * Provides stream helpers built on one copy loop. copy() moves all bytes from an input stream to
 * an output stream, always closes the input and leaves the output open. stream2file and
 * inputStream2bytes build on it and differ only in the destination. getInputStream strips a UTF-8
 * byte order mark, and the string helpers decode the copied bytes with a fallback charset.
 */
package com.tortazo.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;

public class IoUtil {
    /**
     * A null argument is ignored, and an IOException from close is printed rather than thrown.
     */
    public static void close(Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses a 1 MiB buffer (1 << 20 = 1048576 bytes) allocated per call. Any exception is swallowed
     * and gives false. in is always closed and out never is, so the caller owns out.
     */
    public static boolean copy(InputStream in, OutputStream out) {
        boolean isSuccess = false;
        if (in == null || out == null) {
            return false;
        }
        try {
            byte[] buff = new byte[1 << 20];
            int len = in.read(buff);
            // Stops when read returns -1 at end of stream.
            while (len > 0) {
                out.write(buff, 0, len);
                len = in.read(buff);
            }
            out.flush();
            isSuccess = true;
        } catch (Exception ignore) {

        } finally {
            close(in);
        }
        return isSuccess;
    }

    /**
     * Writes to a temporary file in the target's folder, named by the current time in
     * milliseconds, then renames it onto the target. A failed copy or rename deletes the temporary
     * file and returns false.
     */
    public static boolean stream2file(InputStream in, File targetFile) {
        if (in == null || targetFile == null) {
            return false;
        } else {
            // 先写到临时文件，成功后再改名为目标文件
            File tempFile = new File(targetFile.getParentFile(), System.currentTimeMillis() + "");
            OutputStream out = FileUtil.file2outputStream(tempFile);
            boolean isSuccess = IoUtil.copy(in, out);
            // out is closed before the rename, because copy() leaves it open.
            IoUtil.close(out);
            if (isSuccess) {
                isSuccess = tempFile.renameTo(targetFile);
            }
            if (!isSuccess) {
                tempFile.delete();
            }
            return isSuccess;
        }
    }

    /**
     * 处理第一个字符是BOM的情况
     */
    public static InputStream getInputStream(InputStream src) throws IOException {

        // Two bytes of pushback suffice, since at most two bytes are ever returned to the stream.
        PushbackInputStream pis = new PushbackInputStream(src, 2);

        // 读取第一个字符
        int v1 = pis.read();
        // EF BB BF is the UTF-8 byte order mark; all three bytes are consumed and the stream
        // starts after them. EF BB followed by any other byte, or by end of stream, throws.
        if (v1 == 0xef) {
            int v2 = pis.read();
            if (v2 == 0xbb) {
                int v3 = pis.read();
                if (v3 != 0xbf) {
                    throw new IOException("错误的UTF-8格式文件");
                }
            } else {
                // v2 is pushed back before v1 so v1 is read first again. For input EF 41, the
                // stream still yields EF then 41.
                if (v2 != -1) pis.unread(v2);
                pis.unread(v1);
            }
        } else if (v1 != -1) {
            pis.unread(v1);
        }
        return pis;
    }

    public static InputStream bytes2inputStream(byte[] in) {
        // Returns null when ObjectUtil.isEmpty judges the array empty.
        if (ObjectUtil.isEmpty(in)) {
            return null;
        }
        return new ByteArrayInputStream(in);
    }

    /**
     * The input is closed by copy() whether or not it succeeds.
     */
    public static byte[] inputStream2bytes(InputStream in) {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A failed read gives null, not the bytes read before it.
        return copy(in, out) ? out.toByteArray() : null;
    }

    public static String inputStream2string(InputStream in) {
        return inputStream2string(in, "utf-8");
    }

    /**
     * An empty or failed read gives the empty string. An empty charset means utf-8, and an
     * unsupported charset name falls back to the platform default decoding.
     */
    public static String inputStream2string(InputStream in, String charset) {
        byte[] bytes = inputStream2bytes(in);
        if (ObjectUtil.isEmpty(bytes)) {
            return "";
        }
        if (ObjectUtil.isEmpty(charset)) {
            charset = "utf-8";
        }
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }
}
