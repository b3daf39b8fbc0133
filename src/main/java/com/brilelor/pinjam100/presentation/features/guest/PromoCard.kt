/*
 * Renders one promo as a fixed-width card: the image cropped to fill a 110dp-high band, with the
 * title below it inside 12dp padding.
 */
package com.brilelor.pinjam100.presentation.features.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun PromoCard(promo: Promo) {
    // A fixed 260dp width keeps every card the same size whatever the title length; longer titles
    // wrap onto more lines.
    Card(Modifier.width(260.dp)) {
        Column {
            // ContentScale.Crop fills the band and trims the overflow, so images of any aspect
            // ratio keep the same height; the null description hides the image from accessibility
            // services.
            Image(
                painterResource(promo.image), null,
                Modifier.fillMaxWidth().height(110.dp), contentScale = ContentScale.Crop,
            )
            Text(promo.title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleSmall)
        }
    }
}
