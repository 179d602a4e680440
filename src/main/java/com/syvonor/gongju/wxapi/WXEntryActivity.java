/*
 * An empty subclass that takes all of its behavior from Handel.
 */
package com.syvonor.gongju.wxapi;

import com.tortazo.wx.Handel;

public class WXEntryActivity extends Handel {

}
