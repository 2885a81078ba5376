/*
 * Robolectric tests that drive the app from its home tabs: each test selects a tab, clicks the
 * real views, and checks the dialogs, toasts and started intents that follow. MediaProvider
 * answers MediaStore queries under the "media" authority from an in-memory SQLite table, shared
 * through the static db field. tab() must run before add(), because registering the provider
 * creates a fresh table. The helpers chain together: click() returns the intent a click started,
 * open() checks that intent's target and launches it, and submit() types a password and confirms.
 */
package com.elrevo.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.media.MediaShowActivity;
import com.elrevo.twelve.ui.mime.photo.PhotoShowActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyPhotoActivity;
import com.elrevo.twelve.ui.mime.review.ReviewShowActivity;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by MediaProvider.onCreate and used by add(), so tests insert rows straight into the
     * table the app queries.
     */
    private static SQLiteDatabase db;

    /** The media provider that Robolectric lacks: content://media/external/KIND/media[/ID] over SQLite. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // kind holds the URI's second path segment, such as video or images, so one table
            // serves every MediaStore collection.
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, kind, _data, _size INTEGER, duration INTEGER, mime_type, width INTEGER, height INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] keys = uri.getPathSegments().toArray(new String[0]);
            String where = keys.length > 3 ? "kind = ? AND _id = ?" : "kind = ?";
            keys = keys.length > 3 ? new String[]{keys[1], keys[3]} : new String[]{keys[1]};
            // The caller's own selection is ANDed on, and its args are appended after the kind and
            // id keys so the placeholders stay in order.
            if (selection != null) {
                where += " AND " + selection;
                keys = DatabaseUtils.appendSelectionArgs(keys, args);
            }
            // Column names in the caller's projection, such as _data or mime_type, must match this
            // table's columns.
            return db.query("media", projection, where, keys, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // A row of that kind: path, size, duration, MIME type, width = height.
    private static Uri add(String kind, String path, long size, long duration, String mime, int side) {
        db.execSQL("INSERT INTO media (kind, _data, _size, duration, mime_type, width, height) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{kind, path, size, duration, mime, side, side});
        return Uri.parse("content://media/external/" + kind + "/media/" + DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null));
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next second, so posted UI work and delayed
        // callbacks finish before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity tab(int index, boolean granted) {
        // Registered before the activity starts, so queries made during setup already reach it.
        // Each call also recreates the table.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        if (granted) {
            // Granted only when asked, so some tests can cover the refused-permission path.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle();
        return main;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Null when the click started no activity, which lets tests assert that a dialog or toast
        // came first.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails at once if the click led to a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() creates, starts, resumes and shows the activity, so its list is built before the
        // assertions.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent submit(Activity activity, String pwd) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        return click(activity, R.id.bt_ok);
    }

    @Test
    public void startsWithThreeTabs() {
        assertEquals(3, ((TabLayout) tab(0, false).findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void videoToolsOpenTheirScreenOnAPickedVideoOfAtLeast3s() {
        MainActivity main = tab(0, true);
        // Durations are in milliseconds. 2000 is under the 3 s named in the test, so each picker
        // lists only the 10 s video.
        add("video", "/short.mp4", 1000, 2000, "video/mp4", 0);
        add("video", "/long.mp4", 1000, 10000, "video/mp4", 0);
        int[] buttons = {R.id.bt_one3_fun1, R.id.bt_one3_fun2, R.id.bt_one3_fun3, R.id.bt_one3_fun4, R.id.bt_one2_fun1, R.id.bt_one2_fun2};
        // Paired with buttons by index; e.g. bt_one3_fun4 must open crop.CropSizeActivity.
        String[] screens = {"filter.Filter", "tags.Emoji", "upend.Upend", "crop.CropSize", "tags.Subtitle", "crop.CropDuration"};
        for (int i = 0; i < buttons.length; i++) {
            // Null, because each tool first shows a picker dialog rather than starting a screen.
            assertNull(click(main, buttons[i]));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(1, picker.getListView().getAdapter().getCount());
            shadowOf(picker).clickOnItem(0);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("com.elrevo.twelve.ui.mime." + screens[i] + "Activity /long.mp4",
                    intent.getComponent().getClassName() + " " + intent.getStringExtra("path"));
        }
        // 60 * 1024 * 1024 = 62914560 bytes. Picking the second entry of the next picker must
        // start no screen.
        add("video", "/big.mp4", 60L * 1024 * 1024, 10000, "video/mp4", 0);
        click(main, R.id.bt_one3_fun4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedPermissionShowsAToastAndOpensNothing() {
        MainActivity main = tab(1, false);
        click(main, R.id.bt_video_all);
        // Accepts the dialog that comes before the permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        var request = shadowOf(main).getLastRequestedPermission();
        // Feeds back a denial as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        // Robolectric records the permission request itself as a started intent; nothing may start
        // after it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void localVideosOpenInAViewerThroughTheFileProvider() {
        MainActivity main = tab(1, true);
        add("video", "/a.mp4", 1000, 5000, "video/mp4", 0);
        // Only b.mp4 lies under external storage. The clicked row is expected to become a
        // FileProvider Uri built from its path relative to that directory.
        add("video", Environment.getExternalStorageDirectory() + "/b.mp4", 1000, 5000, "video/mp4", 0);
        add("images", "/c.jpg", 1000, 0, "image/jpeg", 0);
        MediaShowActivity activity = open(MediaShowActivity.class, click(main, R.id.bt_video_all));
        RecyclerView grid = activity.findViewById(R.id.ry_media);
        // Two rows, because the image row is of another kind and the video query skips it.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("video/* content://com.wpfrjm.rtnbga.fileProvider/external/b.mp4", view.getType() + " " + view.getData());
    }

    @Test
    public void albumsAddPickedImagesOfTheirTypeOnly() {
        // Runs io-scheduled RxJava work inline, so the picked images are stored before the grid is
        // checked.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Intent intent = click(tab(1, true), R.id.bt_two_fun3);
        PhotoShowActivity album = open(PhotoShowActivity.class, intent);
        click(album, R.id.layout_add);
        var picker = shadowOf(album).getNextStartedActivityForResult();
        // 23 is the request code the album uses for its picker result.
        assertEquals(23, picker.requestCode);
        // A photo, a GIF under 320 x 320 that GifSizeFilter refuses, and a large enough one.
        ClipData picked = ClipData.newRawUri(null, add("images", "/a.jpg", 1000, 0, "image/jpeg", 100));
        picked.addItem(new ClipData.Item(add("images", "/b.gif", 1000, 0, "image/gif", 100)));
        picked.addItem(new ClipData.Item(add("images", "/c.gif", 1000, 0, "image/gif", 400)));
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the three picked Uris as the picker would. They resolve through MediaProvider
        // by kind and _id.
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, result);
        idle();
        RecyclerView grid = album.findViewById(R.id.ry);
        // Two of the three remain, since the 100 x 100 GIF is filtered out.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a stored photo shows a dialog instead of starting a screen.
        assertEquals(true, ShadowAlertDialog.getLatestDialog().isShowing());
        // Reuses the same intent with type privacy. That album must list none of the photos just
        // added to the other type.
        intent.putExtra("type", "privacy");
        assertEquals(0, ((RecyclerView) open(PhotoShowActivity.class, intent).findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    @Test
    public void thePrivateAlbumAsksForThePasswordSetAtFirst() {
        MainActivity main = tab(1, false);
        // The first tap, before any password is saved, is expected to open the setup screen.
        PrivacyActivity setup = open(PrivacyActivity.class, click(main, R.id.bt_two_fun2));
        // An empty password starts nothing and only shows a toast.
        assertNull(submit(setup, ""));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) setup.findViewById(R.id.et_tishi)).setText("生日");
        assertEquals("privacy", submit(setup, "1234").getStringExtra("type"));
        // Once a password is saved, the same button must open the prompt, which shows the saved
        // hint.
        PrivacyPhotoActivity ask = open(PrivacyPhotoActivity.class, click(main, R.id.bt_two_fun2));
        assertEquals("生日", ((EditText) ask.findViewById(R.id.et_tishi)).getText().toString());
        // A wrong password starts nothing.
        assertNull(submit(ask, "0000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("privacy", submit(ask, "1234").getStringExtra("type"));
    }

    @Test
    public void tipPagesListTheirTypeAndMoreListsAll() {
        MainActivity main = tab(2, false);
        String[] pages = {"经典 2", "最新 1"};
        // The tab strip is the one next to the more-all view, reached through that view's parent.
        TabLayout tabs = ((View) main.findViewById(R.id.tv_three_more_all).getParent()).findViewById(R.id.tab_layout);
        int page = 0;
        // Only the tip list fragments have a RecyclerView root, and the counter checks that they
        // appear in tab order.
        for (var fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() instanceof RecyclerView) {
                assertEquals(pages[page], ((TextView) tabs.getTabAt(page++).getCustomView()).getText() + " "
                        + ((RecyclerView) fragment.getView()).getAdapter().getItemCount());
            }
        }
        assertEquals(2, page);
        // Three rows, from 2 + 1, since DianFragment with type 0 joins both arrays.
        assertEquals(3, ((RecyclerView) open(ReviewShowActivity.class, click(main, R.id.tv_three_more_all)).findViewById(R.id.ry_media)).getAdapter().getItemCount());
    }
}
