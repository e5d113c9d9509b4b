/*
 * Fragment that shows a paged list of videos. onCreateView builds the RecyclerView, the adapter
 * and the pull-to-refresh layout. The first onResume calls loadVideos(0), which sends a
 * VideoListRequest. VideoListResponseListener then appends the parsed items and banner views to
 * videos and updates offset, endReached and needsReset. Because loadVideos uses refreshLayout and
 * appController, the view must already exist; the fragment lifecycle ensures this, since
 * onCreateView runs before onResume.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;

import app.adapters.VideoListAdapter;

import app.common.StatusActivityHost;
import common.ActivityRef;
import debug.DebugLog;

import java.util.ArrayList;

public class VideoListFragment extends Fragment {


    /**
     * A raw list that can hold SeparatorItem entries, AdView banners and null.
     */
    public ArrayList videos;
    public RecyclerView recyclerView;
    public AppController appController;
    public SwipeRefreshLayout refreshLayout;
    public VideoListAdapter adapter;

    /**
     * Read by VideoListResponseListener: when true, the next successful page clears videos first
     * and resets endReached.
     */
    public boolean needsReset = false;

    /**
     * Set by VideoListResponseListener when a page has other than 20 items.
     */
    public boolean endReached = false;

    /**
     * Count of videos received so far, raised by each page's length. Ad views are not counted, so
     * it works as the next start value; for example it is 40 after two full pages.
     */
    public int offset = 0;

    /**
     * Guards the first fetch. Only the first run of onResume() calls loadVideos(0); later runs only log.
     */
    public boolean loaded = false;


    @Override
    public final void onResume() {
        super.onResume();

        DebugLog.log("video on resume");


        if (!loaded) {


            loadVideos(0);

            loaded = true;


        }



    }



    /**
     * start is sent to the server as the index of the first video to return, for a page of 20.
     */
    public final void loadVideos(int start) {

        String url = ApiUrls.videosUrl;

        refreshLayout.setRefreshing(true);


        // The cached entry for this URL is fully expired so Volley fetches fresh data instead of
        // serving a stored reply.
        appController.getRequestQueue().getCache().invalidate(url, true);


        // Getting data from url;
        VideoListRequest jsonReq = new VideoListRequest(this, url, new VideoListResponseListener(this), new VideoListErrorListener(), start);

        appController.addToRequestQueue(jsonReq);

        // Raises the socket timeout to 18000 ms and keeps Volley's default retry count and
        // backoff.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(18000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.image_recyclerview);


        appController = AppController.getInstance();




        getActivity();

        // Setting LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setHasFixedSize(false);

        recyclerView.setLayoutManager(layoutManager);



        // The same list object is handed to the adapter and later appended to by
        // VideoListResponseListener.
        videos = new ArrayList();


        adapter = new VideoListAdapter(getActivity(), videos, recyclerView);



        recyclerView.setAdapter(adapter);


        refreshLayout = rootView.findViewById(R.id.refreshLayout);


        // Pull-to-refresh is delegated to a StatusActivityHost built around this fragment.
        refreshLayout.setOnRefreshListener(new StatusActivityHost(18, this));


        // The adapter's load-more events go to an ActivityRef built around this fragment.
        adapter.loadMoreListener = new ActivityRef(20, this);


        return rootView;
    }
}
