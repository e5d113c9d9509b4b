/*
 * Puts the status text from the "text" extra over a background chosen from a horizontal tile list,
 * starting on a tile derived from the "pos" extra, and wires six buttons to DownloadClickListener
 * by index. requestStoragePermission asks for write permission through the launcher registered
 * here, whose result goes to CallbackDispatcher, and shareImage sends a saved file through a
 * FileProvider URI.
 */
package com.approids.krishnawall1;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.adapters.ClickHandler;
import app.ui.CallbackDispatcher;
import app.ui.DownloadClickListener;
import common.ActivityRef;

import java.io.File;

/**
 * Puts a status over a background of the user's choice, saves it as an image and shares it.
 */
public class DownloadStatusActivity extends AppCompatActivity {
    /** Same files in the same order as BackgroundAdapter's, whose taps index this array. */
    public final String[] backgroundFiles = {"bg15.jpg", "bg2.jpg", "bg3.jpg", "bg4.jpg", "bg5.jpg", "bg6.jpg", "bg7.jpg", "bg8.jpg", "bg9.jpg", "bg10.jpg"};
    public ImageView backgroundView;
    public boolean isImageLoaded;
    public File downloadedImage;
    public ActivityResultLauncher permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_status);
        // Registered in onCreate because an activity result launcher has to be registered before
        // the activity is started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(0));
        ((TextView) findViewById(R.id.statusText)).setText(getIntent().getStringExtra("text"));
        BackgroundAdapter adapter = new BackgroundAdapter(this);
        adapter.activityRef = new ActivityRef(0, this);
        RecyclerView list = findViewById(R.id.backgroundList);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        backgroundView = findViewById(R.id.backgroundView);
        // Starts on a background picked by the card's position, as if its tile had been tapped.
        int tile = getIntent().getIntExtra("pos", 0) % backgroundFiles.length;
        // This view is never shown; it only carries the tile index in its tag for the handler.
        View tileView = new View(this);
        tileView.setTag(tile);
        new ClickHandler(adapter, tile, 0).onClick(tileView);
        int[] buttons = {R.id.close, R.id.shareImage, R.id.facebook, R.id.whatsapp, R.id.instagram, R.id.download};
        // The array index becomes the listener's type, 0 for close through 5 for download, so
        // reordering the ids changes which action each button gets.
        for (int type = 0; type < buttons.length; type++) {
            findViewById(buttons[type]).setOnClickListener(new DownloadClickListener(this, type));
        }
    }

    public static void requestStoragePermission(DownloadStatusActivity activity) {
        activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Sends the saved image to the app named by packageName, or through a chooser for "". */
    public final void shareImage(File image, String packageName) {
        // The authority has to match the FileProvider declared for this package, and the file has
        // to lie in one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName.isEmpty()) {
            startActivity(Intent.createChooser(intent, "Share Image"));
            return;
        }
        // Restricting the intent to one package makes startActivity throw when that app is absent,
        // which the catch turns into a toast.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
