package com.obvelor.qxl.common.widgets.xrecyclerview;

/**
 * Progress styles for the refresh header and the load-more footer. Callers pass the raw numbers
 * (2 for the header, 7 for the footer); both show a spinning progress, SysProgress the platform one.
 */
public class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int BallPulse = 0;
    public static final int BallGridPulse = 1;
    public static final int BallClipRotate = 2;
    public static final int BallClipRotatePulse = 3;
    public static final int SquareSpin = 4;
    public static final int BallClipRotateMultiple = 5;
    public static final int BallPulseRise = 6;
    public static final int BallRotate = 7;
}
