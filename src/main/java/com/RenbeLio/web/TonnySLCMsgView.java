package com.RenbeLio.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ApiTonny;

public class TonnySLCMsgView extends WebView {
    /**
     * Built once when the class loads; a later change to the shared base leaves this URL as it
     * was.
     */
    private static final String DEFAULT_URL = ApiTonny.apiUrlslc + "warning_message";
    private static  final  int SCROLL_DELAY = 100;
    private boolean isScrolling = false;
    private Handler handler;
    public TonnySLCMsgView(Context context) {
        super(context);
        init();
    }

    public TonnySLCMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TonnySLCMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set WebViewClient to handle page load completion
        setWebViewClient(new WebViewClient() {
            // Fires after each finished load; scrollToBottom ignores repeat calls while a scroll
            // is running.
            @Override
            public void onPageFinished(WebView view, String url) {
                // After page loads, scroll to bottom
                scrollToBottom();
            }
        });
        setBackgroundColor(Color.TRANSPARENT); // Transparent background
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Hardware acceleration
        getSettings().setJavaScriptEnabled(true);
        // Carregar URL
        loadUrl(DEFAULT_URL);

    }

    /**
     * Moves one pixel every SCROLL_DELAY ms until the bottom is reached. For example, 500 spare
     * pixels take about 50 seconds.
     */
    public void scrollToBottom() {
        if (!isScrolling) {
            // Every step, the first included, is posted on this handler so that stopScrolling can cancel it.
            handler = new Handler();
            isScrolling = true;
            // Delay the scrolling to ensure content is loaded
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    int scrollY = getScrollY();
                    int height = getHeight();
                    // Content height is in page units; scaling converts it to view pixels so it
                    // matches scrollY and height.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    if (scrollY + height < contentHeight) {
                        // Scroll down gradually
                        scrollBy(0, 1);

                        // Continue scrolling with delay
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Reached the bottom
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY); // Initial delay to ensure content is loaded
        }
    }
    // Method to stop scrolling if needed
    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // Cleared even without a handler so that a later scrollToBottom can start again.
            isScrolling = false;
        }
    }
}
