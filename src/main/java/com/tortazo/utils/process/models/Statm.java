package com.tortazo.utils.process.models;

/**
 * /proc/[pid]/statm: sizes in pages, the second field the resident set.
 */
public class Statm {
    private static final long PAGE_SIZE = 4096;
    private final String[] fields;

    public Statm(String content) {
        fields = content.trim().split("\\s+");
    }

    /**
     * In bytes.
     */
    public long getResidentSetSize() {
        return Long.parseLong(fields[1]) * PAGE_SIZE;
    }
}
