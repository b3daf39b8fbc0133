/*
 * Single activity that hosts the Compose UI: it enables edge-to-edge drawing, asks for the
 * notification permission where needed, and shows AppNavigation inside the app theme.
 */
package com.brilelor.pinjam100

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.brilelor.pinjam100.presentation.navigation.AppNavigation
import com.brilelor.pinjam100.presentation.theme.Pinjam100Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // From API 33, posting notifications needs a runtime grant; request code 0 is not read
        // back anywhere in this class.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        setContent { Pinjam100Theme { AppNavigation() } }
    }
}
