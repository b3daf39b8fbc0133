/*
 * Prints every text in the first screen's semantics trees to standard output and saves a
 * full-window PNG screenshot to target/first-screen.png.
 */
package com.brilelor.pinjam100

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The README's start command: the first screen's texts printed, its screenshot in target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun firstScreen() {
        waitForText("Masuk")
        // Walks each compose root depth-first, printing a node's texts before those of its
        // children.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
                node.children.forEach(::walk)
            }
            walk(root)
        }
        // Drawn on the idle UI thread so the decor view has its final size. Native graphics mode
        // makes the canvas hold real pixels.
        compose.runOnIdle {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: target/first-screen.png")
    }
}
