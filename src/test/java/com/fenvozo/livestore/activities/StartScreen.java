/*
 * Loads the activity named by the screen system property (TabelaJogos by default) from this test's
 * package, starts it, and prints its title, view class and loaded URL, one per line.
 */
package com.fenvozo.livestore.activities;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the screen named by -Dscreen as a launcher does, under Robolectric, and prints
 * its title, the web view it shows and the URL that view loaded. Its name keeps it out of mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Class.forName throws if the class does not exist. The unchecked cast does not reject a
        // class that is not an Activity.
        Class<? extends Activity> screen = (Class<? extends Activity>)
                Class.forName(getClass().getPackage().getName() + "." + System.getProperty("screen", "TabelaJogos"));
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(activity.getTitle() + "\n" + view.getClass().getName() + "\n" + view.getUrl());
    }
}
