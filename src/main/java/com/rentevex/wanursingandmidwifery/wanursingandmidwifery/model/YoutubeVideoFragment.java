package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentevex.wanursingandmidwifery.R;

/**
 * Shows one video's YouTube page in a WebView that fills the container. No video address is
 * known, so the page is YouTube's search for the video's title.
 */
public abstract class YoutubeVideoFragment extends Fragment {

    private String mTitle;

    protected YoutubeVideoFragment(String title) {
        mTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_video, container, false);

        WebView webView = (WebView) view.findViewById(R.id.webViewVideo);
        // The client keeps YouTube's own redirects inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/results?search_query=" + Uri.encode(mTitle));

        configureActionBar();
        return view;
    }

    private void configureActionBar(){
        ActionBarActivity mainActivity = (ActionBarActivity)getActivity();
        mainActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        mainActivity.getSupportActionBar().setCustomView(R.layout.action_bar_youtube);
        mainActivity.getSupportActionBar().setTitle("NURSES");
    }
}
