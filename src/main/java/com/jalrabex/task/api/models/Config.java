package com.jalrabex.task.api.models;

/** The user's award state: first visit, signed in today, sign-in days, gold, withdrawal and WeChat binding. */
public class Config {
    private boolean fist;
    private boolean signIn;
    private int bindWechat;
    public long gold;
    public int signNum;
    public int isWithdraw;

    public boolean isFist() {
        return fist;
    }

    public void setFist(boolean fist) {
        this.fist = fist;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public boolean isBindWechat() {
        return bindWechat == 1;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }
}
