/*
 * Hilt entry application; its base class supplies the component and injection.
 */
package com.brilelor.pinjam100

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Pinjam100Application : Hilt_Pinjam100Application()
