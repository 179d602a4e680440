package com.jalrabex.task.api.models;

/** A sign-in: the auth code that WeChat handed back. */
public class Login {
    public String code;
}
