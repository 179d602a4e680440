/*
 * Represents a multi-face search reply parsed by Gson. Result lists the faces found, each Face
 * gives its token, its box and the users matched to it, and each User carries a group, an id, info
 * text and a score. User is Comparable, so a face's candidates can be sorted or kept in an ordered
 * set by score, with group and user id breaking ties. The toString methods chain down to the users
 * so one call prints the whole reply.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 多人脸搜索结果
 */

public class MultiSearchRes {

    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("log_id")
    public long logId;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("cached")
    public int cached;
    @SerializedName("result")
    public Result result;

    public static class Result {
        /**
         * Sent separately from faceList; nothing here checks that it equals faceList.size().
         */
        @SerializedName("face_num")
        public int faceNum;
        @SerializedName("face_list")
        public List<Face> faceList;

        @Override
        public String toString() {
            return "Result{" +
                    "faceNum=" + faceNum +
                    ", faceList=" + faceList +
                    '}';
        }
    }

    public static class Face {
        @SerializedName("face_token")
        public String faceToken;
        @SerializedName("location")
        public Location location;
        @SerializedName("user_list")
        public List<User> userList;

        @Override
        public String toString() {
            return "Face{" +
                    "faceToken='" + faceToken + '\'' +
                    ", location=" + location +
                    ", userList=" + userList +
                    '}';
        }
    }

    /**
     * Unlike BusinessLicenseRes.Location this box uses floats and adds a rotation value, so the
     * two types are not interchangeable.
     */
    public static class Location {
        @SerializedName("left")
        public float left;
        @SerializedName("top")
        public float top;
        @SerializedName("width")
        public float width;
        @SerializedName("height")
        public float height;
        @SerializedName("rotation")
        public float rotation;

        @Override
        public String toString() {
            return "Location{" +
                    "left=" + left +
                    ", top=" + top +
                    ", width=" + width +
                    ", height=" + height +
                    ", rotation=" + rotation +
                    '}';
        }
    }

    public static class User implements Comparable<User> {
        @SerializedName("group_id")
        public String groupId;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("user_info")
        public String userInfo;
        /**
         * The -1 initializer stands when the reply has no score key, because Gson uses the
         * no-argument constructor; such a user sorts below any entry scored 0 or above.
         */
        @SerializedName("score")
        public float score = -1;

        @Override
        public String toString() {
            return "User{" +
                    "groupId='" + groupId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userInfo='" + userInfo + '\'' +
                    ", score=" + score +
                    '}';
        }

        /**
         * Orders ascending by score; for example, 0.72 against 0.95 gives -1. Equal scores are
         * ordered by group id and then user id, so an ordered set keeps every user, even ones with
         * the same score, and 0 comes only for the same user with the same score.
         */
        @Override
        public int compareTo(User user) {
            // A null argument counts as smaller, so this user sorts after it.
            if (user == null) return 1;
            if (this.score != user.score) return this.score > user.score ? 1 : -1;
            // String.valueOf turns a null id into the text "null", so a missing id is compared as
            // that word instead of throwing; for example groups "a" and "b" with equal scores give
            // a negative result.
            int byGroup = String.valueOf(groupId).compareTo(String.valueOf(user.groupId));
            return byGroup != 0 ? byGroup : String.valueOf(userId).compareTo(String.valueOf(user.userId));
        }
    }

    @Override
    public String toString() {
        return "MultiSearchRes{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", logId=" + logId +
                ", timestamp=" + timestamp +
                ", cached=" + cached +
                ", result=" + result +
                '}';
    }
}
