/*
 * Boots MainActivity against a local template server, advances the main looper's clock so the
 * splash can route, then records the result. It reads the current navigation destination, renders
 * the decor view into a bitmap saved as PNG and walks the view tree for visible texts. The server
 * URL reaches the app through a system property set before the activity is built and cleared at
 * the end.
 */
package com.ralretia.vn.b1_project

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.resource_di.di.NetworkModule
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.templateserver.TemplateServer

/**
 * The start command (`mvn -B -q test -Dtest=StartScreen`): runs the program under Robolectric as
 * a first open, lets the splash finish, prints the texts on the screen it lands on and writes
 * the window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    /**
     * Depth first over the tree; a view that is not shown prunes its whole subtree, since isShown
     * is false when the view or any ancestor is hidden, and blank texts are dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun show() {
        // use closes the server when the block ends, even if rendering or printing throws.
        TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0).use { server ->
            System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Ten idles of two seconds advance the paused main looper's clock twenty seconds in
            // all, running every task and delayed message due by then.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

            val screen = activity.findNavController(R.id.nav_host_fragment).currentDestination
            val window = activity.window.decorView
            // The size is the laid-out decor view's; a width or height of zero would make
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            // A destination without a label falls back to its resource entry name; screen!! throws
            // if no destination is current.
            println("Screen: ${screen?.label ?: activity.resources.getResourceEntryName(screen!!.id)}")
            visibleTexts(window).forEach { println("  $it") }
            println("Window (${bitmap.width}x${bitmap.height}) written to ${png.absolutePath}")
            // Cleared so later tests in the same JVM don't read this server's URL.
            System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
        }
    }
}
