package com.jalrabex.task.api.models;

/** Which config to read: none for the platform's config, "task_list" for the gold table. */
public class QueryConfigReq {
    public String profileKey;
}
