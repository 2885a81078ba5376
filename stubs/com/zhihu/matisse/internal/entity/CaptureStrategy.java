package com.zhihu.matisse.internal.entity;

/** Stand-in for the Matisse picker. */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
