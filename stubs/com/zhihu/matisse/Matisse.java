package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Stand-in for the Matisse picker: the platform's picker, then the added filters and the limit. */
public class Matisse {

    private static Matisse last;
    private final Activity activity;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    // The platform's picker offers every image in its own look: these settings change nothing.
    public Matisse choose(Set<MimeType> mimeTypes) { return this; }
    public Matisse theme(int theme) { return this; }
    public Matisse countable(boolean countable) { return this; }
    public Matisse capture(boolean capture) { return this; }
    public Matisse showSingleMediaType(boolean single) { return this; }
    public Matisse captureStrategy(CaptureStrategy strategy) { return this; }
    public Matisse gridExpectedSize(int size) { return this; }
    public Matisse restrictOrientation(int orientation) { return this; }
    public Matisse thumbnailScale(float scale) { return this; }
    public Matisse imageEngine(GlideEngine engine) { return this; }
    public Matisse originalEnable(boolean enable) { return this; }
    public Matisse maxOriginalSize(int size) { return this; }

    public void forResult(int requestCode) {
        last = this;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1), requestCode);
    }

    /**
     * Needs a prior forResult in this process, since the filters and limit come from the static
     * last; picks a filter rejects are silently dropped and extras beyond the limit cut, whereas
     * Matisse blocks such picks with a message in its own screen.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        int count = clip == null ? 1 : clip.getItemCount();
        for (int i = 0; i < count && uris.size() < last.maxSelectable; i++) {
            Uri uri = clip == null ? data.getData() : clip.getItemAt(i).getUri();
            if (last.accepts(uri)) {
                uris.add(uri);
            }
        }
        return uris;
    }

    private boolean accepts(Uri uri) {
        for (Filter filter : filters) {
            if (!filter.accept(activity, uri)) {
                return false;
            }
        }
        return true;
    }
}
