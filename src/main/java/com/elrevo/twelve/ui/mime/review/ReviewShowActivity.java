/*
 * Shows every tip type by hosting DianFragment with type 0 as the whole content view.
 */
package com.elrevo.twelve.ui.mime.review;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrevo.twelve.ui.mime.main.fra.DianFragment;

public class ReviewShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("全部技巧");
        // After recreation the FragmentManager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, DianFragment.newInstance(0)).commit();
        }
    }
}
