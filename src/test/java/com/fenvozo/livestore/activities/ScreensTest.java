/*
 * Robolectric tests that start each screen activity, take the first child of its content view as a
 * WebView, and check the view's type, the URL it loaded and what it does once the page finishes.
 * The ContentWebView shadow supplies a content height that each scroll test sets through a static
 * field, which bounds how far the view can scroll. finishPage fires the page-finished callback by
 * hand, and assertScrollAfter advances the main looper clock in 100 ms steps before it reads the
 * scroll position.
 */
package com.fenvozo.livestore.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.ApiTonny;
import com.RenbeLio.web.SLCViewAds3;
import com.RenbeLio.web.SLCViewAds4;
import com.RenbeLio.web.TonnySLCMsgView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.ContentWebView.class)
public class ScreensTest {

    /** Gives the content height and the scale that Robolectric's WebView leaves at 0. */
    @Implements(WebView.class)
    public static class ContentWebView extends ShadowWebView {
        /**
         * This field is static and shared by every test, so each scroll test sets it before
         * starting the activity, and the other tests see whatever value was left.
         */
        static int contentHeight;

        @Implementation
        protected int getContentHeight() {
            return contentHeight;
        }

        @Implementation
        protected float getScale() {
            // With a scale of 1, content height times scale equals contentHeight exactly.
            return 1;
        }
    }

    private static WebView start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The cast fails unless the activity's first content child is a WebView.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void finishPage(WebView view) {
        // The view's own URL is passed as the finished page.
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
    }

    private static void assertScrollAfter(int steps, int scrollY, WebView view) {
        for (int i = 0; i < steps; i++) {
            // Each step moves the paused main looper on by 100 ms and runs every task due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(scrollY, view.getScrollY());
    }

    private static void assertFadesInWhenFinished(WebView view) {
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // There is no animation yet, because the fade starts only when the page finishes.
        assertNull(view.getAnimation());
        finishPage(view);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void tabelaJogosShowsSportsTable() {
        WebView view = start(TabelaJogos.class);
        assertTrue(view instanceof SLCViewAds3);
        assertEquals(ApiTonny.apiUrlslc + "new_api_sport/sport2.php", view.getUrl());
        assertFadesInWhenFinished(view);
    }

    @Test
    public void webViewActivityShowsChildrenBanners() {
        WebView view = start(WebViewActivity.class);
        assertTrue(view instanceof SLCViewAds4);
        assertEquals(ApiTonny.apiUrlslc + "banners/infantil", view.getUrl());
        assertFadesInWhenFinished(view);
    }

    @Test
    public void tabelainformeScrollsWarningOnePixelPerStepToTheBottom() {
        ContentWebView.contentHeight = 5;
        WebView view = start(Tabelainforme.class);
        assertTrue(view instanceof TonnySLCMsgView);
        assertEquals(ApiTonny.apiUrlslc + "warning_message", view.getUrl());
        finishPage(view);
        // Three steps scroll 3 px. Ten more steps would reach 13 px, but the 5 px content height
        // caps the scroll at 5.
        assertScrollAfter(3, 3, view);
        assertScrollAfter(10, 5, view);
    }

    @Test
    public void anotherPageFinishedWhileScrollingKeepsTheSpeed() {
        ContentWebView.contentHeight = 1000;
        WebView view = start(Tabelainforme.class);
        finishPage(view);
        assertScrollAfter(2, 2, view);
        // After 2 + 3 steps the view sits at 5 px, still one pixel per step, so a second finish
        // neither resets nor speeds up the scroll.
        finishPage(view);
        assertScrollAfter(3, 5, view);
    }

    @Test
    public void stopScrollingHaltsAndScrollToBottomStartsAgain() {
        ContentWebView.contentHeight = 1000;
        TonnySLCMsgView view = (TonnySLCMsgView) start(Tabelainforme.class);
        finishPage(view);
        view.stopScrolling();
        // Stopping before the first step leaves the view at 0.
        assertScrollAfter(3, 0, view);
        view.scrollToBottom();
        assertScrollAfter(2, 2, view);
        view.stopScrolling();
        assertScrollAfter(3, 2, view);
        view.scrollToBottom();
        // Restarting resumes from 2 and reaches 4, rather than starting again from 0.
        assertScrollAfter(2, 4, view);
    }
}
