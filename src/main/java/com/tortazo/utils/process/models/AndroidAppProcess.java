/*
 * Reads one process's details from the text files under /proc/<pid> while it is built, so a
 * vanished or unreadable process makes the constructor throw; memory is read only when statm() is
 * called.
 */
package com.tortazo.utils.process.models;

import com.tortazo.utils.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * One process from /proc/[pid]: its name (cmdline), uid (status) and memory (statm).
 */
public class AndroidAppProcess {
    public final int pid;
    public final int uid;
    public final String name;

    public AndroidAppProcess(int pid) throws IOException {
        this.pid = pid;
        // cmdline holds NUL-separated arguments; the first is the process name, such as a.b:push.
        this.name = read("cmdline").split("\0")[0].trim();
        int uid = -1;
        for (String line : read("status").split("\n")) {
            if (line.startsWith("Uid:")) {
                // The Uid: line lists several uids; the first, the real uid, is kept, and -1
                // remains if no such line exists.
                uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
            }
        }
        this.uid = uid;
    }

    /**
     * The name up to a ':' process suffix.
     */
    public String getPackageName() {
        return name.split(":")[0];
    }

    public Statm statm() throws IOException {
        return new Statm(read("statm"));
    }

    private String read(String file) throws IOException {
        return IoUtil.inputStream2string(new FileInputStream(new File("/proc/" + pid, file)));
    }
}
