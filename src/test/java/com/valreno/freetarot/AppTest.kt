package com.valreno.freetarot

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.parse.Parse
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.data.remote.sashido.RemoteData
import com.valreno.freetarot.business.model.HoroscopeYearly
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.business.model.TaroteaConfiguration
import com.valreno.freetarot.ui.home.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the tests that run the app as Android does: TarotApplication with the manifest's
 * providers (TarotTestRunner), talking to the stub server (stubs/server, started by
 * scripts/test.sh).
 */
@RunWith(TarotTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
abstract class AppTest {

    protected val app: TarotApplication get() = ApplicationProvider.getApplicationContext()
    protected val localData: LocalData get() = LocalData.getInstance(app)

    @After
    fun resetStaticState() {
        // Parse, LocalData and the stand-ins keep static state, which outlives a test here.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // Parse made its command cache at start-up, before the permission above: it has no
        // connectivity notifier then, and destroy() would stop at it without resetting Parse.
        val queue = Parse::class.java.getDeclaredField("eventuallyQueue").apply { isAccessible = true }
        queue.get(null)?.let { cache ->
            if (cache.javaClass.getDeclaredField("notifier").apply { isAccessible = true }.get(cache) == null) queue.set(null, null)
        }
        Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
        TestState.resetLocalData()
        TestState.resetStandIns()
        // The process lifecycle outlives the test too: the next test starts in the background,
        // with no started activity and without this application's listener.
        val process = ProcessLifecycleOwner.get()
        process.lifecycle.removeObserver(TarotApplication.lifecycleListener)
        (process.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        // androidx.startup runs each initializer once per process: forget them, so that the next
        // application attaches the process lifecycle to itself again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs what is due on the main looper, after moving its clock on by [ms]. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Moves the main-looper clock on in frame-sized steps, so animations run their course. */
    fun advance(ms: Long) = repeat((ms / 16).toInt() + 1) { idle(16) }

    /** Lets background threads (Parse, Retrofit, Picasso) work until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** The configuration, cards and yearly horoscopes from the stub server, stored as the splash stores them. */
    fun loadRemoteData() {
        var received = 0
        RemoteData.getTarotConfiguration(object : RemoteData.RemoteDataActions {
            override fun onConfigurationReceived(configuration: TaroteaConfiguration?) {
                localData.configuration = configuration!!; received++
            }
            override fun onTarotCardsReceived(cards: ArrayList<TarotCard>?) {}
            override fun onHoroscopeYearlyReceived(horoscopes: ArrayList<HoroscopeYearly>?) {}
        })
        RemoteData.getTarotCards(object : RemoteData.RemoteDataActions {
            override fun onConfigurationReceived(configuration: TaroteaConfiguration?) {}
            override fun onTarotCardsReceived(cards: ArrayList<TarotCard>?) {
                localData.cards = cards!!; received++
            }
            override fun onHoroscopeYearlyReceived(horoscopes: ArrayList<HoroscopeYearly>?) {}
        })
        RemoteData.getHoroscopeYearly { localData.horoscopes = it!!; received++ }
        waitFor("the stub server's data") { received == 3 }
    }

    /** Stores the current configuration with [values] (property name to value) in place. */
    fun configure(vararg values: Pair<String, Any>) {
        val json = Gson().toJsonTree(localData.configuration).asJsonObject
        for ((name, value) in values) json.add(name, Gson().toJsonTree(value))
        localData.configuration = Gson().fromJson(json, TaroteaConfiguration::class.java)
    }

    fun <T : Activity> start(activity: Class<T>, intent: Intent = Intent(app, activity)): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    /** Home, with the stub server's data stored as the splash stores it. */
    fun openHome(): HomeActivity {
        loadRemoteData()
        val home = start(HomeActivity::class.java)
        idle()
        return home
    }

    /** The activity [from] started last, created as Android would create it. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertTrue("${from.javaClass.simpleName} started no activity", intent != null)
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    /** [fragment] added here but held before its view, then made the visible page, as a pager may. */
    fun FragmentActivity.visibleBeforeItsView(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        fragment.setUserVisibleHint(true)
    }

    /** The view [id] in this activity's only fragment of type [F]. */
    inline fun <reified F : Fragment> FragmentActivity.step(id: Int): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById(id)!!

    fun text(view: View) = (view as TextView).text.toString()

    companion object {
        /** The texts a person sees on the activity's window, top to bottom. */
        fun visibleTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        /** Draws the activity's window into target/screens/[name].png (needs native graphics). */
        fun screenshot(activity: Activity, name: String): File {
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** Draws a dialog's window into target/screens/[name].png (needs native graphics). */
        fun screenshot(dialog: Dialog, name: String): File = screenshot(dialog.window!!.decorView, name)

        /** Draws a laid-out view into target/screens/[name].png (needs native graphics). */
        fun screenshot(view: View, name: String): File {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
