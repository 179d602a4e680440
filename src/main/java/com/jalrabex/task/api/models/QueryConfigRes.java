package com.jalrabex.task.api.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** A config as the server sends it; data is read as the config that was asked for. */
public class QueryConfigRes {
    public JsonElement data;

    public QueryConfig toQueryConfig() {
        return new Gson().fromJson(data, QueryConfig.class);
    }

    public List<Gold> toGoldList() {
        return new Gson().fromJson(data, new TypeToken<List<Gold>>() {
        }.getType());
    }

    /** The platform's config: the task page, the withdrawal rules, ads to watch, gold per yuan. */
    public static class QueryConfig {
        public String taskUrl;
        public String withdrawRuleUrl;
        public String lookAdNum;
        public String goldRate;
    }

    /** One row of the gold table, e.g. type "oneday_sign", num "3": the gold of the third sign-in day. */
    public static class Gold {
        public String type;
        public String num;
        public String gold;
    }
}
