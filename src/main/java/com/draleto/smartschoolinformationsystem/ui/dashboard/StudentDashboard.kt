/*
 * Seeds SharedPreference with dates and a default STID before the activity is created, then
 * inflates the layout and binds the toolbar and drawer menu to the navigation controller. A
 * connectivity receiver is registered only while the activity is resumed.
 */
package com.draleto.smartschoolinformationsystem.ui.dashboard

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.draleto.smartschoolinformationsystem.R
import com.draleto.smartschoolinformationsystem.data.generic.IOnBackPressed
import com.draleto.smartschoolinformationsystem.data.generic.SharedPreference
import com.draleto.smartschoolinformationsystem.data.model.StudentData
import com.draleto.smartschoolinformationsystem.data.network.ReceiverClass
import com.draleto.smartschoolinformationsystem.utils.MyDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hosts every screen of a signed-in parent in nav_host_fragment, with the drawer's menu joined to
 * the navigation graph.
 */
class StudentDashboard : AppCompatActivity() {

    /**
     * Top-level destinations show the drawer icon rather than an Up arrow; set in onCreate and
     * read by onSupportNavigateUp.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Registered for CONNECTIVITY_ACTION in onResume and unregistered in onPause, so the two calls
     * stay paired.
     */
    private val receiver = ReceiverClass("StudentDashboard")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the values exist before any fragment restored there or
        // inflated by the layout reads them.
        saveDates()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_dashboard)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Only valid after setContentView, which creates nav_host_fragment.
        val navController = navController()
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_home, R.id.nav_notice, R.id.nav_homework, R.id.nav_events, R.id.nav_feedback,
            R.id.nav_profile, R.id.nav_helpdoc, R.id.nav_Exit
        ).setOpenableLayout(findViewById<DrawerLayout>(R.id.drawer_layout)).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // Drawer clicks navigate to the destination with the same id, and the checked item follows
        // navigation.
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.nav_view)!!, navController)
    }

    private fun navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The repositories read these dates with !!: today, three months back, and the archive range and
     * homework date where the parent has not picked them yet.
     */
    private fun saveDates() {
        val preference = SharedPreference(this)
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val cal = Calendar.getInstance()
        val today = sdf.format(cal.time)
        // Both keys are overwritten with today on every launch.
        preference.save("Current_date", today)
        preference.save("t_date", today)
        // Moves the same calendar three months back; going from a 31st into a 30-day month, the
        // day becomes the 30th.
        cal.add(Calendar.MONTH, -3)
        preference.save("From_date", sdf.format(cal.time))
        // These three keys are written only when absent, so a value saved earlier survives the
        // next launch.
        if (preference.getValueString("archiveFrom") == null) preference.save("archiveFrom", today)
        if (preference.getValueString("ArchiveDate") == null) preference.save("ArchiveDate", today)
        if (preference.getValueString("selected_homework_date") == null) preference.save("selected_homework_date", "")
        // Home counts the first student's new notices before the switcher saves its choice.
        if (preference.getValueString("STID") == null) {
            // With no saved list, json is null and Gson returns null; an empty list also writes no
            // STID.
            val json = getSharedPreferences("mypreflist", MODE_PRIVATE).getString("Student_list", null)
            val students: List<StudentData>? = Gson().fromJson(json, object : TypeToken<List<StudentData>>() {}.type)
            students?.firstOrNull()?.let { preference.save("STID", it.STID) }
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        unregisterReceiver(receiver)
        super.onPause()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Opens the drawer on a top-level destination and otherwise pops the back stack; the
        // default runs only if neither applies.
        return NavigationUI.navigateUp(navController(), appBarConfiguration) || super.onSupportNavigateUp()
    }

    /** Back on a screen that answers true (Home) asks whether to exit. */
    override fun onBackPressed() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The current destination sits in the NavHostFragment's child fragment manager, not in the
        // activity's.
        val fragment = navHost?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment)
        if (fragment is IOnBackPressed && fragment.onBackPressed()) {
            MyDialog().show(supportFragmentManager, "exit")
        } else {
            // Any other screen, or one that answers false, gets the normal back handling.
            super.onBackPressed()
        }
    }
}
