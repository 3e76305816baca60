/*
 * Activity whose onCreate runs the superclass setup and then inflates activity_tabelainforme as
 * its whole screen.
 */
package com.fenvozo.livestore.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvozo.livestore.R;

public class Tabelainforme extends AppCompatActivity {

    ProgressBar progressBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the activity is initialised before its layout is inflated.
        setContentView(R.layout.activity_tabelainforme);
    }
}
