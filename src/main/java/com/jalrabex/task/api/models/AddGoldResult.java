package com.jalrabex.task.api.models;

/** The gold just earned and the user's new total. */
public class AddGoldResult {
    public int gold;
    public long myGold;
}
