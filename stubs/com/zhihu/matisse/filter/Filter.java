package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the Matisse picker. */
public abstract class Filter {

    public static final int K = 1024;

    public abstract boolean accept(Context context, Uri uri);
}
