package com.tortazo.image;

/**
 * This module's mapper: no layouts of its own, and the same BR names as com.tortazo.databinding.
 */
public class DataBinderMapperImpl extends com.tortazo.databinding.DataBinderMapperImpl {
}
