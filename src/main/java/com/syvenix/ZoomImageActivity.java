/*
 * Shows one image full screen with pinch-to-zoom, loading the URL passed under the ZOOM_IMAGE
 * extra through Glide.
 */
package com.syvenix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;

public class ZoomImageActivity extends AppCompatActivity {
    ImageView zoomImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);
        zoomImage = findViewById(R.id.zoomImage);

        setTitle("Image preview");

        // The activity must be started with extras holding ZOOM_IMAGE, as AdptSongList does; with
        // no extras, bundle is null.
        Bundle bundle = getIntent().getExtras();
        String zoomImageURL = bundle.getString("ZOOM_IMAGE");
        Glide.with(ZoomImageActivity.this).load(zoomImageURL).thumbnail(.1f).into(zoomImage);
        zoomImage.setOnTouchListener(new ImageMatrixTouchHandler(ZoomImageActivity.this));
    }
}
