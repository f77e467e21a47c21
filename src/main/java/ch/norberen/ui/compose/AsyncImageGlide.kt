/*
 * Loads a remote image with Glide into a classic ImageView hosted inside Compose, and adds a
 * helper that converts a Dp value to pixels using the current screen density.
 */
package ch.norberen.ui.compose

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@Composable
fun AsyncImageGlide(imageUrl: String, size: Size) {
    // Size components are treated as dp counts rather than pixels, so Size(120f, 80f) gives a
    // 120.dp by 80.dp box.
    val modifier = Modifier
        .width(size.width.dp)
        .height(size.height.dp)
    // The factory creates the ImageView; update then starts a Glide request on that view, and a
    // later request on the same view replaces the earlier one.
    AndroidView(
        factory = { context: Context ->
            ImageView(context)
        },
        modifier = modifier,
        update = { imageView ->
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
        }
    )
}

@Composable
fun Dp.toPx(): Float {
    val density = LocalDensity.current.density
    // For example, 16.dp at a density of 2.75 gives 44f pixels.
    return value * density
}
