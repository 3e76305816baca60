/*
 * Shows a transparent, JavaScript-enabled web view that starts loading a fixed page as soon as it
 * is constructed. Each constructor ends by calling init, which sets the background, layer type and
 * settings, then installs a client that replays an alpha animation whenever a page finishes, and
 * only then starts the load. Because the client is installed before loadUrl, the first page also
 * gets the animation.
 */
package com.RenbeLio.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ApiTonny;

public class SLCViewAds3 extends WebView {
    /**
     * Built once when the class is initialised, so later changes to the base address are not
     * picked up here.
     */
    private static final String DEFAULT_URL = ApiTonny.apiUrlslc + "new_api_sport/sport2.php";
    private static final int SCROLL_DELAY = 100;
    private boolean isScrolling = false;
    private Handler handler;
    /**
     * Each constructor passes its arguments straight to WebView and then runs the same setup.
     */
    public SLCViewAds3(Context context) {
        super(context);
        init();
    }

    public SLCViewAds3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SLCViewAds3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass constructor, so every setting is in place before the first load
     * starts.
     */
    private void init() {
        setBackgroundColor(Color.TRANSPARENT); // Transparent background
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // Hardware acceleration
        getSettings().setJavaScriptEnabled(true);
        // Carregar animação de transição
        final Animation fadeIn = new AlphaAnimation(0, 1);
        // With zero duration the alpha goes from 0 to 1 at once instead of fading gradually.
        fadeIn.setDuration(0);
        // Configurar WebViewClient com transição
        setWebViewClient(new WebViewClient() {
            // Called after every page that finishes loading, not only the first, so the animation
            // restarts each time.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Aplicar animação de fade-in
                view.startAnimation(fadeIn);
            }
        });

        // Carregar URL
        loadUrl(DEFAULT_URL);
    }
}
