package com.zaldelix.clean.model;

/**
 * The body of a VIP recovery request: the account is the one the server knows this app by.
 */
public class RecoverVipReq {
}
