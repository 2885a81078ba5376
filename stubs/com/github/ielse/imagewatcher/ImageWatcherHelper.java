package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.util.List;

/** Stand-in for the ImageWatcher viewer: shows one image full screen. */
public class ImageWatcherHelper {

    private final Activity activity;
    private final Loader loader;

    private ImageWatcherHelper(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> uris, int position) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        // Only uris.get(position) is shown; ImageWatcher itself lets the user swipe through the
        // whole list.
        loader.load(activity, uris.get(position), imageView);
        dialog.show();
    }

    public interface Loader {
        void load(Context context, Uri uri, ImageView imageView);
    }
}
