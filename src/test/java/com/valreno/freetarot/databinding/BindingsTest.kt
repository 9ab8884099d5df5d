/*
 * Inflates every generated view binding class under the app theme, so that each layout, and each
 * view its bind() looks up, must exist with the right type. Class names come from the files in the
 * databinding source folder, and each class is reached by reflection through its static
 * inflate(LayoutInflater).
 */
package com.valreno.freetarot.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.valreno.freetarot.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    /** Every layout inflates through its binding: each view bind() looks up is there, of its type. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // The theme wrapper lets themed attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val names = File("src/main/java/com/valreno/freetarot/databinding").list()!!.map { it.removeSuffix(".java") }
        // The expected count of 59 catches a folder read that finds the wrong number of files.
        assertEquals(59, names.size)
        for (name in names) {
            val binding = Class.forName("com.valreno.freetarot.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
