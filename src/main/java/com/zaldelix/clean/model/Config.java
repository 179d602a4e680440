package com.zaldelix.clean.model;

import java.util.List;

/**
 * The app's configuration, read from the shipped user_center.json: the entries of the "my" tab.
 */
public class Config {

    public List<UserCenterItem> UserCenterItems;

    public static class UserCenterItem {
        /** The text of the row. */
        public String title;
        /** A URI opened as a view intent when the row is tapped; an empty one opens nothing. */
        public String action;
    }
}
