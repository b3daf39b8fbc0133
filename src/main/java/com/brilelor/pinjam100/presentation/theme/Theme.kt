/*
 * Sets the app's Material 3 theme: a light color scheme built from color resources and a
 * typography in which every default text style uses the Poppins family. Screens wrapped in
 * Pinjam100Theme read both through MaterialTheme.
 */
package com.brilelor.pinjam100.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.brilelor.pinjam100.R

/**
 * The regular font has no weight given, so it serves as FontWeight.Normal.
 */
val Poppins = FontFamily(
    Font(R.font.poppins_regular),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold),
)

private fun TextStyle.poppins() = copy(fontFamily = Poppins)

/**
 * Starts from Material 3's default Typography and copies each of its fifteen styles with only the
 * font family changed, so sizes, weights and spacing keep their defaults. The positional order
 * matches the constructor's order: display, headline, title, body, label.
 */
private val PoppinsTypography = Typography().run {
    Typography(
        displayLarge.poppins(), displayMedium.poppins(), displaySmall.poppins(),
        headlineLarge.poppins(), headlineMedium.poppins(), headlineSmall.poppins(),
        titleLarge.poppins(), titleMedium.poppins(), titleSmall.poppins(),
        bodyLarge.poppins(), bodyMedium.poppins(), bodySmall.poppins(),
        labelLarge.poppins(), labelMedium.poppins(), labelSmall.poppins(),
    )
}

@Composable
fun Pinjam100Theme(content: @Composable () -> Unit) {
    // Only the listed roles come from resources; every other role keeps lightColorScheme's
    // default. The resources are read during composition.
    val colorScheme = lightColorScheme(
        primary = colorResource(R.color.purple_500),
        onPrimary = colorResource(R.color.white),
        primaryContainer = colorResource(R.color.purple_200),
        onPrimaryContainer = colorResource(R.color.purple_700),
        secondary = colorResource(R.color.teal_700),
        onSecondary = colorResource(R.color.white),
        secondaryContainer = colorResource(R.color.teal_200),
        onSecondaryContainer = colorResource(R.color.black),
        background = colorResource(R.color.white),
        onBackground = colorResource(R.color.black),
        surface = colorResource(R.color.white),
        onSurface = colorResource(R.color.black),
    )
    MaterialTheme(colorScheme = colorScheme, typography = PoppinsTypography, content = content)
}
