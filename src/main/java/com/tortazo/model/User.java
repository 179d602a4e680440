package com.tortazo.model;

/**
 * A signed-in user: code is the auth code that WeChat hands back.
 */
public class User {
    public String code;
}
