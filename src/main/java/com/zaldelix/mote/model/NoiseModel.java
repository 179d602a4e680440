package com.zaldelix.mote.model;

/**
 * One reference noise level of assets/noise.json: a decibel range and what it sounds like.
 */
public class NoiseModel {
    public String decibel;
    public String description;
}
