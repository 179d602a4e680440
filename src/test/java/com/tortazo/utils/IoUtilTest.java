/*
 * Checks IoUtil's stream helpers: removing a UTF-8 byte order mark, turning streams into bytes and
 * strings and back, copying a stream, writing one to a file, and how each behaves on null, empty
 * or failing input. Most checks build a small byte stream with bytes() and read it back with
 * afterBom(), which runs getInputStream and then inputStream2bytes.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class IoUtilTest {
    /**
     * TemporaryFolder makes a new empty directory before each test and deletes it afterwards, so
     * the file-count checks begin from nothing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes ints so callers can write unsigned byte values such as 0xef, which the cast narrows to
     * a signed byte (0xef becomes -17).
     */
    private static InputStream bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) data[i] = (byte) values[i];
        return new ByteArrayInputStream(data);
    }

    /**
     * Reads the whole stream that getInputStream returns, so the result is every byte after any
     * mark it dropped.
     */
    private static byte[] afterBom(InputStream in) throws IOException {
        return IoUtil.inputStream2bytes(IoUtil.getInputStream(in));
    }

    @Test
    public void getInputStreamDropsOnlyAUtf8Bom() throws IOException {
        assertArrayEquals("hi".getBytes(), afterBom(bytes(0xef, 0xbb, 0xbf, 'h', 'i')));
        assertArrayEquals("hi".getBytes(), afterBom(bytes('h', 'i')));
        // A lone 0xef followed by other bytes is not a mark, so all three bytes come back
        // unchanged; a stream of just 0xef also stays whole.
        assertArrayEquals(new byte[]{(byte) 0xef, 'x', 'y'}, afterBom(bytes(0xef, 'x', 'y')));
        assertArrayEquals(new byte[]{(byte) 0xef}, afterBom(bytes(0xef)));
        assertArrayEquals(new byte[0], afterBom(bytes()));
        // Two of the three mark bytes followed by something else is expected to fail with
        // IOException rather than return the bytes.
        assertThrows(IOException.class, () -> IoUtil.getInputStream(bytes(0xef, 0xbb, 'x')));
    }

    @Test
    public void streamsBecomeBytesStringsAndFiles() throws IOException {
        assertEquals("你好", IoUtil.inputStream2string(new ByteArrayInputStream("你好".getBytes(StandardCharsets.UTF_8))));
        // With a charset name that cannot be found, plain ASCII bytes are still expected to decode
        // to "ab".
        assertEquals("ab", IoUtil.inputStream2string(new ByteArrayInputStream("ab".getBytes()), "no-such-charset"));
        assertEquals("", IoUtil.inputStream2string(null));
        // An empty array gives null, not an empty stream.
        assertNull(IoUtil.bytes2inputStream(new byte[0]));
        assertArrayEquals("x".getBytes(), IoUtil.inputStream2bytes(IoUtil.bytes2inputStream("x".getBytes())));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(IoUtil.copy(new ByteArrayInputStream("copy".getBytes()), out));
        assertEquals("copy", out.toString());
        // copy reports a null source with false instead of throwing.
        assertFalse(IoUtil.copy(null, out));

        // The sub directory does not exist yet, so stream2file has to create the parent before
        // writing.
        File target = new File(folder.getRoot(), "sub/target.txt");
        assertTrue(IoUtil.stream2file(new ByteArrayInputStream("file".getBytes()), target));
        assertEquals("file", new String(Files.readAllBytes(target.toPath())));
        // Only the target is left in sub, so no second file remains beside it after the write.
        assertEquals(1, target.getParentFile().list().length);
    }

    @Test
    public void aFailedReadLeavesNoFileAndGivesNoBytes() {
        // Fails on the very first read, so nothing can be read from it.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        File target = new File(folder.getRoot(), "target.txt");
        assertFalse(IoUtil.stream2file(broken, target));
        // The failed write leaves the folder empty, with no partly written target.
        assertEquals(0, folder.getRoot().list().length);
        // The sequence yields 'a' and 'b' and then fails; the two bytes already read are dropped
        // and the result is null.
        assertNull(IoUtil.inputStream2bytes(new SequenceInputStream(bytes('a', 'b'), broken)));
    }
}
