package com.zhihu.matisse.engine.impl;

/** Stand-in for the Matisse picker. */
public class GlideEngine {
}
