/*
 * Handles the buttons of DownloadStatusActivity, with the action chosen by type. Type 0 closes the
 * screen. Types 1 to 4 share activity.downloadedImage, but only after isImageLoaded is true;
 * otherwise they show a toast and stop. Type 1 passes an empty package name, and types 2 to 4 each
 * pass a fixed app package to target. Any other type downloads the image, asking for storage
 * permission first where needed.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.approids.krishnawall1.DownloadStatusActivity;

public final class DownloadClickListener implements View.OnClickListener {

       public final int type;

       public final DownloadStatusActivity activity;

       public DownloadClickListener(DownloadStatusActivity activity, int type) {

           this.type = type;
           this.activity = activity;

       }


       @Override
       public final void onClick(View v) {

           switch (type) {
               case 0:

                   activity.finish();

                   break;


               case 1:

                   if (!activity.isImageLoaded) {


                       Toast.makeText(activity, "Image Loading. Try Again", Toast.LENGTH_SHORT).show();

                       return;


                   }


                   // The empty package argument leaves the choice of target to shareImage, unlike
                   // the fixed packages below.
                   activity.shareImage(activity.downloadedImage, "");


                   return;

               case 2:

                   if (!activity.isImageLoaded) {


                       Toast.makeText(activity, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();

                       return;


                   }


                   activity.shareImage(activity.downloadedImage, "com.facebook.katana");

                   break;

               case 3:

                   if (!activity.isImageLoaded) {


                       Toast.makeText(activity, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();

                       return;


                   }


                   activity.shareImage(activity.downloadedImage, "com.whatsapp");


                   return;


               case 4:

                   if (!activity.isImageLoaded) {


                       Toast.makeText(activity, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();

                       return;


                   }


                   activity.shareImage(activity.downloadedImage, "com.instagram.android");



                   return;

               default:


                   // The storage permission is checked only on API levels 23 through 31. Below 23,
                   // or at 32 and above, the download starts at once.
                   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ||

                           ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                       new DownloadImageTask(activity).execute(new Void[0]);


                       return;


                   }

                // Reached only on API 23 to 31 when write permission is not granted. The download
                // does not start from this click.
                DownloadStatusActivity.requestStoragePermission(activity);


           }

       }

}
