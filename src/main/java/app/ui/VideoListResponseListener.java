/*
 * Parses a video page for VideoListFragment into SeparatorItem entries and mixes banner views into
 * the list. It updates the fragment's paging state: needsReset, endReached and offset. It then
 * hands the new banners to BannerAdPool and starts loading them one by one.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.google.android.gms.ads.AdView;

import app.model.SeparatorItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListResponseListener implements Response.Listener {

    public final VideoListFragment fragment;

    public final int pageSize;

    public VideoListResponseListener(VideoListFragment fragment) {
        this.fragment = fragment;
        this.pageSize = 20;
    }

    @Override
    public final void onResponse(Object responseObj) {

        String response = (String) responseObj;

        // The refresh spinner stops before parsing, so it stops for any reply.
        fragment.refreshLayout.setRefreshing(false);

        try {

            Log.d("bhajan", "response=" + response);

            JSONObject resp = new JSONObject(response);

            if (resp.getString("status").equals("success")) {


                if (fragment.needsReset) {


                    fragment.videos.clear();

                    fragment.needsReset = false;

                    fragment.endReached = false;


                }


                // A null last entry is removed so the new items follow the real items directly.
                if (fragment.videos.size() > 0) {

                    if (fragment.videos.get(fragment.videos.size() - 1) == null) {

                        int size = fragment.videos.size();

                        fragment.videos.remove(size - 1);

                    }


                }


                String videos = resp.getString("videos");


                JSONArray ja = new JSONArray(videos);


                // Any page whose length is not 20 ends paging. A full page of 20 leaves endReached
                // false, even if it was the last.
                if (ja.length() != pageSize) {


                    fragment.endReached = true;


                }


                // offset counts only videos, not the banners added below. For example, two pages
                // of 20 and 7 give 47.
                fragment.offset += ja.length();


                ArrayList allAdViews = new ArrayList();


                for (int i = 0; i < ja.length(); i++) {

                    JSONObject jo = ja.getJSONObject(i);


                    Log.d("response3", "" + jo);


                    SeparatorItem item = new SeparatorItem();


                    item.id = jo.getInt("id");
                    // Read only to check it; a missing or non-integer "active" throws
                    // JSONException and ends the loop.
                    jo.getInt("active");
                    item.title = jo.getString("title");
                    item.videoId = jo.getString("youtube_id");


                    fragment.videos.add(item);


                    // Add an ad view after every fifth item, starting with the first
                    if (fragment.getActivity() != null && i % 5 == 0) {


                        AdView adView = BannerAdPool.createBannerAd(fragment.getActivity());


                        fragment.videos.add(adView);


                        allAdViews.add(adView);


                    }


                }

                // The pool now holds only this page's banners. Earlier pages' banners stay in
                // videos but leave the loading chain.
                BannerAdPool.adViews = allAdViews;

                // The chain starts even with an empty list; loadAdAt then returns at once.
                BannerAdPool.loadAdAt(0);

                fragment.adapter.isLoading = false;

                fragment.adapter.notifyDataSetChanged();


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
